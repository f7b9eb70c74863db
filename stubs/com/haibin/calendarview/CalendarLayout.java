// Stand-in for com.haibin.calendarview.CalendarLayout (haibin CalendarView library): the folding parent
// of a calendar view. Only the members the app calls; the stand-in calendar view has none around it.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public int selectWeek;
    public int selectPosition;

    public CalendarLayout(Context context) {
        super(context);
    }

    public void updateSelectWeek(int week) {
        selectWeek = week;
    }

    public void updateSelectPosition(int position) {
        selectPosition = position;
    }
}

// Stand-in for the week pager of com.haibin.calendarview (haibin CalendarView library). The stand-in
// calendar view shows months only, so this stays hidden; it keeps the week of the selected date.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import app.calendar.ui.CalendarConfig;
import app.calendar.ui.CalendarDay;

public class WeekViewPager extends View {
    /** Set while the pages are rebuilt. */
    public boolean IxviRo_4;
    /** Set while scrolling to a date. */
    public boolean iIl1111liili1;
    public final CalendarConfig iIIiLll1i;
    public CalendarLayout IIilll1L1I;
    public CalendarDay selected;

    public WeekViewPager(Context context, CalendarConfig config) {
        super(context);
        iIIiLll1i = config;
    }

    /** Rebuilds the pages. */
    public void iLiLLi1I() {
        invalidate();
    }

    /** Shows the week of the date. */
    public void iIl11ii1lII1(CalendarDay calendar, boolean smoothScroll) {
        selected = calendar;
        iIl1111liili1 = false;
        invalidate();
    }
}

// Stand-in for the year pager of com.haibin.calendarview (haibin CalendarView library). The stand-in
// calendar view shows months only, so this stays hidden.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

public class YearViewPager extends View {
    /** Set while the pages are rebuilt. */
    public boolean isUpdateYearView;

    public YearViewPager(Context context) {
        super(context);
    }

    /** Rebuilds the pages. */
    public void notifyDataSetChanged() {
        invalidate();
    }
}

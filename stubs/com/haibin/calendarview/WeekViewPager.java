// Stand-in for the week pager of com.haibin.calendarview (haibin CalendarView library). The stand-in
// calendar view shows months only, so this stays hidden; it keeps the week of the selected date.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import app.calendar.ui.CalendarConfig;
import app.calendar.ui.CalendarDay;

public class WeekViewPager extends View {
    /** Set while the pages are rebuilt. */
    public boolean isUpdateWeekView;
    /** Set while scrolling to a date. */
    public boolean isUsingScrollToCalendar;
    public final CalendarConfig mDelegate;
    public CalendarLayout mParentLayout;
    public CalendarDay selected;

    public WeekViewPager(Context context, CalendarConfig config) {
        super(context);
        mDelegate = config;
    }

    /** Rebuilds the pages. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Shows the week of the date. */
    public void updateSelected(CalendarDay calendar, boolean smoothScroll) {
        selected = calendar;
        isUsingScrollToCalendar = false;
        invalidate();
    }
}

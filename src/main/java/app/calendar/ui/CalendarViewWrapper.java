/*
 * Holds a CalendarView as the controller's view provider; click handling casts back to reach it.
 */
package app.calendar.ui;

import com.haibin.calendarview.CalendarView;

public class CalendarViewWrapper implements CalendarController.CalendarViewProvider {

    public final CalendarView calendarView;

    public CalendarViewWrapper(CalendarView calendarView) {
        this.calendarView = calendarView;
    }
}

/*
 * Keeps the CSCalendarView given at construction in a public final field and declares no methods
 * beyond what CalendarView.iLlll1lIIL_2 supplies.
 */
package app.calendar.day.render;

import com.selradex.chartui.weight.CSCalendarView;
import com.haibin.calendarview.CalendarView;

/**
 * @Description : 日历视图的监听器，持有所属的 {@link CSCalendarView}
 */
public final class CalendarViewListener implements CalendarView.iLlll1lIIL_2 {

    public final CSCalendarView calendarView;

    public CalendarViewListener(CSCalendarView calendarView) {
        this.calendarView = calendarView;
    }

}

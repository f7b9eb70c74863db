package app.calendar.ui.render

import app.almanac.LunarDate
import app.calendar.CalendarState
import app.calendar.ui.CalendarDay
import com.haibin.calendarview.CalendarView
import com.selradex.chartui.weight.CSCalendarView

/** Publishes the day selected in the calendar view as the app's selected date. */
class CalendarSelectHandler(val view: CSCalendarView) : CalendarView.OnCalendarSelectListener {

    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
        CalendarState.selectedLiveData.value = LunarDate(calendar.year, calendar.month, calendar.day, calendar.weekIndex)
    }
}

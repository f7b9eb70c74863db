package app.widget.calendar

import app.calendar.ui.CalendarDay

/** Told by the month and week pages when a date is selected, so the other page follows. */
interface InnerDateSelectHandler {
    fun onMonthDateSelected(calendar: CalendarDay, isClick: Boolean)

    fun onWeekDateSelected(calendar: CalendarDay, isClick: Boolean)
}

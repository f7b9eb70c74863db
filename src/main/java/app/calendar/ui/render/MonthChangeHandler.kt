package app.calendar.ui.render

import com.haibin.calendarview.CalendarView
import com.ljs.sbldtq.R
import com.selradex.chartui.weight.CSCalendarView

/** Shows the month that the calendar view turned to in its title. */
class MonthChangeHandler(val view: CSCalendarView) : CalendarView.OnMonthChangeListener {

    override fun onMonthChange(year: Int, month: Int) {
        view.mBinding.titleView.text = view.resources.getString(R.string.calendar_title, year, month)
    }
}

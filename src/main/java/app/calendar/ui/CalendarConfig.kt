package app.calendar.ui

import android.content.Context
import app.widget.calendar.CalendarMath
import app.widget.calendar.InnerDateSelectHandler
import com.haibin.calendarview.CalendarView
import com.ljs.sbldtq.R
import java.util.Calendar

/**
 * The settings and state that a calendar view shares with its pages: the date range, the current,
 * selected and index dates, the marked days and the listeners.
 */
class CalendarConfig(context: Context) {
    @JvmField var minYear = 1971
    @JvmField var minMonth = 1
    @JvmField var minYearDay = 1
    @JvmField var maxYear = 2055
    @JvmField var maxMonth = 12
    @JvmField var maxYearDay = 31

    var minYearMonth: Int
        get() = minMonth
        set(value) { minMonth = value }

    var maxYearMonth: Int
        get() = maxMonth
        set(value) { maxMonth = value }

    /** 1 = weeks start on Sunday, 2 = on Monday, 7 = on Saturday. */
    @JvmField var weekStart = 1

    @JvmField val currentDay: CalendarDay = createCurrentDate()

    val currentDate: CalendarDay
        get() = currentDay

    @JvmField var currentMonthViewItem = 0

    @JvmField var selectedCalendar: CalendarDay = createCurrentDate()
    @JvmField var indexCalendar: CalendarDay = selectedCalendar

    @JvmField var innerDateSelectListener: InnerDateSelectHandler? = null
    @JvmField var calendarSelectListener: CalendarView.OnCalendarSelectListener? = null
    @JvmField var monthChangeListener: CalendarView.OnMonthChangeListener? = null

    /** Marked days by [CalendarDay.toString]; a mark with no text gets [defaultMark]. */
    @JvmField var markedDays: Map<String, CalendarDay>? = null
    @JvmField var defaultMark: String = context.getString(R.string.calendar_default_mark)

    /** The MonthPageView subclass that draws the month pages; it has a (Context) constructor. */
    @JvmField var monthViewClass: Class<*>? = null

    fun createCurrentDate(): CalendarDay {
        val now = Calendar.getInstance()
        val today = CalendarDay()
        today.year = now[Calendar.YEAR]
        today.month = now[Calendar.MONTH] + 1
        today.day = now[Calendar.DAY_OF_MONTH]
        return CalendarMath.createDay(today.year, today.month, today.day, today).also { it.today = true }
    }

    /** Copies the mark set for the selected day onto it. */
    fun updateSelectedScheme() {
        applyMark(selectedCalendar)
    }

    fun applyMark(day: CalendarDay) {
        val marked = markedDays?.get(day.toString())
        if (marked == null) {
            day.mark = ""
            day.markColor = 0
            day.markData = null
        } else {
            day.mark = marked.mark.ifEmpty { defaultMark }
            day.markColor = marked.markColor
            day.markData = marked.markData
        }
    }

    fun monthCount() = 12 * (maxYear - minYear) - minMonth + 1 + maxMonth

    fun monthPosition(year: Int, month: Int) = 12 * (year - minYear) + month - minMonth

    fun isInRange(day: CalendarDay): Boolean {
        val key = day.year * 10000 + day.month * 100 + day.day
        return key >= minYear * 10000 + minMonth * 100 + minYearDay && key <= maxYear * 10000 + maxMonth * 100 + maxYearDay
    }
}

package app.widget.calendar

import android.content.res.Resources
import android.icu.util.ChineseCalendar
import android.icu.util.GregorianCalendar
import android.icu.util.TimeZone
import app.calendar.ui.CalendarDay
import com.ljs.sbldtq.R
import java.util.Calendar

/**
 * Date arithmetic of the month grid, and the solar to lunar conversion (through the platform's
 * Chinese calendar, which computes new moons and solar terms for China's time).
 */
object CalendarMath {
    /** weekStart: 1 = weeks start on Sunday, 2 = on Monday, 7 = on Saturday. */
    @JvmStatic
    fun monthStartOffset(year: Int, month: Int, weekStart: Int): Int {
        val week = dayOfWeek(year, month, 1)
        return when (weekStart) {
            2 -> if (week == 0) 6 else week - 1
            7 -> if (week == 6) 0 else week + 1
            else -> week
        }
    }

    /** The row (1-based) of the month grid that the day falls in. */
    @JvmStatic
    fun weekInMonth(day: CalendarDay, weekStart: Int): Int =
        (day.day + monthStartOffset(day.year, day.month, weekStart) - 1) / 7 + 1

    @JvmStatic
    fun monthDays(year: Int, month: Int): Int = Calendar.getInstance().run {
        clear()
        set(year, month - 1, 1)
        getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** 0 = Sunday. */
    @JvmStatic
    fun dayOfWeek(year: Int, month: Int, day: Int): Int = Calendar.getInstance().run {
        clear()
        set(year, month - 1, day)
        get(Calendar.DAY_OF_WEEK) - 1
    }

    /** The lunar date of a solar date: [lunar year, month (1-12), day, 1 if the month is a leap month]. */
    @JvmStatic
    fun solarToLunar(year: Int, month: Int, day: Int): IntArray {
        val utc = TimeZone.GMT_ZONE
        val solar = GregorianCalendar(utc)
        solar.clear()
        solar.set(year, month - 1, day, 12, 0)
        val lunar = ChineseCalendar(utc)
        lunar.timeInMillis = solar.timeInMillis
        // The extended year counts from 2637 BC: its year 1 starts in the solar year 2637 before 1.
        return intArrayOf(
            lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2637,
            lunar.get(ChineseCalendar.MONTH) + 1,
            lunar.get(ChineseCalendar.DAY_OF_MONTH),
            lunar.get(ChineseCalendar.IS_LEAP_MONTH)
        )
    }

    /** The lunar text of a day: the month's name on its first day, else the day's name. */
    @JvmStatic
    fun lunarText(res: Resources, lunar: IntArray): String {
        if (lunar[2] != 1) return res.getStringArray(R.array.lunar_days)[lunar[2] - 1]
        val name = res.getStringArray(R.array.lunar_months)[lunar[1] - 1]
        return if (lunar[3] == 1) res.getString(R.string.lunar_leap) + name else name
    }

    @JvmStatic
    fun createDay(year: Int, month: Int, day: Int, today: CalendarDay?): CalendarDay = CalendarDay().also {
        it.year = year
        it.month = month
        it.day = day
        it.weekIndex = dayOfWeek(year, month, day)
        it.highlighted = it.weekIndex == 0 || it.weekIndex == 6
        it.selected = it.sameDate(today)
    }

    /** The 6 x 7 cells of a month page, with the days of the months before and after. */
    @JvmStatic
    fun buildMonth(res: Resources, year: Int, month: Int, weekStart: Int, today: CalendarDay?): List<CalendarDay> {
        val first = Calendar.getInstance()
        first.clear()
        first.set(year, month - 1, 1)
        first.add(Calendar.DAY_OF_MONTH, -monthStartOffset(year, month, weekStart))
        return List(42) {
            val d = createDay(first[Calendar.YEAR], first[Calendar.MONTH] + 1, first[Calendar.DAY_OF_MONTH], today)
            d.today = d.year == year && d.month == month
            d.subtitle = lunarText(res, solarToLunar(d.year, d.month, d.day))
            first.add(Calendar.DAY_OF_MONTH, 1)
            d
        }
    }
}

package app.widget.calendar

import android.content.res.Resources
import app.calendar.ui.CalendarDay
import com.ljs.sbldtq.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Date arithmetic of the month grid, and the solar to lunar conversion (from the published table of
 * the lunar years 1900 to 2100).
 */
object CalendarMath {
    /**
     * The lunar years 1900 to 2100, as published: bits 15 to 4 tell whether months 1 to 12 have 30 days
     * (else 29), bits 3 to 0 give the leap month (0: none), bit 16 whether it has 30 days.
     */
    private val LUNAR_YEARS = intArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520
    )

    /** The days of a lunar month; month 0 is the year's leap month (0 days if it has none). */
    private fun lunarMonthDays(year: Int, month: Int): Int {
        val info = LUNAR_YEARS[year - 1900]
        if (month == 0) return if ((info and 0xf) == 0) 0 else if ((info and 0x10000) != 0) 30 else 29
        return if ((info and (0x10000 shr month)) != 0) 30 else 29
    }

    private fun lunarYearDays(year: Int): Int = (0..12).sumOf { lunarMonthDays(year, it) }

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
        val solar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        solar.clear()
        solar.set(year, month - 1, day)
        // Days since 1900-01-31, the first day of lunar 1900 (25,537 days before 1970-01-01)
        var offset = (solar.timeInMillis / 86_400_000L + 25_537L).toInt()
        // Before it: lunar 1899's twelfth month (30 days, from 1900-01-01), after its eleventh (29 days)
        if (offset < -30) return intArrayOf(1899, 11, offset + 60, 0)
        if (offset < 0) return intArrayOf(1899, 12, offset + 31, 0)
        var lunarYear = 1900
        while (offset >= lunarYearDays(lunarYear)) {
            offset -= lunarYearDays(lunarYear)
            lunarYear++
        }
        val leap = LUNAR_YEARS[lunarYear - 1900] and 0xf
        var lunarMonth = 1
        var isLeap = false
        while (true) {
            val days = lunarMonthDays(lunarYear, if (isLeap) 0 else lunarMonth)
            if (offset < days) break
            offset -= days
            if (!isLeap && lunarMonth == leap) {
                isLeap = true
            } else {
                isLeap = false
                lunarMonth++
            }
        }
        return intArrayOf(lunarYear, lunarMonth, offset + 1, if (isLeap) 1 else 0)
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

/*
 * A ConstraintLayout that hosts a data-bound calendar with previous, next and today buttons, and
 * sets it up once in init. The init block fixes the selectable range at 1900-01-01 through
 * 2100-12-31 by writing straight into the calendar's delegate, then refreshes the week, month and
 * year pagers. It then attaches the select and month-change handlers, fills a map of marked days
 * for one year and hands it to the calendar. Finally it titles and scrolls the view from
 * CalendarState.todayLiveData. Afterwards, button taps reach onClick, which either calls
 * shiftMonth (next or previous month relative to that same LiveData date) or scrolls to the
 * calendar's current date.
 */
package com.selradex.chartui.weight

import app.calendar.CalendarState
import app.databinding.calendar.CalendarItemBinding
import app.calendar.day.render.CalendarDayRenderer
import app.calendar.ui.render.CalendarSelectHandler
import app.calendar.ui.render.MonthChangeHandler
import app.util.text.codec.strings.StringDecoder
import app.calendar.ui.CalendarDay
import app.widget.calendar.CalendarMath
import app.widget.calendar.InnerDateSelectHandler
import app.widget.calendar.MonthPageView
import com.guard.text.codec.TextDecoder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.ljs.sbldtq.R

import java.util.HashMap

import kotlin.jvm.JvmOverloads

class CSCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {


    /**
     * Assigned as the very first step of init; every other member reads it, so nothing may run
     * before the inflate below.
     */
    lateinit var mBinding: CalendarItemBinding

    init {

        // attachToRoot is true, so the inflated layout is added as a child of this view rather
        // than returned detached.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.bj2, this, true)


        //自定义月视图
        mBinding.calendarView.setMonthView(CalendarDayRenderer::class.java)

        // All three buttons go to onClick, which tells them apart by comparing the clicked view
        // against each binding field.
        mBinding.prevButton.setOnClickListener(this)
        mBinding.nextButton.setOnClickListener(this)
        mBinding.todayButton.setOnClickListener(this)

        //设置可选日期范围,并刷新各个视图
        val view = mBinding.calendarView
        // min and max are used only by the comparison below; the delegate fields are then set from
        // separate literals, so changing the range means editing both places.
        val min = CalendarDay().also {
            it.year = 1900
            it.month = 1
            it.day = 1
        }
        val max = CalendarDay().also {
            it.year = 2100
            it.month = 12
            it.day = 31
        }
        // Compares the string forms of the two bounds rather than their fields; the whole range
        // setup runs only when min's string sorts no later than max's.
        if (min.toString().compareTo(max.toString()) <= 0) {
            val delegate = view.mDelegate
            delegate.minYear = 1900
            delegate.minYearMonth = 1
            delegate.minYearDay = 1
            delegate.maxYear = 2100
            delegate.maxYearMonth = 12
            delegate.maxYearDay = 31
            val currentDate = delegate.currentDate
            // Month page index counted from January 1900: a current date 5 years after 1900 in
            // month 3 gives 5*12 + 3 - 1 = 62.
            delegate.currentMonthViewItem = (currentDate.year - 1900) * 12 + currentDate.month - 1
            // All three pagers are notified so their adapters pick up the new range before the
            // selection is checked.
            view.mWeekPager.notifyDataSetChanged()
            view.mYearViewPager.notifyDataSetChanged()
            view.mMonthPager.notifyDataSetChanged()
            //选中日期不在范围内时,改为选中今天
            if (!view.isInRange(delegate.selectedCalendar)) {
                delegate.selectedCalendar = delegate.createCurrentDate()
                delegate.updateSelectedScheme()
                delegate.indexCalendar = delegate.selectedCalendar
            }

            //刷新周视图
            val weekPager = view.mWeekPager
            // isUpdateWeekView is raised only for the duration of this notifyDataSetChanged and
            // lowered right after, so the flag covers this one refresh only.
            weekPager.isUpdateWeekView = true
            weekPager.notifyDataSetChanged()
            weekPager.isUpdateWeekView = false
            // Selection sync runs only on a visible week pager: update the selected day, tell both
            // listeners (second argument false), then move the parent layout to the selected week
            // row.
            if (weekPager.visibility == View.VISIBLE) {
                weekPager.isUsingScrollToCalendar = true
                val selected = weekPager.mDelegate.selectedCalendar
                weekPager.updateSelected(selected, false)
                val innerListener = weekPager.mDelegate.innerDateSelectListener
                // The inner listener is cast to InnerDateSelectHandler; any other listener type
                // would throw ClassCastException here.
                if (innerListener != null) {
                    (innerListener as InnerDateSelectHandler).onWeekDateSelected(selected, false)
                }
                val selectListener = weekPager.mDelegate.calendarSelectListener
                if (selectListener != null) {
                    selectListener.onCalendarSelect(selected, false)
                }
                // weekInMonth takes the delegate's weekStart, so the row number depends on which
                // weekday begins a week.
                val week = CalendarMath.weekInMonth(selected, weekPager.mDelegate.weekStart)
                weekPager.mParentLayout.updateSelectWeek(week)
            }

            //刷新月视图
            val monthPager = view.mMonthPager
            monthPager.isUpdateMonthView = true
            monthPager.notifyDataSetChanged()
            monthPager.isUpdateMonthView = false
            // The month pager path mirrors the week path, but sets isUsingScrollToCalendar to
            // false where the week path sets it to true.
            if (monthPager.visibility == View.VISIBLE) {
                monthPager.isUsingScrollToCalendar = false
                val monthDelegate = monthPager.mDelegate
                val selected = monthDelegate.selectedCalendar
                // A selection two years after minYear in month 5, with minYearMonth 1, gives 2*12
                // + 5 - 1 = 28.
                val item = (selected.year - monthDelegate.minYear) * 12 + selected.month - monthDelegate.minYearMonth
                monthPager.setCurrentItem(item, false)
                // Pages are looked up by a tag equal to their position; if that page has not been
                // created yet, the result is null and the per-page highlight is skipped.
                val monthView = monthPager.findViewWithTag<MonthPageView>(item)
                if (monthView != null) {
                    monthView.setSelectedCalendar(monthPager.mDelegate.indexCalendar)
                    monthView.invalidate()
                    val parentLayout = monthPager.mParentLayout
                    if (parentLayout != null) {
                        parentLayout.updateSelectPosition(monthView.indexOfCalendar(monthPager.mDelegate.indexCalendar))
                    }
                }
                if (monthPager.mParentLayout != null) {
                    val week = CalendarMath.weekInMonth(selected, monthPager.mDelegate.weekStart)
                    monthPager.mParentLayout.updateSelectWeek(week)
                }
                val innerListener = monthPager.mDelegate.innerDateSelectListener
                if (innerListener != null) {
                    (innerListener as InnerDateSelectHandler).onMonthDateSelected(selected, false)
                }
                val selectListener = monthPager.mDelegate.calendarSelectListener
                if (selectListener != null) {
                    selectListener.onCalendarSelect(selected, false)
                }
                // updateSelected runs last, after both listeners have been told about the
                // selection.
                monthPager.updateSelected()
            }

            //刷新年视图
            val yearPager = view.mYearViewPager
            // The year pager is only refreshed; no selection is pushed to it.
            yearPager.isUpdateYearView = true
            yearPager.notifyDataSetChanged()
            yearPager.isUpdateYearView = false
        }


        //日期选中监听
        mBinding.calendarView.setOnCalendarSelectListener(CalendarSelectHandler(this))


        //日历变化监听
        mBinding.calendarView.setOnMonthChangeListener(MonthChangeHandler(this))


        val cur=mBinding.calendarView.curYear
        val cur2=mBinding.calendarView.curMonth

        //实现标记
        val map = HashMap<String, CalendarDay>()
        // themeColor marks runs of consecutive days; accentColor marks single days.
        val themeColor = this.resources.getColor(R.color.vlw)
        val accentColor = this.resources.getColor(R.color.f8y)
        val startYear =2021
        val endYear = 2022
        // until excludes the end, so 2021 until 2022 runs exactly once, for 2021.
        for (year in startYear until endYear) {
            // Each entry's key is the toString of one CalendarDay, and its value is a second
            // CalendarDay with the same date and colour but its own decoded label. A later put
            // with an equal key would replace the earlier one. Here it marks days 1 to 3 of month
            // 1.
            for (i in 1 until 4) {
                val c =
                    createScheme(year, 1, i, themeColor, TextDecoder.decode(byteArrayOf(), 154))
                map[c.toString()] = createScheme(year, 1, i, themeColor, StringDecoder.decode(byteArrayOf(), 34))
            }
            map[createScheme(year, 2, 7, accentColor, TextDecoder.decode(byteArrayOf(), 98)).toString()] =
                createScheme(
                    year, 2, 7, accentColor, StringDecoder.decode(byteArrayOf(), 98)
                )
            map[createScheme(year, 2, 20, accentColor, TextDecoder.decode(byteArrayOf(), 234)).toString()] =
                createScheme(
                    year, 2, 20, accentColor, StringDecoder.decode(byteArrayOf(), 179)
                )
            // 11 until 18 marks seven days, 11 through 17 of month 2.
            for (i in 11 until 18) {
                val c =
                    createScheme(year, 2, i, themeColor, StringDecoder.decode(byteArrayOf(), 82))
                map[c.toString()] = createScheme(year, 2, i, themeColor, StringDecoder.decode(byteArrayOf(), 48))
            }
            for (i in 3 until 6) {
                val c =
                    createScheme(year, 4, i, themeColor, TextDecoder.decode(byteArrayOf(), 88))
                map[c.toString()] = createScheme(year, 4, i, themeColor, TextDecoder.decode(byteArrayOf(), 144))
            }
            map[createScheme(year, 4, 25, accentColor, TextDecoder.decode(byteArrayOf(), 196)).toString()] =
                createScheme(
                    year, 4, 25, accentColor, TextDecoder.decode(byteArrayOf(), 210)
                )
            map[createScheme(year, 5, 8, accentColor, StringDecoder.decode(byteArrayOf(), 101)).toString()] =
                createScheme(
                    year, 5, 8, accentColor, TextDecoder.decode(byteArrayOf(), 13)
                )
            // Marks days 1 through 5 of month 5; the single entry for day 8 above lies outside
            // this run.
            for (i in 1 until 6) {
                val c =
                    createScheme(year, 5, i, themeColor, TextDecoder.decode(byteArrayOf(), 219))
                map[c.toString()] = createScheme(year, 5, i, themeColor, TextDecoder.decode(byteArrayOf(), 83))
            }
            for (i in 12 until 15) {
                val c =
                    createScheme(year, 6, i, themeColor, StringDecoder.decode(byteArrayOf(), 115))
                map[c.toString()] = createScheme(year, 6, i, themeColor, TextDecoder.decode(byteArrayOf(), 243))
            }
            map[createScheme(year, 9, 18, accentColor, TextDecoder.decode(byteArrayOf(), 155)).toString()] =
                createScheme(
                    year, 9, 18, accentColor, StringDecoder.decode(byteArrayOf(), 202)
                )
            for (i in 19 until 22) {
                val c =
                    createScheme(year, 9, i, themeColor, TextDecoder.decode(byteArrayOf(), 185))
                map[c.toString()] = createScheme(year, 9, i, themeColor, StringDecoder.decode(byteArrayOf(), 191))
            }
            map[createScheme(year, 9, 26, accentColor, StringDecoder.decode(byteArrayOf(), 103)).toString()] =
                createScheme(
                    year, 9, 26, accentColor, TextDecoder.decode(byteArrayOf(), 216)
                )
            map[createScheme(year, 10, 9, accentColor, TextDecoder.decode(byteArrayOf(), 144)).toString()] =
                createScheme(
                    year, 10, 9, accentColor, StringDecoder.decode(byteArrayOf(), 38)
                )
            // Marks days 1 through 7 of month 10, ending just before the single entry for day 9.
            for (i in 1 until 8) {
                val c =
                    createScheme(year, 10, i, themeColor, TextDecoder.decode(byteArrayOf(), 245))
                map[c.toString()] = createScheme(year, 10, i, themeColor, StringDecoder.decode(byteArrayOf(), 2))
            }
        }
        // The marks are applied only once the whole map has been built.
        mBinding.calendarView.setSchemeDate(map)

        // The LiveData value is null until something posts one; in that case neither the title nor
        // the scroll happens.
        val now = CalendarState.todayLiveData.value
        if (now != null) {
            // The two branches differ only in what is placed between year and month: months below
            // 10 get a decoded piece, others get nothing extra.
            if (now!!.month < 10) {
                mBinding.titleView.text = "${now!!.year}" + StringDecoder.decode(byteArrayOf(), 154) + "${now!!.month}" + ""
            } else {
                mBinding.titleView.text = "${now!!.year}" + "" + "${now!!.month}" + ""
            }
            //滚动到指定日期
            mBinding.calendarView.scrollToCalendar(
                now!!.year, now!!.month, now!!.day
            )
        }
    }

    /**
     * Works from the CalendarState today value, not from the month on screen, and throws
     * NullPointerException if that value is null. Month 12 going forward becomes month 1 of the
     * next year.
     */
    fun shiftMonth(next: Boolean) {
        val today = CalendarState.todayLiveData.value!!;
        val month = today.month
        var year = today.year;
        // Defaulting to 12 covers going back from January: year drops by one and the month stays
        // 12.
        var newMonth = 12
        if (next) {
            if (month == 12) {
                year++
                newMonth = 1
            } else {
                newMonth = month + 1
            }
        } else {
            if (month == 1) {
                year--
            } else {
                newMonth = month - 1
            }
        }
        val nowY = mBinding.calendarView.curYear
        val nowM = mBinding.calendarView.curMonth
        val nowD = mBinding.calendarView.curDay
        // The calendar's current day is kept only when the target matches its curYear and
        // curMonth; any other target lands on day 1.
        val newDay = if (newMonth == nowM && nowY == year) nowD else 1
        mBinding.calendarView.scrollToCalendar(year,
            newMonth,
            newDay
        )
    }

    /**
     * Each call returns a new CalendarDay, so the key and value built at each map entry are
     * separate objects.
     */
    fun createScheme(year: Int, month: Int, day: Int, color: Int, scheme: String): CalendarDay {
        val calendarDay = CalendarDay()
        calendarDay.year = year
        calendarDay.month = month
        calendarDay.day = day
        calendarDay.color = color
        calendarDay.text = scheme
        return calendarDay
    }

    /**
     * Clicks from views other than the three buttons match no branch and do nothing.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.prevButton) {
            shiftMonth(false)
        } else if (v == mBinding.nextButton) {
            shiftMonth(true)
        } else if (v == mBinding.todayButton) {
            //获取当前年份
            val year = mBinding.calendarView.curYear

            //获取当前月份
            val month = mBinding.calendarView.curMonth

            //获取当前日子
            val day = mBinding.calendarView.curDay
            // The today button reads curYear, curMonth and curDay from the calendar view at click
            // time and scrolls there, independently of todayLiveData.
            mBinding.calendarView.scrollToCalendar(year, month, day)
        }
    }

}

package app.widget.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import app.calendar.ui.CalendarConfig
import app.calendar.ui.CalendarDay
import com.haibin.calendarview.MonthViewPager

/**
 * One page of the month pager: the 6 x 7 days of a month. A tap selects the day under it.
 */
abstract class MonthPageView(context: Context) : View(context), View.OnClickListener {
    lateinit var config: CalendarConfig
    lateinit var pager: MonthViewPager

    var year = 0
    var month = 0
    var days: List<CalendarDay> = emptyList()

    /** Index of the selected day in [days], or -1. */
    var selectedIndex = -1

    var cellWidth = 0
    var cellHeight = 0

    /** Baseline of the day number within a cell. */
    var dayTextY = 0f

    val todayTextPaint = textPaint(15f, Color.BLACK)
    val defaultTextPaint = textPaint(15f, Color.GRAY)
    val selectedTextPaint = textPaint(15f, Color.WHITE)
    val todayLabelPaint = textPaint(10f, Color.DKGRAY)
    val defaultLabelPaint = textPaint(10f, Color.LTGRAY)
    val selectedLabelPaint = textPaint(10f, Color.WHITE)

    private var touchX = 0f
    private var touchY = 0f

    init {
        setOnClickListener(this)
    }

    private fun textPaint(sp: Float, color: Int) = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        textSize = sp * context.resources.displayMetrics.scaledDensity
        this.color = color
    }

    fun setup(config: CalendarConfig, pager: MonthViewPager) {
        this.config = config
        this.pager = pager
    }

    fun initMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        days = CalendarMath.buildMonth(resources, year, month, config.weekStart, config.currentDay)
        updateMarks()
        setSelectedCalendar(config.selectedCalendar)
    }

    fun updateMarks() {
        for (day in days) config.applyMark(day)
        invalidate()
    }

    fun indexOfCalendar(calendar: CalendarDay?): Int = days.indexOf(calendar)

    fun setSelectedCalendar(calendar: CalendarDay?) {
        selectedIndex = indexOfCalendar(calendar)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cellWidth = w / 7
        cellHeight = h / 6
        val fm = todayTextPaint.fontMetrics
        dayTextY = cellHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2
    }

    fun dayAt(x: Float, y: Float): CalendarDay? {
        if (cellWidth == 0 || cellHeight == 0) return null
        val col = (x / cellWidth).toInt()
        val row = (y / cellHeight).toInt()
        if (col !in 0..6 || row !in 0..5) return null
        return days.getOrNull(row * 7 + col)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchX = event.x
            touchY = event.y
        }
        return super.onTouchEvent(event)
    }

    override fun onClick(v: View) {
        val day = dayAt(touchX, touchY) ?: return
        if (!config.isInRange(day)) return
        config.selectedCalendar = day
        config.indexCalendar = day
        if (day.year != year || day.month != month) {
            // A day of the month before or after: show its month, keeping it selected
            pager.isUsingScrollToCalendar = true
            pager.setCurrentItem(config.monthPosition(day.year, day.month), false)
        }
        selectedIndex = indexOfCalendar(day)
        config.innerDateSelectListener?.onMonthDateSelected(day, true)
        config.calendarSelectListener?.onCalendarSelect(day, true)
        invalidate()
    }
}

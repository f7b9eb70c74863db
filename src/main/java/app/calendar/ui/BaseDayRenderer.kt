package app.calendar.ui

import android.content.Context
import android.graphics.Canvas
import app.widget.calendar.MonthPageView

/**
 * A month page that draws each day through three hooks: the mark, the selected background and the
 * day's texts.
 */
abstract class BaseDayRenderer(context: Context) : MonthPageView(context) {

    /** Called before each draw, once the cell size is known. */
    abstract fun updateMetrics()

    /** Draws the mark of a marked day that is not selected, or whose selection leaves it shown. */
    abstract fun drawHighlight(canvas: Canvas, day: CalendarDay, left: Int, top: Int)

    /** Draws the selected day's background; returns true when the mark is to be drawn too. */
    abstract fun drawBackground(canvas: Canvas, day: CalendarDay, left: Int, top: Int, highlighted: Boolean): Boolean

    abstract fun drawDayContent(canvas: Canvas, day: CalendarDay, left: Int, top: Int, hasScheme: Boolean, selected: Boolean)

    override fun onDraw(canvas: Canvas) {
        if (days.isEmpty() || cellWidth == 0) return
        updateMetrics()
        for (i in days.indices) {
            val day = days[i]
            val left = i % 7 * cellWidth
            val top = i / 7 * cellHeight
            val isSelected = i == selectedIndex
            val hasScheme = day.hasMark()
            if (hasScheme) {
                val drawn = isSelected && drawBackground(canvas, day, left, top, true)
                if (drawn || !isSelected) drawHighlight(canvas, day, left, top)
            } else if (isSelected) {
                drawBackground(canvas, day, left, top, false)
            }
            drawDayContent(canvas, day, left, top, hasScheme, isSelected)
        }
    }
}

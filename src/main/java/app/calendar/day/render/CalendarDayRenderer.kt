/*
 * Draws one calendar day cell onto a Canvas: a rounded square tinted with the selectedColorRes
 * color, an optional corner badge showing the day's kind, and the day number with its subtitle
 * below it. The constructor builds the badge paints and converts dp sizes to pixels once.
 * updateMetrics sizes the header text, drawBackground paints the square behind the cell, and
 * drawDayContent adds the selected fill, the badge and the two text lines. On every drawDayContent
 * call, the inherited today and default text and label paints are given fresh colors, so overrides
 * made for one cell do not carry into the next.
 */
package app.calendar.day.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.binding.lib.bridge.NativeFragments
import app.binding.lib.bridge.NativeStorage
import app.calendar.ui.BaseDayRenderer
import app.calendar.ui.CalendarDay
import app.strings.codec.core.internal.StringCodec
import com.ljs.sbldtq.R
import com.strings.decode.runtime.StringDecoder
import kotlin.math.min

class CalendarDayRenderer(context: Context) : BaseDayRenderer(context) {

    val headerPaint: Paint
    val textPaint: Paint
    val markerPaint: Paint
    val dayTextPaint: Paint
    var dotRadius: Float = 0.0f
    var dotPadding: Int = 0
    var textBaseline: Float = 0.0f

    val selectedColorRes = R.color.oz6

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 7 dp at density
     * 1.5 gives 10.5 + 0.5 = 11 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Maps a 0 to 1 fraction onto the 0 to 255 alpha range by truncation, so 0.5 gives 127 and 0.1
     * gives 25.
     */
    fun setPaintAlpha(paint: Paint, alpha: Float) {
        paint.alpha = (alpha * 255).toInt()
    }

    init {
        // Initialize textPaint to align with our desired style
        textPaint = Paint().apply {
            textSize = dpToPx(context, 8f).toFloat()
            color = Color.WHITE
            isAntiAlias = true
            isFakeBoldText = true
        }

        // Initialize headerPaint
        headerPaint = Paint().apply {
            color = -12018177
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }

        // Initialize dayTextPaint for drawing the marker circle
        dayTextPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
            color = Color.WHITE
        }

        // Initialize markerPaint
        markerPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = -1381654
        }

        // Initialize dotRadius
        dotRadius = dpToPx(getContext(), 7f).toFloat()

        // Initialize dotPadding
        dotPadding = dpToPx(getContext(), 2f)

        dpToPx(context, 2f)

        // Adjust textBaseline so that the text inside the circle is nicely centered
        val fm = dayTextPaint.fontMetrics
        // Baseline offset of the badge text from the cell top, taken from dayTextPaint's metrics;
        // with descent 3, top -11, bottom 3, radius 14 and 1 dp = 2 px, it gives 14 - 3 + 7 + 2 =
        // 20 px.
        textBaseline = dotRadius - fm.descent + (fm.bottom - fm.top) / 2f + dpToPx(getContext(), 1f).toFloat()
    }

    override fun updateMetrics() {
        // Header text is 6 sp, using scaledDensity so that it follows the user's font scale; at
        // scaledDensity 3 that is 18.5, truncated to 18 px.
        headerPaint.textSize = (6f * NativeFragments.getAppContext().getResources().displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
        val base = min(cellWidth, cellHeight) / 11
    }

    /**
     * Draws nothing; highlighted days are set apart by the text colors chosen in drawDayContent.
     */
    override fun drawHighlight(canvas: Canvas, day: CalendarDay, left: Int, top: Int) {}

    /**
     * The square's side equals the cell width and is centered on the cell's vertical middle, so it
     * can extend past a shorter cell: a 120x100 cell at top 0 gives a square from -10 to 110.
     */
    override fun drawBackground(canvas: Canvas, day: CalendarDay, left: Int, top: Int, highlighted: Boolean): Boolean {
        val cellW = cellWidth
        val cellH = cellHeight
        val squareSize = cellW
        val halfSize = squareSize / 2

        // Center of the cell
        val centerY = top + cellH / 2
        val squareRect = RectF(
            left.toFloat(),
            (centerY - halfSize).toFloat(),
            (left + cellW).toFloat(),
            (centerY - halfSize + squareSize).toFloat()
        )

        // Translucent fill for selected days, border for the others
        val rectPaint = Paint().apply {
            if (day.selected) {
                style = Paint.Style.FILL
                setPaintAlpha(this, 0.5f)
                color = getResources().getColor(selectedColorRes)
            } else {
                style = Paint.Style.STROKE
                setPaintAlpha(this, 1f)
                color = getResources().getColor(selectedColorRes)
            }
            // The outline is 2 dp, truncated after adding 0.5; at density 2.625 that gives 5.75,
            // so 5 px.
            strokeWidth = (2f * NativeFragments.getAppContext().getResources().displayMetrics.density + 0.5f).toInt().toFloat()
        }
        val cornerRadius = dpToPx(context, 8f)

        // Unselected days get a faint 0.1-alpha fill first, so the outline drawn next sits on top
        // of it.
        if (!day.selected) {
            val rectPaint2 = Paint().apply {
                style = Paint.Style.FILL
                color = getResources().getColor(selectedColorRes)
                strokeWidth = (2f * NativeFragments.getAppContext().getResources().displayMetrics.density + 0.5f).toInt().toFloat()
                setPaintAlpha(this, 0.1f)
            }
            canvas.drawRoundRect(squareRect, cornerRadius.toFloat(), cornerRadius.toFloat(), rectPaint2)
        }
        canvas.drawRoundRect(squareRect, cornerRadius.toFloat(), cornerRadius.toFloat(), rectPaint)

        return true
    }

    override fun drawDayContent(
        canvas: Canvas,
        day: CalendarDay,
        left: Int,
        top: Int,
        hasScheme: Boolean,
        selected: Boolean
    ) {
        // y lies one sixth of the cell height above the cell top. With top 200 and height 120, the
        // day number is drawn at dayTextY + 180 and the subtitle at dayTextY + 212.
        val midX = left + cellWidth / 2
        val midY = top + cellHeight / 2
        val y = top - cellHeight / 6

        // Selected days get a half-alpha filled square over the same area that drawBackground
        // covered, which deepens the tint.
        if (day.selected) {
            val squareSize = cellWidth
            val halfSize = squareSize / 2
            val centerY = top + cellHeight / 2

            val squareRect = RectF(
                left.toFloat(),
                (centerY - halfSize).toFloat(),
                (left + squareSize).toFloat(),
                (centerY - halfSize + squareSize).toFloat()
            )

            // Paint for the rounded rectangle's fill
            val rectPaint = Paint().apply {
                style = Paint.Style.FILL
                if (selected) {
                    color = ContextCompat.getColor(getContext(), selectedColorRes)
                } else {
                    color = ContextCompat.getColor(getContext(), selectedColorRes)
                }
                setPaintAlpha(this, 0.5f)
            }

            val cornerRadius = dpToPx(context, 8f)
            canvas.drawRoundRect(squareRect, cornerRadius.toFloat(), cornerRadius.toFloat(), rectPaint)
        }

        // Draw the scheme marker
        if (hasScheme) {
            // Logs the day's kind, week index, day number and today flag through NativeStorage,
            // with decoded strings placed between them.
            NativeStorage.log(StringCodec.decode(byteArrayOf(), 235) + day.kind + StringCodec.decode(byteArrayOf(), 39) + day.weekIndex + "" + day.dayNumber + StringCodec.decode(byteArrayOf(), 118) + day.today)
            textPaint.color = resources.getColor(R.color.xhj)
            // The today flag is checked first and wins over the kind checks; any kind that matches
            // neither decoded string falls through to qfh.
            if (day.today) {
                dayTextPaint.color = day.dotColor
            } else if (day.kind == StringCodec.decode(byteArrayOf(), 103)) {
                dayTextPaint.color = resources.getColor(R.color.f8y)
            } else if (day.kind == StringDecoder.decode(byteArrayOf(), 72)) {
                dayTextPaint.color = resources.getColor(R.color.vlw)
            } else {
                dayTextPaint.color = resources.getColor(R.color.qfh)
            }

            // 计算圆圈中心（靠右上角）
            var cx = left + cellWidth - dotPadding - dotRadius/2
            var cy = top + dotPadding + dotRadius

            // 仍指向 dayTextPaint，以显示不同背景色
            canvas.drawCircle(cx, cy, dotRadius, dayTextPaint)

            // textPaint keeps the default left alignment, so in that example the kind text starts
            // at x = 102 and runs rightward across the circle.
            var textRight = left + cellWidth - dotPadding.toFloat() - dotRadius
            var textBottom = top + dotPadding.toFloat() + textBaseline

            canvas.drawText(day.kind, textRight, textBottom, textPaint)
        }

        // These base colors are set again on each call, because the highlight and event branches
        // below change them for particular cells only.
        todayTextPaint.color = resources.getColor(R.color.pho)
        defaultTextPaint.color = resources.getColor(R.color.m30)
        todayLabelPaint.color = resources.getColor(R.color.tf)
        defaultLabelPaint.color = resources.getColor(R.color.gcj)
        // Highlighted days use the selected color
        if (day.highlighted) {
            todayTextPaint.color = resources.getColor(selectedColorRes)
            setPaintAlpha(todayTextPaint, 1f)
            defaultTextPaint.color = resources.getColor(selectedColorRes)
            setPaintAlpha(defaultTextPaint, 0.5f)
            todayLabelPaint.color = resources.getColor(R.color.nw5)
            defaultLabelPaint.color = resources.getColor(R.color.b6_)
        }

        // Days with event text use the selected color for the label
        if (!TextUtils.isEmpty(day.eventName) || !TextUtils.isEmpty(day.eventTag) || !TextUtils.isEmpty(day.eventDetail)) {
            todayLabelPaint.color = resources.getColor(selectedColorRes)
            setPaintAlpha(todayTextPaint, 1f)
            defaultLabelPaint.color = resources.getColor(selectedColorRes)
            setPaintAlpha(defaultTextPaint, 0.5f)
        }

        // When the selected argument is true, every day that is not day.selected uses the today
        // paints; otherwise the order of precedence is selection, then today, then default.
        if (selected) {

            // Draw the day number and subtitle
            canvas.drawText(day.dayNumber.toString(), midX.toFloat(), (dayTextY + y).toFloat(),
                if (day.selected) selectedTextPaint else todayTextPaint)
            canvas.drawText(day.subtitle, midX.toFloat(), (dayTextY + top + cellHeight / 10).toFloat(),
                if (day.selected) selectedLabelPaint else todayLabelPaint)

        } else {
            canvas.drawText(day.dayNumber.toString(), midX.toFloat(), (dayTextY + y).toFloat(),
                if (day.selected) selectedTextPaint
                else if (day.today) todayTextPaint
                else defaultTextPaint)
            canvas.drawText(day.subtitle, midX.toFloat(), (dayTextY + top + cellHeight / 10).toFloat(),
                if (day.selected) selectedLabelPaint
                else if (day.today) todayLabelPaint
                else defaultLabelPaint)
        }
    }

}

package app.calendar.ui

import java.io.Serializable
import java.util.Locale

/**
 * One day of the month grid: the solar date, its lunar text, and the mark set for it.
 * Days are keyed by [toString] (yyyyMMdd), which the mark maps use.
 */
class CalendarDay : Serializable {
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var day = 0

    /** Day of the week, 0 = Sunday. */
    @JvmField var weekIndex = 0

    /** The day is the current date (drawn filled). */
    @JvmField var selected = false

    /** The day belongs to the month that its page shows. */
    @JvmField var today = false

    /** Saturday or Sunday. */
    @JvmField var highlighted = false

    /** The lunar text drawn under the day number. */
    @JvmField var subtitle = ""

    /** Festival names of the day; the renderer colours the lunar text when one is set (none is set here). */
    @JvmField var eventName = ""
    @JvmField var eventTag = ""
    @JvmField var eventDetail = ""

    /** The mark (scheme) text and colour; an empty mark means the day is not marked. */
    @JvmField var mark = ""
    @JvmField var markColor = 0
    @JvmField var markData: Any? = null

    var text: String
        get() = mark
        set(value) { mark = value }

    var kind: String
        get() = mark
        set(value) { mark = value }

    var color: Int
        get() = markColor
        set(value) { markColor = value }

    var dotColor: Int
        get() = markColor
        set(value) { markColor = value }

    val dayNumber: Int
        get() = day

    fun hasMark() = mark.isNotEmpty()

    fun sameDate(other: CalendarDay?) =
        other != null && other.year == year && other.month == month && other.day == day

    override fun equals(other: Any?) = other is CalendarDay && sameDate(other)

    override fun hashCode() = (year * 12 + month) * 31 + day

    override fun toString() = String.format(Locale.ROOT, "%04d%02d%02d", year, month, day)
}

/*
 * Builds several fixed-size string lists from app resources through LoadConfig.resumeTask() and
 * offers helpers that map an angle to one of nine sectors, format a date, count days from today's
 * local midnight and clamp an index into the tip array. Kotlin runs the initializers in source
 * order: the first init block, then each property, then the second init block. Every resource
 * lookup therefore happens the first time the object is touched, and an exception there fails that
 * first access. The angle helpers share angleRanges with extraLabels, whose nine entries line up
 * with its nine sectors.
 */
package app.weather.icon

import android.annotation.SuppressLint
import android.support.util.j89QGnao
import app.binding.lib.bridge.LoadConfig
import com.ljs.sbldtq.R
import java.util.Date

object LocalizedLabels {
    init {
        // Registers this class's native methods; must run before anything else.
        j89QGnao.classes2Init0(283)
    }

    /**
     * Six entries, with indices 2 to 5 all read from the same resource. As a JvmField array it is
     * exposed to Java as a mutable public field. Inside this object it is read only through
     * iLiLLi1I, which clamps the index.
     */
    @JvmField
    val tipLabels: Array<String> = {
        val labelArray = Array<String>(6) { "" }
		labelArray[0] = LoadConfig.resumeTask().getString(R.string.pbs)
		labelArray[1] = LoadConfig.resumeTask().getString(R.string.qkb)
		labelArray[2] = LoadConfig.resumeTask().getString(R.string.fia)
		labelArray[3] = LoadConfig.resumeTask().getString(R.string.fia)
		labelArray[4] = LoadConfig.resumeTask().getString(R.string.fia)
		labelArray[5] = LoadConfig.resumeTask().getString(R.string.fia)

        labelArray
    }()

    /**
     * Nine entries, where 0 and 1 share a resource and so do 7 and 8.
     */
    @JvmField
    val firstLabels: List<String> = {
        val firstLabelList = Array<String>(9) { "" }
		firstLabelList[0] = LoadConfig.resumeTask().getString(R.string.sy1)
		firstLabelList[1] = LoadConfig.resumeTask().getString(R.string.sy1)
		firstLabelList[2] = LoadConfig.resumeTask().getString(R.string.vqy)
		firstLabelList[3] = LoadConfig.resumeTask().getString(R.string.ehe)
		firstLabelList[4] = LoadConfig.resumeTask().getString(R.string.sce)
		firstLabelList[5] = LoadConfig.resumeTask().getString(R.string.mqv)
		firstLabelList[6] = LoadConfig.resumeTask().getString(R.string.glf)
		firstLabelList[7] = LoadConfig.resumeTask().getString(R.string.tyj)
		firstLabelList[8] = LoadConfig.resumeTask().getString(R.string.tyj)

        listOf(*firstLabelList)
    }()

    /**
     * Indexed by the sector number from IIilll1L1I, so its nine entries must stay in step with
     * angleRanges. The first and last entries read the same resource, so angles just above 0 and
     * just below 360 get the same label.
     */
    @JvmField
    val extraLabels: List<String> = {
        val moreLabelList = Array<String>(9) { "" }
		moreLabelList[0] = LoadConfig.resumeTask().getString(R.string.bqi)
		moreLabelList[1] = LoadConfig.resumeTask().getString(R.string.lnp)
		moreLabelList[2] = LoadConfig.resumeTask().getString(R.string.m1l)
		moreLabelList[3] = LoadConfig.resumeTask().getString(R.string.yu2)
		moreLabelList[4] = LoadConfig.resumeTask().getString(R.string.t98)
		moreLabelList[5] = LoadConfig.resumeTask().getString(R.string.enz)
		moreLabelList[6] = LoadConfig.resumeTask().getString(R.string.foy)
		moreLabelList[7] = LoadConfig.resumeTask().getString(R.string.wqy)
		moreLabelList[8] = LoadConfig.resumeTask().getString(R.string.bqi)

        listOf(*moreLabelList)
    }()

    /**
     * Twelve entries, mostly in adjacent pairs that share a resource: 1–2, 3–4, 5–6, 7–8 and 9–10,
     * with 0 and 11 standing alone.
     */
    @JvmField
    val pairedLabels: List<String> = {
        val twoLabelList = Array<String>(12) { "" }
		twoLabelList[0] = LoadConfig.resumeTask().getString(R.string.tp3)
		twoLabelList[1] = LoadConfig.resumeTask().getString(R.string.my5)
		twoLabelList[2] = LoadConfig.resumeTask().getString(R.string.my5)
		twoLabelList[3] = LoadConfig.resumeTask().getString(R.string.jxf)
		twoLabelList[4] = LoadConfig.resumeTask().getString(R.string.jxf)
		twoLabelList[5] = LoadConfig.resumeTask().getString(R.string.zot)
		twoLabelList[6] = LoadConfig.resumeTask().getString(R.string.zot)
		twoLabelList[7] = LoadConfig.resumeTask().getString(R.string.lhs)
		twoLabelList[8] = LoadConfig.resumeTask().getString(R.string.lhs)
		twoLabelList[9] = LoadConfig.resumeTask().getString(R.string.mm)
		twoLabelList[10] = LoadConfig.resumeTask().getString(R.string.mm)
		twoLabelList[11] = LoadConfig.resumeTask().getString(R.string.hjs)

        listOf(*twoLabelList)
    }()

    @JvmField
    val shortLabels: List<String> = {
        val shortLabelList = Array<String>(4) { "" }
		shortLabelList[0] = LoadConfig.resumeTask().getString(R.string.ba6)
		shortLabelList[1] = LoadConfig.resumeTask().getString(R.string.x1x)
		shortLabelList[2] = LoadConfig.resumeTask().getString(R.string.h9j)
		shortLabelList[3] = LoadConfig.resumeTask().getString(R.string.x_c)

        listOf(*shortLabelList)
    }()

    /**
     * The ranges are closed, so neighbours share their boundary values. For example, 15f lies in
     * both the first and second range, and indexOfFirst picks the earlier one, so 15 maps to 0 and
     * 75 maps to 1. Sectors 0 and 8 together cover the span that wraps through 0, from 345 to 15.
     */
    @JvmField
    val angleRanges = listOf(
        0f..15f, 15f..75f, 75f..105f, 105f..165f,
        165f..195f, 195f..255f, 255f..285f, 285f..345f, 345f..360f
    )

    /**
     * This block runs after every property above is built, and each result is discarded.
     */
    init {
        // These strings are looked up but not kept.
        LoadConfig.resumeTask().getString(R.string.ka3)
        LoadConfig.resumeTask().getString(R.string.xv6)
        LoadConfig.resumeTask().getString(R.string.d45)
        LoadConfig.resumeTask().getString(R.string.w49)
        LoadConfig.resumeTask().getString(R.string.kmt)
        LoadConfig.resumeTask().getString(R.string.b5t)
        LoadConfig.resumeTask().getString(R.string.r3o)
        LoadConfig.resumeTask().getString(R.string.w4l)
        LoadConfig.resumeTask().getString(R.string.knp)
        LoadConfig.resumeTask().getString(R.string.s3p)
        LoadConfig.resumeTask().getString(R.string.syl)
        LoadConfig.resumeTask().getString(R.string.kz)
        LoadConfig.resumeTask().getString(R.string.ifj)
        LoadConfig.resumeTask().getString(R.string.tv5)
        LoadConfig.resumeTask().getString(R.string.ht1)
        LoadConfig.resumeTask().getString(R.string.prg)
        LoadConfig.resumeTask().getString(R.string.jzb)
        LoadConfig.resumeTask().getString(R.string.o9l)
        LoadConfig.resumeTask().getString(R.string.kre)
    }

    // Native; returns a label for an angle in degrees.
    fun IxviRo(degrees: Float): String = extraLabels[IIilll1L1I(degrees)]

    // Native; returns an index for an angle in degrees.
    fun IIilll1L1I(degrees: Float): Int {
        // Brings any finite angle into 0 until 360, including negative ones. For example, -30 %
        // 360 gives -30, adding 360 gives 330, and the final % keeps it at 330; 725 becomes 5.
        val angle = ((degrees % 360f) + 360f) % 360f
        // NaN or infinite input fails every range check, so indexOfFirst returns -1, and IxviRo
        // then passes that to the list and gets an IndexOutOfBoundsException.
        return angleRanges.indexOfFirst { angle in it }
    }

    @SuppressLint("SimpleDateFormat")
    fun iIIiLll1i(date: Date, dateFormat: String): String = java.text.SimpleDateFormat(dateFormat).format(date)

    fun iIl11ii1lII1(date: Date): Int {
        // Holds local midnight at the start of the current day.
        val today = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0)
            set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0)
            set(java.util.Calendar.MILLISECOND, 0)
        }
        // floorDiv rounds toward negative infinity. So any time earlier today gives 0, yesterday
        // at 23:00 gives -1, and 36 hours after today's midnight gives 1.
        return Math.floorDiv(date.time - today.timeInMillis, 86_400_000L).toInt()
    }

    /**
     * Out-of-range indices are clamped to the ends: -3 reads tipLabels[0] and 10 reads
     * tipLabels[5].
     */
    fun iLiLLi1I(index: Int): String = tipLabels[index.coerceIn(0, tipLabels.size - 1)]
}

/*
 * Holds one day's almanac entry as nine nullable text fields that Gson fills from short JSON keys
 * through the SerializedName annotations. The class also gives a labelled text form of all the
 * fields, and implements Serializable.
 */
package app.almanac

import app.security.strings.codec.core.StringCipher
import com.google.gson.annotations.SerializedName
import com.guard.strings.runtime.StringDecoder
import java.io.Serializable

data class Almanac(
    @SerializedName("yi") val goodActivities: String?,
    @SerializedName("yinli") val lunarDate: String?,
    @SerializedName("wuxing") val fiveElements: String?,
    @SerializedName("jishen") val auspiciousSpirits: String?,
    @SerializedName("yangli") val solarDate: String?,
    @SerializedName("baiji") private val hundredTaboos: String?,
    @SerializedName("chongsha") val clashSha: String?,
    @SerializedName("xiongshen") val inauspiciousSpirits: String?,
    @SerializedName("ji") val badActivities: String?
) : Serializable {

    /**
     * True when either field is non-null, and an empty string still counts, so {"yi":""} yields
     * true while an object lacking both keys yields false.
     */
    fun hasActivitiesOrLunarDate() = goodActivities != null || lunarDate != null

    /**
     * Builds the text by alternating decoded label fragments with each field in declaration order,
     * closing with ')'. A null field appears as "null" through string concatenation, and the
     * private hundredTaboos is included.
     */
    override fun toString() =
        StringCipher.decode(byteArrayOf(), 214) + goodActivities +
                StringCipher.decode(byteArrayOf(), 35) + lunarDate + StringDecoder.decode(
            byteArrayOf(),
            234
        ) + fiveElements +
                StringDecoder.decode(byteArrayOf(), 98) + auspiciousSpirits + StringDecoder.decode(byteArrayOf(), 129) + solarDate + StringCipher.decode(
            byteArrayOf(),
            151
        ) + hundredTaboos +
                StringCipher.decode(byteArrayOf(), 221) + clashSha + StringDecoder.decode(byteArrayOf(), 168) + inauspiciousSpirits + StringCipher.decode(
            byteArrayOf(),
            159
        ) + badActivities +
                ')'
}

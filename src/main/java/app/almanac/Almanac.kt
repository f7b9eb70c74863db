package app.almanac

import app.security.strings.codec.core.StringCipher
import app.serialization.json.annotations.JsonField
import com.guard.strings.runtime.StringDecoder
import java.io.Serializable

data class Almanac(
    @JsonField("yi") val goodActivities: String?,
    @JsonField("yinli") val lunarDate: String?,
    @JsonField("wuxing") val fiveElements: String?,
    @JsonField("jishen") val auspiciousSpirits: String?,
    @JsonField("yangli") val solarDate: String?,
    @JsonField("baiji") private val hundredTaboos: String?,
    @JsonField("chongsha") val clashSha: String?,
    @JsonField("xiongshen") val inauspiciousSpirits: String?,
    @JsonField("ji") val badActivities: String?
) : Serializable {

    fun hasActivitiesOrLunarDate() = goodActivities != null || lunarDate != null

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

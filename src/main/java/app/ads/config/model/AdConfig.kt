/*
 * Holds one ad configuration object read from JSON by Gson, with each field bound to its JSON key
 * through @SerializedName and two nested objects typed AppCode and AppId. Only sdkType and code
 * have Kotlin getters. Every other read or write goes through external methods: the ones that take
 * a String act as setters, and the ones with no arguments return values. The companion's init
 * block runs before its three static strings are computed, because Kotlin initializes companion
 * members in textual order.
 */
package app.ads.config.model

import android.support.util.j89QGnao
import app.model2.AppCode
import app.model2.AppId
import app.strings.codec.bytes.table.ByteArrayStringDecoder
import com.google.gson.annotations.SerializedName
import com.shield.text.codec.StringDecoder

/**
 * The class has an implicit no-argument constructor, so Gson can create it, and the field
 * initializers give each property its default when its key is absent from the JSON.
 */
class AdConfig {

    @SerializedName("baidu")
    private var baiduAd: AppCode? = null

    @SerializedName("tt")
    private var ttAd: AppId? = null

    @SerializedName("sdkType")
    private var sdkType = ""

    @SerializedName("useNewsAd")
    private var useNewsAd = ByteArrayStringDecoder.decode(byteArrayOf(), 0x00d4)

    @SerializedName("newsFirstAd")
    private var newsFirstAd = StringDecoder.decode(byteArrayOf(0xb3.toByte()), 0x00c1)

    @SerializedName("newsAdInterval")
    private var newsAdInterval = ByteArrayStringDecoder.decode(byteArrayOf(), 0x00b3)

    @SerializedName("newsFont")
    private var newsFont = ByteArrayStringDecoder.decode(byteArrayOf(), 0x00be)

    @SerializedName("appid")
    private var appId = ""

    @SerializedName("code")
    private var code = ""

    @SerializedName("appkey")
    private var appKey = ""

    @SerializedName("list_msg")
    private var listMsg = ""

    @SerializedName("s1")
    private var s1Text = ""

    @SerializedName("t1")
    private var t1Text = ""

    @SerializedName("video_back")
    private var videoBack = ""

    @SerializedName("video_base")
    private var videoBase = ""

    @SerializedName("related_msg")
    private var relatedMsg = ""

    companion object {
        init {
            // native initialization of this class
            j89QGnao.classes3Init0(2081)
        }

        @JvmField
        val pathPrefix=  ByteArrayStringDecoder.decode(byteArrayOf(), 0x0028)
        @JvmField
        val tokenPrefix = ByteArrayStringDecoder.decode(byteArrayOf(), 0x0034)
        @JvmField
        val tokenKey = ByteArrayStringDecoder.decode(byteArrayOf(), 0x00ef)
    }

    /**
     * An external method's body is supplied through JNI, so calling it before that native library
     * is loaded throws UnsatisfiedLinkError.
     */
    external fun I1illi1illI(value: String)

    external fun II1II1iiLiI1(): String

    @Deprecated("no use")
    external fun II1i1lLLL(): Boolean

    external fun IIilL11LLilli(): String

    @Deprecated("no use")
    external fun IIilll1L1I(): AppCode?

    external fun IIlII1IillilI(value: String)

    @Deprecated("no use")
    external fun IL1lILLLL1L(): Int

    external fun IiLIIL1l111II(value: String)

    external fun Iil1LiLILI1(value: String)

    @Deprecated("no use")
    external fun IlLIlL1I11(): Int

    @Deprecated("no use")
    external fun IlLliIi1LIi(): Int

    external fun Ill1llil(value: String)

    @Deprecated("no use")
    external fun IlllIlLll1Ii(): Boolean

    external fun i11LIii(value: String)

    external fun i1LllIlL1lIl(value: String)

    external fun i1lLI1li1(): String

    external fun iI1LIlllILI(): String

    external fun iI1LLLLLLiI(): String

    @Deprecated("no use")
    external fun iI1iI1li1l(): Boolean

    external fun iI1lL11IlI(): String

    external fun iIl1111liili1(): String

    fun getSdkType(): String = sdkType

    external fun iIlIiLIl(value: String)

    external fun iIlLIlII(value: String)

    external fun iLLI1lIiLl(): String

    external fun iLiILliiI(value: String)

    fun getCode(): String = code

    @Deprecated("no use")
    external fun iLilL1l1i(): Boolean

    @Deprecated("no use")
    external fun iLlll1lIIL(): AppId?

    external fun ii1iLillil(): String

    external fun iiILILi1i(value: String)

    external fun iiIiiLiL11(): String

    external fun iiLli1LiiLlL(value: String)

    external fun il1iIIiL(value: String)

    external fun il1iIiIL1(): String

    external fun iliL111iIiIiI(value: String)

    external fun iliLIIL(): String

    /**
     * toString is native as well, so its output format is not defined in Kotlin.
     */
    external override fun toString(): String
}

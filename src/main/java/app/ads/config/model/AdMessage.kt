/*
 * Carries one ad message parsed from JSON by Gson, with nullable loading and finish texts and
 * empty-string defaults for most other fields. It is Serializable, so instances can travel as
 * Java-serialized objects. Its values are read and written only through external native methods,
 * plus one native method on the companion. Companion initialization runs its two init calls, then
 * captures a prefix and decodes a key, all once per class load.
 */
package app.ads.config.model

import android.support.util.j89QGnao
import app.runtime.platform.env.prefix.provider.PrefixProvider
import com.google.gson.annotations.SerializedName
import com.shield.text.codec.StringDecoder
import java.io.Serializable

class AdMessage : Serializable {
    @SerializedName("loadingMsg")
    private var loadingMsg: String? = null

    /**
     * This field is filled from the JSON key spelled finshMsg, so the payload must use that
     * spelling to set finishMsg.
     */
    @SerializedName("finshMsg")
    private var finishMsg: String? = null

    @SerializedName("msgId")
    private var msgId = ""

    @SerializedName("msgType")
    private var msgType = ""

    @SerializedName("icon1")
    private var icon1 = ""

    @SerializedName("text1")
    private var text1 = ""

    @SerializedName("icon2")
    private var icon2 = ""

    @SerializedName("text2")
    private var text2 = ""

    @SerializedName("btnText")
    private var btnText = ""

    @SerializedName("per")
    private var perText = StringDecoder.decode(byteArrayOf(), 0x0073)

    companion object {
        init {
            // native initialization of this class and its companion
            j89QGnao.classes3Init0(2149)
            j89QGnao.classes3Init0(1459)
        }

        // The prefix is read once when the companion initializes, so later changes in
        // PrefixProvider are not seen here. As companion state it is static and is not part of the
        // serialized form.
        private val sharedPrefix: String = PrefixProvider.currentPrefix()

        @JvmField
        val pathKey: String = StringDecoder.decode(byteArrayOf(), 0x0002)

        external fun iLiLLi1I(): String
    }

    external fun I11LLLLlLli(): String

    external fun I1ilLli1ll11l(value: String)

    external fun IxviRo(): String

    external fun II1II1iiLiI1(): String

    external fun IIiLILLilL(value: String)

    external fun IIilL11LLilli(): String

    external fun IIilll1L1I(): String

    external fun IL1lILLLL1L(): String

    external fun IlLIlL1I11(): String

    external fun IlLliIi1LIi(): String

    external fun IlllIilL(): String

    external fun i1I11ILiLl1(value: String)

    external fun i1lLI1li1(): String

    external fun iI1LIlllILI(): String

    external fun iI1LLLLLLiI(value: String)

    external fun iI1lL11IlI(value: String)

    external fun iIIiLll1i(): String

    external fun iIiIllIL(): String

    external fun iIl1111liili1(): String

    external fun iIl11ii1lII1(): String

    external fun iLLI1lIiLl(value: String)

    external fun iLlll1lIIL(): String

    external fun ii1iLillil(value: String)

    external fun iiIiiLiL11(): String

    external fun il1iIiIL1(value: String)

    external fun iliLIIL(value: String)

    external fun ililIiIiiL(value: String)
}

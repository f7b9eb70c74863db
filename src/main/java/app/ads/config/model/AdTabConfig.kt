package app.ads.config.model

import android.support.util.j89QGnao
import app.json.JsonField
import com.shield.text.codec.StringDecoder
import app.strings.codec.bytes.table.ByteArrayStringDecoder

class AdTabConfig {

    @JsonField("tab2")
    private var tab2: TabItem? = null

    @JsonField("tab4")
    private var tab4: TabItem? = null

    @JsonField("tab3")
    private var tab3: TabItem? = null

    @JsonField("tab1")
    private var tab1: TabItem? = null

    class TabItem {
        @JsonField("type")
        private var type: String = ""
        @JsonField("sdkType")
        private var sdkType: String = ""
        @JsonField("sdkAppid")
        private var sdkAppId: String = ""
        @JsonField("sdkCode")
        private var sdkCode: String = ""
        @JsonField("promoteld")
        private var promoteId: String = ""

        companion object {
            init {
                // native initialization of this class
                j89QGnao.classes3Init0(21)
            }
        }

        external fun I11LLLLlLli(value: String)

        external fun IxviRo(): String

        external fun IIilll1L1I(value: String)

        external override fun equals(other: Any?): Boolean

        external fun getType(): String

        external override fun hashCode(): Int

        external fun iI1LIlllILI(value: String)

        external fun iIIiLll1i(): String

        external fun iIl1111liili1(value: String)

        external fun iIl11ii1lII1(): String

        external fun iLiLLi1I(): String

        external fun iLlll1lIIL(value: String)

        external override fun toString(): String
    }

    companion object {
        init {
            // native initialization of this class
            j89QGnao.classes3Init0(1820)
        }

        @JvmField
        val strA = StringDecoder.decode(byteArrayOf(0x8f.toByte()), 0x001f)
        @JvmField
        val strB = ByteArrayStringDecoder.decode(byteArrayOf(), 0x00e0)
        @JvmField
        val strC = ByteArrayStringDecoder.decode(byteArrayOf(), 0x000f)
        @JvmField
        val strD = StringDecoder.decode(byteArrayOf(0xe6.toByte()), 0x0039)
        @JvmField
        val strE = ByteArrayStringDecoder.decode(byteArrayOf(), 0x0034)
        @JvmField
        val strF = StringDecoder.decode(byteArrayOf(0x36), 0x0020)
    }

    external fun I11LLLLlLli(value: TabItem?)

    external fun IxviRo(): TabItem?

    external fun IIilll1L1I(value: TabItem?)

    external fun iIIiLll1i(): TabItem?

    external fun iIl1111liili1(value: TabItem?)

    external fun iIl11ii1lII1(): TabItem?

    external fun iLiLLi1I(): TabItem?

    external fun iLlll1lIIL(value: TabItem?)
}

package app.ads.config.model

import android.support.util.j89QGnao
import com.google.gson.annotations.SerializedName
import com.shield.text.codec.StringDecoder
import app.strings.codec.bytes.table.ByteArrayStringDecoder

class AdTabConfig {

    @SerializedName("tab2")
    private var tab2: TabItem? = null

    @SerializedName("tab4")
    private var tab4: TabItem? = null

    @SerializedName("tab3")
    private var tab3: TabItem? = null

    @SerializedName("tab1")
    private var tab1: TabItem? = null

    class TabItem {
        @SerializedName("type")
        private var type: String = ""
        @SerializedName("sdkType")
        private var sdkType: String = ""
        @SerializedName("sdkAppid")
        private var sdkAppId: String = ""
        @SerializedName("sdkCode")
        private var sdkCode: String = ""
        @SerializedName("promoteld")
        private var promoteId: String = ""

        companion object {
            init {
                // native initialization of this class
                j89QGnao.classes3Init0(21)
            }
        }

        fun I11LLLLlLli(value: String) {
            type = value
        }

        fun IxviRo(): String = sdkType

        fun IIilll1L1I(value: String) {
            sdkType = value
        }

        override fun equals(other: Any?): Boolean {
            return other is TabItem && type == other.type && sdkType == other.sdkType &&
                sdkAppId == other.sdkAppId && sdkCode == other.sdkCode && promoteId == other.promoteId
        }

        fun getType(): String = type

        override fun hashCode(): Int = listOf(type, sdkType, sdkAppId, sdkCode, promoteId).hashCode()

        fun iI1LIlllILI(value: String) {
            sdkAppId = value
        }

        fun iIIiLll1i(): String = sdkAppId

        fun iIl1111liili1(value: String) {
            sdkCode = value
        }

        fun iIl11ii1lII1(): String = sdkCode

        fun iLiLLi1I(): String = promoteId

        fun iLlll1lIIL(value: String) {
            promoteId = value
        }

        override fun toString(): String =
            "TabItem(type=$type, sdkType=$sdkType, sdkAppId=$sdkAppId, sdkCode=$sdkCode, promoteId=$promoteId)"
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

    fun I11LLLLlLli(value: TabItem?) {
        tab1 = value
    }

    fun IxviRo(): TabItem? = tab1

    fun IIilll1L1I(value: TabItem?) {
        tab2 = value
    }

    fun iIIiLll1i(): TabItem? = tab2

    fun iIl1111liili1(value: TabItem?) {
        tab3 = value
    }

    fun iIl11ii1lII1(): TabItem? = tab3

    fun iLiLLi1I(): TabItem? = tab4

    fun iLlll1lIIL(value: TabItem?) {
        tab4 = value
    }
}

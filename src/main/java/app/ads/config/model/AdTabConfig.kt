/*
 * Models an ad tab layout from JSON with four optional tab slots. Each slot is a TabItem holding
 * the tab type and the SDK type, app id, code and promote id used for that tab. Gson fills the
 * fields by key, and plain getters and setters let code read or replace a slot or any TabItem
 * value. TabItem defines value equality over all five strings, so two items parsed from identical
 * JSON compare equal.
 */
package app.ads.config.model

import android.support.util.j89QGnao
import com.google.gson.annotations.SerializedName
import com.shield.text.codec.StringDecoder
import app.strings.codec.bytes.table.ByteArrayStringDecoder

class AdTabConfig {

    /**
     * The slots are declared in the order tab2, tab4, tab3, tab1 but are bound by key, so
     * declaration order does not affect parsing, and a missing key leaves its slot null.
     */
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
        /**
         * This field is bound to the JSON key spelled promoteld, so a payload using any other
         * spelling leaves promoteId empty.
         */
        @SerializedName("promoteld")
        private var promoteId: String = ""

        companion object {
            init {
                // native initialization of this class
                j89QGnao.classes3Init0(21)
            }
        }

        fun setType(value: String) {
            type = value
        }

        fun getSdkType(): String = sdkType

        fun setSdkType(value: String) {
            sdkType = value
        }

        /**
         * Every field must match; for example, two items that differ only in sdkCode are unequal.
         */
        override fun equals(other: Any?): Boolean {
            return other is TabItem && type == other.type && sdkType == other.sdkType &&
                sdkAppId == other.sdkAppId && sdkCode == other.sdkCode && promoteId == other.promoteId
        }

        fun getType(): String = type

        /**
         * This hashes the same five fields that equals compares, in the same order, so equal items
         * always share a hash and can safely serve as map keys or set entries.
         */
        override fun hashCode(): Int = listOf(type, sdkType, sdkAppId, sdkCode, promoteId).hashCode()

        fun setSdkAppId(value: String) {
            sdkAppId = value
        }

        fun getSdkAppId(): String = sdkAppId

        fun setSdkCode(value: String) {
            sdkCode = value
        }

        fun getSdkCode(): String = sdkCode

        fun getPromoteId(): String = promoteId

        fun setPromoteId(value: String) {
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

    fun setTab1(value: TabItem?) {
        tab1 = value
    }

    fun getTab1(): TabItem? = tab1

    fun setTab2(value: TabItem?) {
        tab2 = value
    }

    fun getTab2(): TabItem? = tab2

    fun setTab3(value: TabItem?) {
        tab3 = value
    }

    fun getTab3(): TabItem? = tab3

    fun getTab4(): TabItem? = tab4

    fun setTab4(value: TabItem?) {
        tab4 = value
    }
}

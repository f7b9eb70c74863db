/*
 * Holds thirty string key constants, each built when the class loads by one of two decoders from a
 * byte array and an integer, along with a process-wide map of values stored under string keys.
 * Values are written through IIilll1L1I and read through iIl11ii1lII1 or its alias iLiLLi1I, and
 * these methods lock on the map itself. IxviRo returns the map directly. The map is created the
 * first time any of these methods touches it. iIIiLll1i joins key parts with no separator, so
 * ("a", "bc") and ("ab", "c") give the same key.
 */
package app.storage.prefs

import android.support.util.j89QGnao
import app.text.codec.bytes.internal.ByteArrayStringDecoder
import com.textkit.strings.codec.StringDecoder

/**
 * Key constants and a lazily built value map; the accessors are native.
 */
object PreferenceStore {

    // Native-side class initialization; runs before the fields below are set.
    init {
        j89QGnao.classes3Init0(808)
    }

    /**
     * The property is typed as a read-only Map but is backed by mutableMapOf, which is why the
     * cast in IIilll1L1I succeeds. The lazy delegate's default synchronized mode creates only one
     * instance.
     */
    private val lazyCache: Map<String, Any?> by lazy { mutableMapOf<String, Any?>() }

    /**
     * Some constants are built from the same decoder and arguments: 01 with 30, and 06 with 10.
     */
    @JvmField
    val PREF_KEY_01: String = StringDecoder.decode(byteArrayOf(), 37)
    @JvmField
    val PREF_KEY_02: String = ByteArrayStringDecoder.decode(byteArrayOf(), 189)
    @JvmField
    val PREF_KEY_03: String = ByteArrayStringDecoder.decode(byteArrayOf(), 150)
    @JvmField
    val PREF_KEY_04: String = StringDecoder.decode(byteArrayOf(), 80)
    @JvmField
    val PREF_KEY_05: String = StringDecoder.decode(byteArrayOf(), 29)
    @JvmField
    val PREF_KEY_06: String = StringDecoder.decode(byteArrayOf(), 18)
    @JvmField
    val PREF_KEY_07: String = ByteArrayStringDecoder.decode(byteArrayOf(), 59)
    @JvmField
    val PREF_KEY_08: String = StringDecoder.decode(byteArrayOf(), 96)
    @JvmField
    val PREF_KEY_09: String = ByteArrayStringDecoder.decode(byteArrayOf(), 188)
    @JvmField
    val PREF_KEY_10: String = StringDecoder.decode(byteArrayOf(), 18)
    @JvmField
    val PREF_KEY_11: String = ByteArrayStringDecoder.decode(byteArrayOf(), 95)
    @JvmField
    val PREF_KEY_12: String = ByteArrayStringDecoder.decode(byteArrayOf(), 48)
    @JvmField
    val PREF_KEY_13: String = StringDecoder.decode(byteArrayOf(), 226)
    @JvmField
    val PREF_KEY_14: String = StringDecoder.decode(byteArrayOf(), 87)
    @JvmField
    val PREF_KEY_15: String = StringDecoder.decode(byteArrayOf(), 137)
    @JvmField
    val PREF_KEY_16: String = StringDecoder.decode(byteArrayOf(), 71)
    @JvmField
    val PREF_KEY_17: String = ByteArrayStringDecoder.decode(byteArrayOf(), 92)
    @JvmField
    val PREF_KEY_18: String = ByteArrayStringDecoder.decode(byteArrayOf(), 220)
    @JvmField
    val PREF_KEY_19: String = StringDecoder.decode(byteArrayOf(), 202)
    @JvmField
    val PREF_KEY_20: String = StringDecoder.decode(byteArrayOf(), 160)
    @JvmField
    val PREF_KEY_21: String = ByteArrayStringDecoder.decode(byteArrayOf(), 240)
    @JvmField
    val PREF_KEY_22: String = ByteArrayStringDecoder.decode(byteArrayOf(), 126)
    @JvmField
    val PREF_KEY_23: String = ByteArrayStringDecoder.decode(byteArrayOf(), 22)
    @JvmField
    val PREF_KEY_24: String = StringDecoder.decode(byteArrayOf(), 124)
    @JvmField
    val PREF_KEY_25: String = StringDecoder.decode(byteArrayOf(), 68)
    @JvmField
    val PREF_KEY_26: String = ByteArrayStringDecoder.decode(byteArrayOf(), 76)
    @JvmField
    val PREF_KEY_27: String = StringDecoder.decode(byteArrayOf(), 137)
    @JvmField
    val PREF_KEY_28: String = StringDecoder.decode(byteArrayOf(), 31)
    @JvmField
    val PREF_KEY_29: String = StringDecoder.decode(byteArrayOf(), 180)
    @JvmField
    val PREF_KEY_30: String = StringDecoder.decode(byteArrayOf(), 37)

    /**
     * This returns the live map itself, not a copy, so reading it does not take the lock that the
     * other accessors use.
     */
    fun IxviRo(): Map<String, Any?> = lazyCache

    /**
     * A later write to the same key replaces the earlier value, and null is stored as an ordinary
     * value.
     */
    fun IIilll1L1I(p0: String, p1: Any?) {
        synchronized(lazyCache) { (lazyCache as MutableMap<String, Any?>)[p0] = p1 }
    }

    /** A key made of the given parts. */
    fun iIIiLll1i(vararg p0: String): String = p0.joinToString("")

    /**
     * An absent key and a stored null both give null. The cast to T is unchecked, so a type
     * mismatch only shows up where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> iIl11ii1lII1(p0: String): T = synchronized(lazyCache) { lazyCache[p0] } as T

    /**
     * Returns the same result as iIl11ii1lII1, with T inferred at the call site.
     */
    fun <T> iLiLLi1I(p0: String): T = iIl11ii1lII1(p0)
}

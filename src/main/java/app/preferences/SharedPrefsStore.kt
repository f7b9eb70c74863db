/*
 * Stores typed values in one private SharedPreferences file, with a fixed prefix added to every
 * key before it reaches the file. Types SharedPreferences lacks are mapped onto ones it has.
 * Doubles become their raw long bits, byte arrays become Base64 strings, and Parcelable and
 * Serializable values are turned into bytes and then stored through putBytes. Reads reverse the
 * same chain, so a value must be read with the getter matching how it was written. Every write
 * goes through one shared editor and is applied with apply().
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import app.base2.AppGlobals
import android.support.util.j89QGnao
import com.runtime.text.codec.StringDecoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * KeyValueStore backed by SharedPreferences; its operations are implemented natively.
 */
class SharedPrefsStore : KeyValueStore {

    /**
     * Opened on first access, so AppGlobals.appContext() must be ready by the first get or put,
     * not merely by construction.
     */
    private val prefsLazy = lazy {
        AppGlobals.appContext().getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
    }

    private val prefs: SharedPreferences by prefsLazy
    /**
     * A single editor is created once and reused by every put, remove and clear; each call applies
     * immediately rather than batching.
     */
    private val editorLazy = lazy {
        prefs.edit()
    }
    private val editor: SharedPreferences.Editor by editorLazy

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(k(key), defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(k(key), defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(k(key), defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float = prefs.getFloat(k(key), defaultValue)

    /**
     * The contains check is needed because a missing key must return defaultValue itself. For
     * example, putDouble(1.0) stores 4607182418800017408, which longBitsToDouble turns back into
     * 1.0. A key holding a non-long value makes getLong throw ClassCastException.
     */
    override fun getDouble(key: String, defaultValue: Double): Double =
        if (prefs.contains(k(key))) java.lang.Double.longBitsToDouble(prefs.getLong(k(key), 0L)) else defaultValue

    override fun getString(key: String, defaultValue: String?): String? = prefs.getString(k(key), defaultValue)

    /**
     * Decodes with the same NO_WRAP flag that putBytes encodes with; a stored string that is not
     * valid Base64 makes decode throw IllegalArgumentException.
     */
    override fun getBytes(key: String): ByteArray? =
        prefs.getString(k(key), null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val bytes = getBytes(key) ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before readParcelable.
            parcel.setDataPosition(0)
            // clazz.cast throws ClassCastException if the stored object is of another type; a null
            // result passes through as null.
            return clazz.cast(parcel.readParcelable(clazz.classLoader))
        } finally {
            // Recycled in finally so the pooled Parcel is returned even when unmarshalling or the
            // cast throws.
            parcel.recycle()
        }
    }

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
        val bytes = getBytes(key) ?: return null
        // use closes the stream even if readObject or the cast throws.
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { clazz.cast(it.readObject()) }
    }

    override fun putBoolean(key: String, value: Boolean) = editor.putBoolean(k(key), value).apply()

    override fun putInt(key: String, value: Int) = editor.putInt(k(key), value).apply()

    override fun putLong(key: String, value: Long) = editor.putLong(k(key), value).apply()

    override fun putFloat(key: String, value: Float) = editor.putFloat(k(key), value).apply()

    /**
     * Raw bits keep NaN payloads and the sign of -0.0 exactly, so getDouble returns the identical
     * value.
     */
    override fun putDouble(key: String, value: Double) =
        editor.putLong(k(key), java.lang.Double.doubleToRawLongBits(value)).apply()

    override fun putString(key: String, value: String?) = editor.putString(k(key), value).apply()

    override fun putBytes(key: String, value: ByteArray?) =
        putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) })

    override fun putParcelable(key: String, value: Parcelable?) {
        // A null value removes the key, so a later get returns null rather than a decoded empty
        // object.
        if (value == null) {
            remove(key)
            return
        }
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            putBytes(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    override fun putSerializable(key: String, value: Serializable?) {
        if (value == null) {
            remove(key)
            return
        }
        val out = ByteArrayOutputStream()
        // use closes the ObjectOutputStream before toByteArray, which flushes its buffered data
        // into out; reading out earlier could yield incomplete bytes.
        ObjectOutputStream(out).use { it.writeObject(value) }
        putBytes(key, out.toByteArray())
    }

    override fun remove(key: String) = editor.remove(k(key)).apply()

    /**
     * Clears every key in the file, including ones not written with KEY_PREFIX.
     */
    override fun clear() = editor.clear().apply()

    /**
     * Every accessor, including the contains check in getDouble, goes through this, so a key
     * "name" is always stored as KEY_PREFIX followed by "name".
     */
    private fun k(key: String): String = KEY_PREFIX + key

    companion object {
        init {
            // Binds the native methods of this class.
            j89QGnao.classes3Init0(2350)
        }

        /**
         * Names the file opened in prefsLazy; it is computed once when the class is initialized.
         */
        @JvmField
        val PREFS_FILE_NAME: String = StringDecoder.decode(byteArrayOf(), 154)
        private val KEY_PREFIX: String = StringDecoder.decode(byteArrayOf(), 114)
    }
}

/*
 * Provides one process-wide KeyValueStore that forwards every get, put, remove and clear call to a
 * lazily created SharedPrefsStore. Data flows from getInstance to this proxy, then through impl
 * into SharedPreferences. Key prefixing, the encoding of doubles, bytes and objects, and write
 * timing are therefore all decided in SharedPrefsStore. edit() returns that same delegate, so
 * writes through it and through this proxy land in the same store.
 */
package app.preferences

import android.os.Parcelable
import android.support.util.j89QGnao
import app.common.app.text.codec.ByteArrayStringDecoder
import app.loader.core.proxy.ComponentProxy
import java.io.Serializable

/**
 * Shared KeyValueStore instance; its operations are implemented natively.
 */
class PrefsStore private constructor() : ComponentProxy<KeyValueStore>(), KeyValueStore {

    // --- Primitive getters ---

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = impl.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = impl.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = impl.getLong(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float = impl.getFloat(key, defaultValue)

    override fun getDouble(key: String, defaultValue: Double): Double = impl.getDouble(key, defaultValue)

    /**
     * A null default is allowed and is returned unchanged when the key is absent.
     */
    override fun getString(key: String, defaultValue: String?): String? = impl.getString(key, defaultValue)

    /**
     * Has no default parameter; absence of the key yields null.
     */
    override fun getBytes(key: String): ByteArray? = impl.getBytes(key)

    // --- Primitive setters ---

    override fun putBoolean(key: String, value: Boolean) = impl.putBoolean(key, value)

    override fun putInt(key: String, value: Int) = impl.putInt(key, value)

    override fun putLong(key: String, value: Long) = impl.putLong(key, value)

    override fun putFloat(key: String, value: Float) = impl.putFloat(key, value)

    override fun putDouble(key: String, value: Double) = impl.putDouble(key, value)

    override fun putString(key: String, value: String?) = impl.putString(key, value)

    /**
     * Passing null ends up as putString(key, null) in SharedPrefsStore, which drops the entry
     * rather than storing an empty value.
     */
    override fun putBytes(key: String, value: ByteArray?) = impl.putBytes(key, value)

    // --- Complex types ---

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? = impl.getParcelable(key, clazz)

    override fun putParcelable(key: String, value: Parcelable?) = impl.putParcelable(key, value)

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? = impl.getSerializable(key, clazz)

    /**
     * A null value removes the key in SharedPrefsStore instead of writing anything.
     */
    override fun putSerializable(key: String, value: Serializable?) = impl.putSerializable(key, value)

    override fun remove(key: String) = impl.remove(key)

    /**
     * Clears the whole underlying preferences file, not only keys written through this proxy.
     */
    override fun clear() = impl.clear()

    /**
     * Returns the delegate itself rather than a transaction object, so there is nothing to commit
     * afterwards and callers bypass this proxy.
     */
    override fun edit(): KeyValueStore = impl

    /**
     * Created by the first call that touches impl rather than at construction; the synchronized
     * lazy gives concurrent first calls one shared SharedPrefsStore.
     */
    private val impl: KeyValueStore by lazy { SharedPrefsStore() }

    companion object {
        init {
            // Binds the native methods of this class.
            j89QGnao.classes3Init0(1609)
        }

        /**
         * Built on the first getInstance call; later calls return the same PrefsStore.
         */
        private val lazyInstance: Lazy<PrefsStore> = lazy { PrefsStore() }

        @JvmField
        val PREFS_NAME: String = ByteArrayStringDecoder.decode(byteArrayOf(), 77)

        /**
         * JvmStatic lets Java call PrefsStore.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): PrefsStore = lazyInstance.value
    }
}

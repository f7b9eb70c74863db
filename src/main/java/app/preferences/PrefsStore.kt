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

    override external fun getBoolean(key: String, defaultValue: Boolean): Boolean

    override external fun getInt(key: String, defaultValue: Int): Int

    override external fun getLong(key: String, defaultValue: Long): Long

    override external fun getFloat(key: String, defaultValue: Float): Float

    override external fun getDouble(key: String, defaultValue: Double): Double

    override external fun getString(key: String, defaultValue: String?): String?

    override external fun getBytes(key: String): ByteArray?

    // --- Primitive setters ---

    override external fun putBoolean(key: String, value: Boolean)

    override external fun putInt(key: String, value: Int)

    override external fun putLong(key: String, value: Long)

    override external fun putFloat(key: String, value: Float)

    override external fun putDouble(key: String, value: Double)

    override external fun putString(key: String, value: String?)

    override external fun putBytes(key: String, value: ByteArray?)

    // --- Complex types ---

    override external fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T?

    override external fun putParcelable(key: String, value: Parcelable?)

    override external fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T?

    override external fun putSerializable(key: String, value: Serializable?)

    override external fun remove(key: String)

    override external fun clear()

    override external fun edit(): KeyValueStore

    companion object {
        init {
            // Binds the native methods of this class.
            j89QGnao.classes3Init0(1609)
        }

        private val lazyInstance: Lazy<PrefsStore> = lazy { PrefsStore() }

        @JvmField
        val PREFS_NAME: String = ByteArrayStringDecoder.decode(byteArrayOf(), 77)

        @JvmStatic
        fun getInstance(): PrefsStore = lazyInstance.value
    }
}

package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import android.support.util.j89QGnao
import com.runtime.text.codec.StringDecoder
import java.io.Serializable

/**
 * KeyValueStore backed by SharedPreferences; its operations are implemented natively.
 */
class SharedPrefsStore : KeyValueStore {

    private val prefsLazy = lazy {
        Grapl.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
    }

    private val prefs: SharedPreferences by prefsLazy
    private val editorLazy = lazy {
        prefs.edit()
    }
    private val editor: SharedPreferences.Editor by editorLazy

    override external fun getBoolean(key: String, defaultValue: Boolean): Boolean

    override external fun getInt(key: String, defaultValue: Int): Int

    override external fun getLong(key: String, defaultValue: Long): Long

    override external fun getFloat(key: String, defaultValue: Float): Float

    override external fun getDouble(key: String, defaultValue: Double): Double

    override external fun getString(key: String, defaultValue: String?): String?

    override external fun getBytes(key: String): ByteArray?

    override external fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T?

    override external fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T?

    override external fun putBoolean(key: String, value: Boolean)

    override external fun putInt(key: String, value: Int)

    override external fun putLong(key: String, value: Long)

    override external fun putFloat(key: String, value: Float)

    override external fun putDouble(key: String, value: Double)

    override external fun putString(key: String, value: String?)

    override external fun putBytes(key: String, value: ByteArray?)

    override external fun putParcelable(key: String, value: Parcelable?)

    override external fun putSerializable(key: String, value: Serializable?)

    override external fun remove(key: String)

    override external fun clear()

    companion object {
        init {
            // Binds the native methods of this class.
            j89QGnao.classes3Init0(2350)
        }

        @JvmField
        val PREFS_FILE_NAME: String = StringDecoder.decode(byteArrayOf(), 154)
        private val KEY_PREFIX: String = StringDecoder.decode(byteArrayOf(), 114)
    }
}

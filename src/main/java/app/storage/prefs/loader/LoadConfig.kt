/*
 * Mutable load settings with one shared default instance, created lazily on the first getDefault
 * call. The animation style and the bool callback and listener are public fields, key can only be
 * set inside the class, and the remaining values, hasListener and the with-methods returning
 * LoadConfig are all native.
 */
package app.storage.prefs.loader

import android.support.util.NativeInit
import app.ByteArrayStringDecoder
import app.callback2.BoolCallback
import app.callback2.BoolListener
import com.text.codec.core.StringDecoder

class LoadConfig {
    var animStyle: AnimStyle? = null
    var boolCallback: BoolCallback? = null
    var boolListener: BoolListener? = null
    var key: String = StringDecoder.decode(byteArrayOf(), 43)
        private set

    val resetJob: ResetJob
        external get

    val clazz: Class<*>
        external get

    val flag: Boolean
        external get

    external fun hasListener(): Boolean

    @Deprecated("use withParams") external fun withKey(key: String): LoadConfig

    @Deprecated("use withParams") external fun withResetJob(resetJob: ResetJob): LoadConfig

    @Deprecated("use withParams") external fun withClass(clazz: Class<*>): LoadConfig

    external fun withAnimStyle(animStyle: AnimStyle): LoadConfig

    @Deprecated("use withParams") external fun withFlag(flag: Boolean): LoadConfig

    companion object {
        init {
            NativeInit.classes3Init0(1692)
        }

        /**
         * Built on the first getDefault call and returned by every later call.
         */
        private val instance: LoadConfig by lazy { LoadConfig() }

        @JvmField val dataKey: String = ByteArrayStringDecoder.decode(byteArrayOf(), 241)

        fun getDefault(): LoadConfig = instance
    }
}

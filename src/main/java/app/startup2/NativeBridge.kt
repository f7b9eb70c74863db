/*
 * Implements a LogListener whose logging method runs natively. Creating an instance loads two
 * native libraries whose names are decoded at runtime. setEnabled forwards a nullable flag to a
 * private native static method.
 */
package app.startup2

import android.support.util.j89QGnao
import com.stringprotect.runtime.codec.StringDecoder
import app.adapt.logging.level.LogListener
import app.text.codec.runtime.strings.TextDecoder

class NativeBridge : LogListener {

    companion object {
        init {
            j89QGnao.classes3Init0(1132)
        }

        @JvmField
        val label: String = TextDecoder.decode(byteArrayOf(), 132)

        @JvmStatic
        fun setEnabled(enabled: Boolean?) = IxviRo(enabled)

        @JvmStatic
        private external fun IxviRo(enabled: Boolean?)
    }

    /**
     * Loads the libraries on every construction, before any native method on the instance is
     * called; the JVM ignores repeat loads of the same library.
     */
    init {
        System.loadLibrary(StringDecoder.decode(byteArrayOf(), 117))
        System.loadLibrary(TextDecoder.decode(byteArrayOf(), 93))

    }

    override external fun il1iIiIL1(priority: Int, tag: String?, message: String?, throwable: Throwable?)

    private external fun iIl11ii1lII1()
    external fun iLiLLi1I()

}

/*
 * Exposes one shared BackgroundJobManager whose creation, start routine, checks, elapsed value and
 * listener registration are native methods, so the Kotlin side only declares them and forwards
 * registerListener. The instance is made by build on the first read of instance, and the default
 * synchronized lazy gives every thread the same object.
 */
package app.rx.handlers

import android.support.util.j89QGnao
import androidx.fragment.app.FragmentActivity
import app.loader.core.value.Callback2
import app.pool.response.ApiResponse
import com.stringcodec.text.util.TextDecoder
import kotlinx.coroutines.Job

class BackgroundJobManager private constructor() {

    companion object {
        init {
            j89QGnao.classes3Init0(1818)
        }

        val instance by lazy { build() }

        private val DECODED_TEXT: String = TextDecoder.decode(byteArrayOf(), 150)

        /**
         * Gives Java callers a static method that passes both arguments unchanged to
         * doRegisterListener.
         */
        @JvmStatic
        fun registerListener(manager: BackgroundJobManager, response: ApiResponse)
                = doRegisterListener(manager, response)

        @JvmStatic
        private external fun doRegisterListener(manager: BackgroundJobManager, response: ApiResponse)

        private external fun build(): BackgroundJobManager
    }

    private var job: Job? = null
    private var callback: Callback2<Boolean>? = null

    /**
     * Callers that omit the second argument pass false.
     */
    private external fun checkFlag(s: String, boolean: Boolean = false): Boolean
    private external fun hasJob(): Boolean

    val elapsed: Long
        external get

    external fun start(activity: FragmentActivity, callback: Callback2<Boolean>)
}

/*
 * Follows the same pattern as BackgroundJobManager with its own singleton: a native build creates
 * the object on the first read of instance, and start, checkFlag, elapsed time and listener
 * registration are native. Unlike that class it has no hasJob, and the elapsed value comes from a
 * plain getElapsed function rather than a property.
 */
package app.rx.handlers

import android.support.util.j89QGnao
import androidx.fragment.app.FragmentActivity
import app.common.util.text.codec.StringDecoder
import app.loader.core.value.Callback2
import app.pool.response.ApiResponse
import kotlinx.coroutines.Job

class BackgroundJobManagerLegacy private constructor() {

    companion object {
        init {
            j89QGnao.classes3Init0(927)
        }

        val instance by lazy { build() }

        private val DECODED_TEXT: String = StringDecoder.decode(byteArrayOf(), 187)

        @JvmStatic
        fun registerListener(manager: BackgroundJobManagerLegacy, response: ApiResponse)
                = doRegisterListener(manager, response)

        @JvmStatic
        private external fun doRegisterListener(manager: BackgroundJobManagerLegacy, response: ApiResponse)

        private external fun build(): BackgroundJobManagerLegacy
    }

    private var job: Job? = null
    private var callback: Callback2<Boolean>? = null

    /**
     * Callers that omit the second argument pass false.
     */
    private external fun checkFlag(s: String, boolean: Boolean = false): Boolean
    external fun getElapsed(): Long

    external fun start(activity: FragmentActivity, callback: Callback2<Boolean>)
}

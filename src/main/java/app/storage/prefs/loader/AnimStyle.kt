/*
 * Holds animation flags along with providers of a class, a logger and a name. reset is native, and
 * the logger and name providers default to native companion functions that run only when a
 * provider is invoked.
 */
package app.storage.prefs.loader

import android.support.util.NativeInit
import app.logging.tagged.LogManager
import java.util.concurrent.Callable

data class AnimStyle(
    val enabled: Boolean = false,
    val resetJob: ResetJob,
    val classProvider: Callable<Class<*>>,
    val loggerProvider: Callable<LogManager.TaggedLogger> = Callable { defaultLogger() },
    val animated: Boolean = false,
    val reversed: Boolean = false,
    val nameProvider: Callable<String> = Callable { defaultName() }
) {
    external fun reset()

    companion object {
        init {
            NativeInit.classes3Init0(1177)
        }

        @JvmStatic
        private external fun defaultLogger(): LogManager.TaggedLogger

        @JvmStatic
        private external fun defaultName(): String
    }
}

package app.base2

import android.app.Application
import android.content.Context

/**
 * Base of a module's part in the app's start: it gets the base context, registers its callbacks,
 * and hears when the app goes to the background or comes back.
 */
abstract class AppLifecycleManager(private val application: Application) {

    fun getApplication(): Application = application

    abstract fun attachContext(context: Context)

    abstract fun registerCallbacks()

    abstract fun checkForeground()

    abstract fun notifyBackground()

    abstract fun onStateChanged()
}

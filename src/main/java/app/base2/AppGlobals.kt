package app.base2

import android.app.Application
import android.content.Context

/**
 * The application context for code that has no Context of its own; set when the app starts.
 */
object AppGlobals {
    private lateinit var application: Application

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun appContext(): Context = application
}

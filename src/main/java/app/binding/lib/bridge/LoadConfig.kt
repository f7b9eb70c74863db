package app.binding.lib.bridge

import android.content.Context

/** Hands out the application context that [AppHolder] holds. */
object LoadConfig {
    @JvmStatic
    fun resumeTask(): Context = AppHolder.application
}

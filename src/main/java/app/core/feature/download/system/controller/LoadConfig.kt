package app.core.feature.download.system.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.util.j89QGnao
import app.platform.work.task.runtime.scheduling.handle.TaskHandle
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Broadcast receiver bound to the application context; its methods are native.
 */
class LoadConfig(context: Context) : BroadcastReceiver() {
    private val context: Context = context.applicationContext
    private val started = AtomicBoolean(false)

    external fun IxviRo()

    external fun iIl11ii1lII1()

    external fun iLiLLi1I(): TaskHandle

    external override fun onReceive(ctx: Context, intent: Intent)

    companion object {
        // Native-side class initialization.
        init {
            j89QGnao.classes3Init0(1169)
        }
    }
}

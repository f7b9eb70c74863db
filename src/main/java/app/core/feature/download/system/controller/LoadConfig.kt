/*
 * Listens for the system's download-complete broadcast and passes each finished download id to
 * AdSceneSet.refresh, which re-reads that download's state and stores it. Calling watch registers
 * the receiver and returns a TaskHandle built from a lambda that calls stop. The started flag is
 * shared by start and stop, so each registration is matched by at most one unregistration.
 */
package app.core.feature.download.system.controller

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.support.util.j89QGnao
import app.platform.work.task.runtime.scheduling.handle.TaskHandle
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Broadcast receiver bound to the application context; its methods are native.
 */
class LoadConfig(context: Context) : BroadcastReceiver() {
    /**
     * The application context is kept so that registering and unregistering always use the same
     * context, whatever context the caller passed in.
     */
    private val context: Context = context.applicationContext
    private val started = AtomicBoolean(false)

    /** Starts listening for finished system downloads. */
    fun start() {
        // Only the first call after construction or after stop registers; repeated calls do
        // nothing, so the receiver is never registered twice.
        if (started.compareAndSet(false, true)) {
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // From API 33 the flagged overload is used; the exported flag lets the system-sent
            // broadcast reach this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(this, filter)
            }
        }
    }

    fun stop() {
        // Calling stop before start, or twice, does nothing, so unregisterReceiver is never called
        // on a receiver that is not registered, which would throw IllegalArgumentException.
        if (started.compareAndSet(true, false)) {
            context.unregisterReceiver(this)
        }
    }

    fun watch(): TaskHandle {
        start()
        return TaskHandle { stop() }
    }

    override fun onReceive(ctx: Context, intent: Intent) {
        // If the extra is missing, the value is -1, and no refresh happens for it.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id != -1L) {
            AdSceneSet.refresh(id)
        }
    }

    companion object {
        // Native-side class initialization.
        init {
            j89QGnao.classes3Init0(1169)
        }
    }
}

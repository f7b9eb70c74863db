/*
 * Checks whether the app may post notifications and, when they are off, opens the system's per-app
 * notification settings screen. IxviRo must run first, since it stores the Context that both the
 * check and the settings request read.
 */
package app.binding.mapper5

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.support.util.j89QGnao
import androidx.core.app.NotificationManagerCompat
import app.binding.notification.api.NotificationPermissionInfo
import app.binding.notification.api.permission.NotificationPermission
import app.text.decoder.core.bytes.ByteArrayStringDecoder

// The function bodies are provided by native code.
class NotificationPermissionImpl : NotificationPermission {
    /**
     * Null until IxviRo runs; while null, iLiLLi1I reports not granted and
     * requestNotificationPermission returns without doing anything.
     */
    private var context: Context? = null

    companion object {
        init {
            j89QGnao.classes3Init0(1337)
        }

        private val TAG: String = ByteArrayStringDecoder.decode(byteArrayOf(), 247)
    }

    override fun IxviRo(contextC: Context, granted: Boolean) {
        context = contextC
        // Settings open only when both the caller's flag and the live check say not granted, so
        // granted=false with notifications already enabled opens nothing.
        if (!granted && !iLiLLi1I().granted) {
            requestNotificationPermission()
        }
    }

    override fun iLiLLi1I(): NotificationPermissionInfo =
        NotificationPermissionInfo(context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false)

    override fun requestNotificationPermission() {
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}

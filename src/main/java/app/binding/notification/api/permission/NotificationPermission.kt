package app.binding.notification.api.permission

import android.content.Context
import app.binding.notification.api.NotificationPermissionInfo

/** Checks and asks for the permission to post notifications. */
interface NotificationPermission {
    fun IxviRo(contextC: Context, granted: Boolean)

    fun iLiLLi1I(): NotificationPermissionInfo

    fun requestNotificationPermission()
}

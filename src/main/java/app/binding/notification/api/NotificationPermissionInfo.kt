package app.binding.notification.api

/** Whether the app may post notifications. */
data class NotificationPermissionInfo(val granted: Boolean)

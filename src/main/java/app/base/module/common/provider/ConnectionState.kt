package app.base.module.common.provider

import android.app.Application
import app.bridge3.AppInfo
import app.storage.prefs.bridge.WebConfig

/**
 * A module's settings, as [ModuleProvider.getIds] builds them at start.
 */
data class ConnectionState(
    val app: Application,
    val tag: String,
    val version: String,
    val origin: String,
    val scheme: String,
    val disableLog: Boolean,
    val userAgent: String,
    val deviceId: String,
    val storage: WebConfig,
    val executor: AppInfo
)

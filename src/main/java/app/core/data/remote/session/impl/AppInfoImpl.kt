package app.core.data.remote.session.impl

import app.core.data.config.AppInfo

/**
 * The session's details before it is attached with the app's own.
 */
class AppInfoImpl : AppInfo

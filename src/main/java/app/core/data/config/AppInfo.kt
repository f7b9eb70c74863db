package app.core.data.config

/**
 * The app's details a session is attached with ([app.core.data.remote.SessionManager.attach]).
 */
interface AppInfo

package app.jni.callback

/**
 * Hears the session's state (see app.core.data.remote.SessionManager).
 */
interface StateCallback

package app.core.data.remote

/**
 * The session's ad helper.
 */
class AdManager

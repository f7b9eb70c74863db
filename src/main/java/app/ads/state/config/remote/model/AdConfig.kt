package app.ads.state.config.remote.model

/**
 * The remote ad settings a session holds (see app.core.data.remote.SessionManager).
 */
class AdConfig

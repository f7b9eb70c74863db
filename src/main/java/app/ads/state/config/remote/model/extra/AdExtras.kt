package app.ads.state.config.remote.model.extra

/**
 * The extra ad settings a session holds (see app.core.data.remote.SessionManager).
 */
class AdExtras

package app.ads.state

/**
 * The once-a-day flags a session holds (see app.core.data.remote.SessionManager).
 */
class DailyFlagManager

package app.cache.db.local.sync.settings.model

/**
 * The cache settings a session holds (see app.core.data.remote.SessionManager).
 */
class CacheInfo

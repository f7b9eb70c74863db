package app.cache.db.local.query.result

/**
 * A cached entry a session can store (see app.core.data.remote.SessionManager).
 */
class CacheEntry

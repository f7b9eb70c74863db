package app.cache.db

/** AppState hands out kvlite rows under this name. */
typealias KvEntity = KvLite

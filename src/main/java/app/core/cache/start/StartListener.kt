package app.core.cache.start

/** The listener CacheManager starts with; no caller invokes a member of it. */
interface StartListener

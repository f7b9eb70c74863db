package app.core.cache.listener

/** A listener CacheManager keeps in its sets; no caller invokes a member of it. */
interface CacheListener

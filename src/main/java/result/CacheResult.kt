package result

/** A value served from the local cache rather than the network. */
data class CacheResult<T>(val data: T)

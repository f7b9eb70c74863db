package app.calendar.service.api

import app.almanac.Almanac
import app.storage.MmkvStore

/** Fetches the almanac of a date (the cache key) from the server and caches what it gets. */
class TokenFetcher {

    suspend fun fetchToken(key: String): FetchResult<Almanac> {
        val response = ApiHolder.api.getCalendarInfo(key)
        val data = response.getData()
        if (!response.isSuccess() || data == null) return FetchResult.Failure(response.toString())
        MmkvStore.put(key, data)
        return FetchResult.Success(data)
    }
}

package app.calendar.service.api

/** The outcome of a network fetch: the value, or why there is none. */
sealed class FetchResult<out T> {
    data class Success<T>(val data: T) : FetchResult<T>()

    data class Failure(val message: String) : FetchResult<Nothing>()
}

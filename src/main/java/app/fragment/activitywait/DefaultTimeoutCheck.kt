/*
 * Fallback check that always succeeds with false. Its zero delay makes runCheck skip the timeout.
 */
package app.fragment.activitywait

internal class DefaultTimeoutCheck: TimeoutCheck() {
    override suspend fun performCheck() : Result<Boolean> {
        val result = false
        return Result.success(result)
    }

    override fun currentDelay(): Long {
        return 0
    }

    override fun describe(): String {
        return "default timeout check"
    }
}

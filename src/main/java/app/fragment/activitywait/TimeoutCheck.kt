/*
 * Base for suspending boolean checks: subclasses supply performCheck, and runCheck bounds it by
 * currentDelay, which defaults to the clamped constructor timeout.
 */
package app.fragment.activitywait

import kotlinx.coroutines.withTimeout

internal abstract class TimeoutCheck(
    private val timeoutMillis: Long = 0
) {
    private val tag: String = ""

    abstract suspend fun performCheck(): Result<Boolean>

    /** Runs [performCheck], limited to [currentDelay] ms when that is positive; a timeout or error yields false. */
    open suspend fun runCheck(): Result<Boolean> {
        val delayTimeMillis = currentDelay()

        if (delayTimeMillis <= 0) {
            // A zero or negative delay means no limit, and here exceptions from performCheck reach
            // the caller.
            return performCheck()
        }

        val result = try {
            withTimeout(delayTimeMillis) {
                performCheck()
            }
        } catch (ex: Exception) {
            Result.success(false)
        }

        return result
    }

    fun resolveTimeout(): Long {
        val mTime = timeoutMillis
        // Negative inputs clamp to 0: for example, -500 gives 0 and 300 stays 300.
        val dTime = mTime.takeIf { it > 0 } ?: 0L

        return dTime
    }

    open fun describe(): String {
        return "a timeout check"
    }

    open fun currentDelay(): Long = resolveTimeout()
}

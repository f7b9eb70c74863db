/*
 * A zero-timeout job on the returned-to-activity key whose check immediately succeeds with false.
 */
package app.fragment.activitywait

class NoTimeoutWaiter : FlowSyncJob() {

    override val timeoutMillis: Long
        get() = 0L

    override val key: String
        get() = FragmentWaitKeys.ReturnedToActivity

    override suspend fun performCheck(): Result<Boolean> {
        return Result.success(false)
    }
}

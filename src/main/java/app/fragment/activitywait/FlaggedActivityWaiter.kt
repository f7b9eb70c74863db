/*
 * Waits on the activity's returned-to-activity result when enabled and reports it as a Result. A
 * disabled waiter logs and yields success(false) without suspending. Otherwise the check suspends
 * until the runtime calls the callback's onStart, which resumes with false. runCatching turns any
 * thrown exception into a failure.
 */
package app.fragment.activitywait

import androidx.fragment.app.FragmentActivity
import app.binding.mapper7.NativeHandler
import app.view.overlay.model.ChannelSession
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for a flagged activity result unless it is disabled.
 */
class FlaggedActivityWaiter(
    private val enabled: Boolean,
    activity: FragmentActivity,
) : AppState<FragmentActivity>(activity) {

    override val timeoutMillis: Long
        get() = super.timeoutMillis

    override val key: String
        get() = FragmentWaitKeys.ReturnedToActivity

    override suspend fun performCheck(): Result<Boolean> {
        if (!this.enabled) {
            LogTag.Fragment.FlaggedActivityWaiter.d { "[FlaggedActivityWaiter] Fragment waiter finished without waiting" }
            return Result.success(false)
        }

        // A mutable holder lets the suspend lambda store the handler from
        // launchCancellableCoroutine and share it with the callback.
        val localTimeoutToken = Ref.ObjectRef<NativeHandler?>()
        return runCatching {
            suspendCancellableCoroutine { continuation ->
                val runtime = BridgeRuntime.forApp(this.host)
                localTimeoutToken.element = runtime?.launchCancellableCoroutine(this)

                runtime?.awaitActivityResult(
                    key = this.key,
                    callback = FlaggedWaitCallback(
                        continuation = continuation,
                        localTimeoutToken = localTimeoutToken,
                    ),
                )
            }
        }
    }

    private class FlaggedWaitCallback(
        private val continuation: CancellableContinuation<Boolean>,
        private val localTimeoutToken: Ref.ObjectRef<NativeHandler?>,
    ) : NativeHandler() {

        /**
         * The only place that resumes: false here becomes Result.success(false) from performCheck.
         */
        override fun onStart(session: ChannelSession) {
            this.continuation.resume(false)
        }

        /**
         * Only logs; it does not resume the continuation.
         */
        override fun onRecycle(session: ChannelSession) {
            LogTag.Fragment.FlaggedActivityWaiter.d { "[FragmentWaiter] on recycle called." }
        }
    }
}

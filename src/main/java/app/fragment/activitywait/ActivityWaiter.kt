/*
 * Keeps an activity-scoped waiter keyed by FragmentWaitKeys.ReturnedToActivity, whose check
 * answers at once from the enabled flag and never suspends. A mutable timeout starts at the
 * constructor value. Nested helpers let a suspended caller resume. ResumeConsumer resumes
 * immediately when disabled. Otherwise it registers, through awaitFragmentResult, an
 * ObserverCallback that turns runtime session events into booleans. Those booleans go to a
 * ResumeCallback, which resumes the continuation once.
 */
package app.fragment.activitywait

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.mapper7.NativeHandler
import app.view.overlay.model.ChannelSession
import app.logging.tagged.TaggedLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * Waits for an activity-scoped fragment result and can be disabled.
 *
 * If [enabled] is false, the waiter finishes without waiting for a result.
 */
class ActivityWaiter(
    private val enabled: Boolean,
    initialTimeoutMillis: Long,
    activity: FragmentActivity,
) : AppState<FragmentActivity>(activity) {

    /**
     * Starts as initialTimeoutMillis and changes only through setTimeoutMillis; the getter returns
     * whatever was last set.
     */
    private var configuredTimeoutMillis = initialTimeoutMillis

    private val holder: TaggedLogger
        get() = LogTag.Fragment.ActivityWaiter

    override val key: String
        get() = FragmentWaitKeys.ReturnedToActivity

    /**
     * Inverts the flag: enabled=false logs and yields Result.success(true), while enabled=true
     * yields Result.success(false). Neither branch waits for a result.
     */
    override suspend fun performCheck(): Result<Boolean> {
        if (!this.enabled) {
            this.holder.d { "[ActivityWaiter] Fragment waiter finished without waiting" }
        }
        return Result.success(!this.enabled)
    }

    fun getConfiguredTimeoutMillis(): Long {
        return this.configuredTimeoutMillis
    }

    fun setTimeoutMillis(timeoutMillis: Long) {
        this.configuredTimeoutMillis = timeoutMillis
    }

    // Observes the result for the given key while the owner is started.
    private fun awaitFragmentResult(key: String, owner: LifecycleOwner, consumer: Consumer<Boolean>) {
        // Launching in lifecycleScope ties the work to the owner's lifetime. repeatOnLifecycle
        // re-runs the block each time the owner reaches STARTED and cancels it when the owner
        // falls below, so a stop/start cycle registers the callback again. If BridgeRuntime.forApp
        // returns null, nothing is registered.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BridgeRuntime.forApp(owner)?.awaitActivityResult(
                    key = key,
                    callback = ObserverCallback(key = key, consumer = consumer),
                )
            }
        }
    }

    /**
     * Ignores the delivered boolean. It resumes only while the continuation is active, so a repeat
     * call after resumption or cancellation does nothing.
     */
    private class ResumeCallback(
        private val continuation: CancellableContinuation<Unit>,
    ) : Consumer<Boolean> {

        override fun accept(value: Boolean) {
            this.resume(value)
        }

        fun resume(value: Boolean) {
            if (!this.continuation.isActive) return
            this.continuation.resume(Unit)
        }
    }

    /**
     * Maps session events to results: onRefresh sends false and onDetach sends true to the
     * consumer. onStart only emits a completion under the derived timeout key.
     */
    private class ObserverCallback(
        private val key: String,
        private val consumer: Consumer<Boolean>,
    ) : NativeHandler() {

        override fun onStart(session: ChannelSession) {
            session.emitComplete(ActivityWaiterGateKey.timeoutDetected(this.key), false)
        }

        override fun onRefresh(session: ChannelSession) {
            this.consumer.accept(false)
        }

        override fun onDetach(session: ChannelSession) {
            this.consumer.accept(true)
        }
    }

    // Resumes at once when the waiter is disabled, otherwise waits for the next result first.
    private class ResumeConsumer(
        private val waiter: ActivityWaiter,
        private val activity: FragmentActivity,
        private val continuation: CancellableContinuation<Unit>,
    ) : Consumer<Boolean> {

        override fun accept(value: Boolean) {
            this.resume(value)
        }

        /**
         * The isActive check comes first, so a late call after resumption or cancellation neither
         * resumes nor registers another observer. When enabled, resumption is deferred to the
         * ResumeCallback passed through awaitFragmentResult.
         */
        fun resume(value: Boolean) {
            if (!this.continuation.isActive) return
            if (!this.waiter.enabled) {
                this.continuation.resume(Unit)
                return
            }

            this.waiter.awaitFragmentResult(
                key = this.waiter.key,
                owner = this.activity,
                consumer = ResumeCallback(continuation = this.continuation),
            )
        }
    }
}

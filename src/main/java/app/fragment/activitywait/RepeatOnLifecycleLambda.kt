/*
 * Suspends until a Lifecycle reaches a target state, then runs a block once and returns its value.
 * The outer lambda switches to Dispatchers.Main.immediate. The inner block fails fast on DESTROYED
 * and runs the block directly if the state is already reached. Otherwise it parks on a cancellable
 * continuation while a one-shot observer waits, then either launches the block in the caller's
 * scope or resumes with CancellationException on ON_DESTROY.
 */
package app.fragment.activitywait

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class RepeatOnLifecycleLambda(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend (CoroutineScope) -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Lifecycle observers must be added and removed on the main thread
        return withContext(
            Dispatchers.Main.immediate,
            RepeatOnLifecycleBlock(
                lifecycle,
                state,
                block,
                scope
            )
        )
    }

    private class RepeatOnLifecycleBlock(
        private val lifecycle: Lifecycle,
        private val state: Lifecycle.State,
        private val block: suspend (CoroutineScope) -> Any?,
        private val scope: CoroutineScope
    ): suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // A destroyed lifecycle never moves up again, so waiting would hang; the caller
                // gets a cancellation instead.
                throw CancellationException()
            }

            // The required state is already reached: run the block right away
            if (lifecycle.currentState.isAtLeast(state)) {
                return coroutineScope(ObserverSuspendLambda(block))
            }

            // Shared by the destroy path and the launched block, so the continuation is resumed at
            // most once. A second resume would throw.
            val resumed = AtomicBoolean(false)
            var observer: LifecycleEventObserver? = null
            try {
                // For example, with target STARTED while the lifecycle is CREATED, upTo gives
                // ON_START, so the observer waits for that event. upTo returns null only for
                // INITIALIZED and DESTROYED, and the checks above already handle both.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    // Runs the block once the lifecycle reaches the required state
                    val stateObserver = LifecycleStateObserver(
                        event = Lifecycle.Event.upTo(state),
                        lifecycle = lifecycle,
                        scope = this@RepeatOnLifecycleBlock.scope,
                        resumed = resumed,
                        continuation = continuation,
                        block = block
                    )
                    // Stored before addObserver, so the finally block removes it on every exit,
                    // including cancellation while suspended.
                    observer = stateObserver

                    lifecycle.addObserver(stateObserver)
                }
            } finally {
                // Runs on result, failure or cancellation; the observer may already have removed
                // itself.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        /**
         * One-shot listener: whichever of the target event or ON_DESTROY arrives first makes it
         * unregister itself.
         */
        private class LifecycleStateObserver(
            private val event: Lifecycle.Event?,
            private val lifecycle: Lifecycle,
            private val scope: CoroutineScope,
            private val resumed: AtomicBoolean,
            private val continuation: CancellableContinuation<Any?>,
            private val block: suspend (CoroutineScope) -> Any?
        ): LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, changed: Lifecycle.Event) {
                if (changed == event) {
                    // Unregistering first keeps later events, including ON_DESTROY, from touching
                    // the continuation once the block has been launched.
                    lifecycle.removeObserver(this)
                    // The block runs in the scope handed to RepeatOnLifecycleLambda, not inside
                    // this callback, because it suspends.
                    scope.launch(
                        block = CancellableSuspendLambda(
                            resumed = resumed,
                            continuation = continuation,
                            block = block
                        )
                    )
                } else if (changed == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                    if (resumed.compareAndSet(false, true)) {
                        continuation.resumeWithException(CancellationException())
                    }
                }
            }

            /**
             * Runs the block and maps its outcome onto the waiting continuation. Exceptions,
             * cancellation included, are passed on as failures.
             */
            private class CancellableSuspendLambda(
                private val resumed: AtomicBoolean,
                private val continuation: CancellableContinuation<Any?>,
                private val block: suspend (CoroutineScope) -> Any?
            ): suspend (CoroutineScope) -> Unit {
                override suspend fun invoke(scope: CoroutineScope) {
                    val result: Any?

                    try {
                        result = coroutineScope(ObserverSuspendLambda(block))
                    } catch (ex: Exception) {
                        if (resumed.compareAndSet(false, true)) {
                            continuation.resumeWithException(ex)
                        }
                        return
                    }

                    // Resume only if nothing else has resumed the continuation yet
                    if (resumed.compareAndSet(false, true)) {
                        continuation.resume(result)
                    }
                }

                private class ObserverSuspendLambda(
                    private val block: suspend (CoroutineScope) -> Any?
                ): suspend (CoroutineScope) -> Any? {
                    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
                }
            }
        }

        /**
         * Forwards to block, giving it the scope opened by coroutineScope.
         */
        private class ObserverSuspendLambda(
            private val block: suspend (CoroutineScope) -> Any?
        ): suspend (CoroutineScope) -> Any? {
            override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
        }
    }
}

/*
 * Checks whether a fragment activity is still alive, meaning neither finishing nor destroyed. The
 * activity is passed to the WeakReferenceHolder base, and performCheck returns the result of
 * superInvoke. The nested lambda suspends on a cancellable continuation and hands the liveness
 * flag to a consumer that resumes it. A shared BooleanRef lets that consumer resume the
 * continuation only once.
 */
package app.fragment.activitywait

import androidx.fragment.app.FragmentActivity
import app.loader.core.value.Callback2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ActivityTimeoutCheck(activity: FragmentActivity)
    : WeakReferenceHolder<FragmentActivity>(activity) {
    override fun describe(): String {
        return "activity check"
    }

    override suspend fun performCheck(): Result<Boolean> {
        return superInvoke()
    }

    private class ActivityCheckLambda(private val activity: FragmentActivity): suspend (CoroutineScope) -> Boolean {
        override suspend fun invoke(scope: CoroutineScope): Boolean {
            val resumed = Ref.BooleanRef()
            // accept runs synchronously inside this block, so the coroutine resumes at once with
            // the flag. For example, a finishing activity yields false.
            return suspendCancellableCoroutine { continuation ->
                val resultConsumer = BooleanResultConsumer<Boolean?>(resumed, continuation)
                // true while the activity is neither finishing nor destroyed
                resultConsumer.accept(!activity.isFinishing && !activity.isDestroyed)
            }
        }

        private class BooleanResultConsumer<T>(
            private val ref: Ref.BooleanRef,
            private val continuation: CancellableContinuation<Boolean>
        )
            : Callback2<Boolean> where T: Boolean? {
            fun onResult(isCompleted: Boolean) {
                // The continuation is resumed only once
                if (ref.element) {
                    return
                }
                // The flag is set before resume, so a reentrant call exits early.
                ref.element = true
                continuation.resume(isCompleted)
            }

            override fun accept(value: Boolean) {
                onResult(value)
            }
        }
    }
}

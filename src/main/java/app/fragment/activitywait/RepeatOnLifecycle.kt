package app.fragment.activitywait

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Waits until [owner] is started, then runs [block] once and returns its outcome. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> runWhileStarted(
    owner: LifecycleOwner,
    block: suspend CoroutineScope.() -> R
) : Result<R> {
    return runCatching {
        coroutineScope(
            RepeatOnLifecycleLambda(owner.lifecycle, Lifecycle.State.STARTED, block)
        ) as R
    }
}

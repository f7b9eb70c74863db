/*
 * Fragment-hosted waiter keyed "parent_fragment_result" whose check logs and returns
 * success(false) at once, never waiting.
 */
package app.fragment.activitywait

import androidx.fragment.app.Fragment
import app.logging.tagged.TaggedLogger

class FragmentWaiter(
    host: Fragment,
) : AppState<Fragment>(host) {

    private val holder: TaggedLogger
        get() = LogTag.Fragment.FragmentWaiter

    override val key: String
        get() = "parent_fragment_result"

    override suspend fun performCheck(): Result<Boolean> {
        holder.d { "[FragmentWaiter] Fragment waiter finished without waiting" }
        return Result.success(false)
    }
}

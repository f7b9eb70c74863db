/*
 * Fills a progress value while it asks a StoreBridge whether the user is logged in and owns the
 * item. iiIiiLiL11 starts animateProgress, which writes each step into countLiveData, then turns
 * the bridge's callbacks into suspensions. Once those finish or throw, it stops the animation and
 * sets the value to full.
 */
package app.overlay.model

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.dialog2.BaseViewModel
import app.flow.config.PermissionHelper
import app.logging.tagged.TaggedLogger
import app.wallpaper.store.StoreBridge
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.Pair

class OverlayViewModel: BaseViewModel() {
    private val animatorHolder = PermissionHelper()
    private var durationMs:Long = 0
    private val countLiveData = MutableLiveData(0)
    private val maxProgress = 100f
    private val logger = TaggedLogger("OverlayViewModel")

    companion object {
        init {
            j89QGnao.classes3Init0(49)
        }
    }

    fun getLogger(): TaggedLogger = logger

    /** The progress, 0 to [maxProgress]. */
    fun getProgress(): MutableLiveData<Int> = countLiveData

    private external fun II1II1iiLiI1(): Boolean

    private external fun IlLIlL1I11(): Boolean

    private external fun IlllIilL(): Boolean

    private fun animateProgress(range: Pair<Int, Int>, duration: Long): Job = viewModelScope.launch {
        durationMs = duration
        // Steps counts intervals: 0 to 100 gives 100, so 2000 ms means 20 ms after each value; the
        // guard avoids dividing by zero when both ends match.
        val steps = range.second - range.first
        for (value in range.first..range.second) {
            countLiveData.value = value
            if (steps > 0) delay(duration / steps)
        }
    }

    /**
     * The check the overlay runs while its progress fills: the bridge's login state, then, only
     * when logged in, its ownership answer. Success(false) when either says no.
     */
    suspend fun iiIiiLiL11(fragment: Fragment): Result<Boolean> = runCatching {
        // A fragment that is not a StoreBridge throws here, before the animation starts, and
        // runCatching returns that as a failure.
        val bridge = fragment as StoreBridge
        // This runs in viewModelScope apart from the caller, so only the finally block stops it.
        val progress = animateProgress(0 to maxProgress.toInt(), durationMs)
        try {
            // Each callback resumes the coroutine with its answer; with no callback, this waits
            // until cancelled.
            val loggedIn = suspendCancellableCoroutine { bridge.checkLoginState(it::resume) }
            logger.d { "logged in: " + loggedIn }
            // && skips the ownership query when logged out.
            loggedIn && suspendCancellableCoroutine { bridge.queryOwnership(it::resume) }
        } finally {
            progress.cancel()
            // Shows a full bar whether the check passed, failed or threw.
            countLiveData.value = maxProgress.toInt()
        }
    }

    public override fun onCleared() {
        super.onCleared()
    }
}

package app.overlay.model

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.core.base.mvvm.BaseViewModel
import app.flow.config.PermissionHelper
import app.logging.tagged.TaggedLogger
import kotlinx.coroutines.Job
import kotlin.Pair

class OverlayViewModel: BaseViewModel() {
    private val animatorHolder = PermissionHelper()
    private var durationMs:Long = 0
    /**
     * Starts at 0, so an observer receives 0 as soon as it becomes active, before any update.
     */
    private val countLiveData = MutableLiveData(0)
    private val maxProgress = 100f

    companion object {
        init {
            j89QGnao.classes3Init0(49)
        }
    }

    external fun IL1lILLLL1L(): TaggedLogger

    external fun i1lLI1li1(): MutableLiveData<Int>

    private external fun II1II1iiLiI1(): Boolean

    private external fun IlLIlL1I11(): Boolean

    private external fun IlllIilL(): Boolean

    /**
     * Returning the Job lets the caller cancel the work it starts.
     */
    private external fun iIiIllIL(isLoading: Pair<Int, Int>, duration: Long): Job

    external suspend fun iiIiiLiL11(fragment: Fragment): Result<Boolean>

    public override external fun onCleared()
}

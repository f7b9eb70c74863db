/*
 * Holds app-wide state in a singleton made of three Boolean LiveData holders, a one-time
 * initialization flag and an IO coroutine scope. External functions take a Context or a Boolean
 * and return LiveData, a Boolean, a Context or a StateRepository.
 */
package app.binding.observer

import android.app.Application
import android.content.Context
import android.support.util.j89QGnao
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.source.state.local.cache.impl.StateRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// The function bodies are provided by native code.
object AppStateManager {
    init {
        j89QGnao.classes3Init0(2123)
    }

    /**
     * Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    private var stateLiveData = MutableLiveData<Boolean>()
    private var loadingLiveData = MutableLiveData<Boolean>()
    private var resultLiveData = MutableLiveData<Boolean>()

    /**
     * An atomic flag, so every thread sees the same value when it is read or updated.
     */
    private var initialized = AtomicBoolean(false)

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope,
     * and Dispatchers.IO runs the work on a shared pool meant for blocking calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private external fun iLlll1lIIL(): StateRepository

    external fun I11LLLLlLli(): LiveData<Boolean>

    external fun II1II1iiLiI1(): Boolean

    external fun IIilL11LLilli(context: Context)

    external fun IIilll1L1I(context: Context)

    external fun IL1lILLLL1L(context: Context): Boolean

    external fun IlLIlL1I11(loading: Boolean, ready: Boolean)

    external fun IlLliIi1LIi(context: Context)

    external fun IlllIilL(result: Boolean)

    external fun i1lLI1li1(context: Context)

    external fun iI1LIlllILI(): LiveData<Boolean>

    external fun iIiIllIL(): LiveData<Boolean>

    external fun iIl1111liili1(): Context

    external fun iiIiiLiL11()
}

package app.ads.state.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The ad layer's state, one for the process: whether ads are loading.
 */
class AdStateStore private constructor() {

    private val loadingState = MutableLiveData<Boolean>()

    fun getLoadingState(): LiveData<Boolean> = loadingState

    companion object {
        private val store by lazy { AdStateStore() }

        @JvmStatic
        fun getInstance(): AdStateStore = store
    }
}

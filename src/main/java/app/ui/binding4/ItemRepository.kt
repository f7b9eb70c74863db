package app.ui.binding4

import androidx.lifecycle.MutableLiveData

/** The tab selected across the app's tab screens; a screen that sets it moves the others along. */
object ItemRepository {
    private val selected = MutableLiveData<Int?>()

    @JvmStatic
    fun lookupKey(): MutableLiveData<Int?> = selected
}

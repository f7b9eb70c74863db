/*
 * Holds a nullable Boolean selection in LiveData and routes loading, fetching, toggling,
 * refreshing and item clicks to native methods; PositionClickHandler is a singleton function
 * object taking an Int.
 */
package app.feed.list

import android.support.util.j89QGnao
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel

/** Selection ViewModel */
class SelectionViewModel : BaseViewModel() {

    /**
     * Created without an initial value, so it reads null until a Boolean is set.
     */
    private val selected = MutableLiveData<Boolean?>()

    external fun getSelected(): MutableLiveData<Boolean?>

    external fun loadSelection()

    suspend external fun fetchSelection()

    external fun toggleSelection()

    external fun refreshSelection()

    external fun onItemClick(view: View): Unit

    object PositionClickHandler : (Int) -> Unit {

        init {
            j89QGnao.classes3Init0(463)
        }

        override external fun invoke(positions: Int)

    }

    companion object {
        init {
            j89QGnao.classes3Init0(448)
        }
    }

}

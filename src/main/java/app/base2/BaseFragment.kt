package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's plain fragments: ililIiIiiL names the layout, iIlLIlII sets up its views.
 */
abstract class BaseFragment : Fragment() {

    abstract fun ililIiIiiL(): Int

    abstract fun iIlLIlII()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ililIiIiiL(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iIlLIlII()
    }
}

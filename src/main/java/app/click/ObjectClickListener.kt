package app.click

import android.view.View
import com.app.widget.BackButtonView

/** The back button's click: runs the view's back action. */
class ObjectClickListener(private val view: BackButtonView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.onBackClick()
    }
}

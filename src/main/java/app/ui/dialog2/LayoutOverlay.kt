/*
 * Inflates a layout into the activity's decor view as a hidden overlay and lets callers show it,
 * hide it or add child views to it. The overlay exists as soon as the constructor returns. show()
 * makes it visible only while the shown flag is true, while hide() always takes it out of layout.
 */
package app.ui.dialog2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible

open class LayoutOverlay(
    activity: Activity,
    @LayoutRes layoutRes: Int,
    listener: OnInflatedListener? = null
) {
    private var shown: Boolean = true

    /**
     * 浮层视图
     */
    var overlayView: View
        private set

    interface OnInflatedListener {
        fun onInflated(view: View)
    }

    fun isVisible(): Boolean = overlayView.isVisible

    fun attachView(view: View) {
        // addView throws for a view that already has a parent, so such views are skipped; an
        // overlay that is not a ViewGroup ignores the call.
        if (view.parent != null) {
            return
        }
        (overlayView as? ViewGroup)?.apply {
            addView(view)
        }
    }

    private fun handleClick(view: View) {
        // 默认不做处理
    }

    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    fun isShown(): Boolean = shown

    open fun show() {
        if (shown) {
            overlayView.isVisible = true
        }
    }

    open fun hide() {
        overlayView.isGone = true
    }

    init {
        // The decor view is a FrameLayout on Android, so the overlay is stacked above the activity
        // content.
        val root = activity.window.decorView as FrameLayout
        val view = LayoutInflater.from(activity).inflate(layoutRes, root, false)
        overlayView = view.apply {
            isVisible = false
            // Setting a click listener makes the overlay clickable, so touches on it do not reach
            // the views beneath.
            setOnClickListener { handleClick(it) }
        }
        root.addView(view)
        listener?.onInflated(view)
    }
}

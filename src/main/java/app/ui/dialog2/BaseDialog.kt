/*
 * A dialog base class that builds its content view once, at construction, and widens its window on
 * every show to a fixed fraction of the default display's width; subclasses only supply the view.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.strings.decoder.runtime.StringDecoder
import com.ljs.sbldtq.R

abstract class BaseDialog(context: Context) : Dialog(context, R.style.lq8) {

    companion object DialogCompanion {
        private const val MIN_WIDTH_RATIO = 0f
        private const val DEFAULT_WIDTH_RATIO = 0.75f
    }


    var inflater: LayoutInflater
    // The service name is a hidden string; the stand-in decoder leaves it unreadable, so the
    // WindowManager is also looked up by its class.
    private val windowManager: WindowManager =
        context.getSystemService(StringDecoder.decode(byteArrayOf(), 149)) as? WindowManager
            ?: context.getSystemService(WindowManager::class.java)!!
    private val display: Display = windowManager.defaultDisplay

    init {
        inflater = LayoutInflater.from(context)
        // This runs inside the base constructor, before a subclass's own property initializers, so
        // createContentView may use inflater, assigned just above, but not subclass fields; a null
        // return throws.
        setContentView(createContentView()!!)
    }

    abstract fun createContentView(): View?


    fun setWidthRatio(minWidthRatio: Float, defaultWidthRatio: Float) {
        val dialogWindow = window ?: return
        // The larger ratio wins: show passes 0 and 0.75, so on a display 1080 pixels wide the
        // window becomes 810 pixels wide.
        val ratio = maxOf(minWidthRatio, defaultWidthRatio)
        val params = dialogWindow.attributes
        params.width = (display.width * ratio).toInt()
        dialogWindow.attributes = params
    }

    override fun show() {
        super.show()
        // Width is set after super.show() has run; if the dialog has no window, setWidthRatio
        // returns without change.
        setWidthRatio(MIN_WIDTH_RATIO, DEFAULT_WIDTH_RATIO)
    }
}

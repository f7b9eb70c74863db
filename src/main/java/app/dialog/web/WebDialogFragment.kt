/*
 * A frameless dialog with a rounded background, reachable through the ARouter path
 * /open/dialog/web. It binds a toolbar layout to this fragment itself under the dialog variable,
 * so the public title, message and positiveText fields are reachable from the layout. A tap on the
 * root view goes to ClickHandler, which receives this fragment. The class is open, so subclasses
 * can override the theme, style and background hooks.
 */
package app.dialog.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import app.BR
import app.R
import app.cache.fragment.ViewCacheFragment
import app.ui.databinding2.ToolbarLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Route(path = "/open/dialog/web")
open class WebDialogFragment : ViewCacheFragment() {

    private var toolbarBinding: ToolbarLayoutBinding? = null

    /**
     * These are plain Java-visible fields that stay empty until a caller or a subclass sets them.
     */
    @JvmField var title = ""
    @JvmField var message = ""
    @JvmField var positiveText = ""

    override fun getLayoutResId(): Int = R.layout.fragment_detail_screen
    override fun getVariableId(): Int = BR.dialog

    /**
     * Keeps the binding for onActivityCreated and binds this fragment as the dialog variable, the
     * same id that getVariableId returns.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ToolbarLayoutBinding.inflate(inflater, container, false)
            .apply { toolbarBinding = this }
            .apply { dialog = this@WebDialogFragment }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbarBinding?.root?.setOnClickListener(ClickHandler(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        val TAG: String = IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(byteArrayOf(), 245)

        @JvmStatic
        fun newInstance() = WebDialogFragment()
    }

    override fun getTheme(): Int = R.style.App_ProgressBar_ViewProduct
    /**
     * STYLE_NO_FRAME drops the standard dialog frame, so the layout alone draws the dialog.
     */
    override fun getDialogStyle(): Int = DialogFragment.STYLE_NO_FRAME
    /**
     * Resolved through requireContext, so it works only while the fragment is attached.
     */
    override fun backgroundDrawable(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_edge_40)
}

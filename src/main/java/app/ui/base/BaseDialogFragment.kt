package app.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.bridge.lifecycle.LifecycleDisposable
import io.reactivex.rxjava3.core.Observable

/**
 * Base DialogFragment that reports result codes through an RxJava stream.
 */
open class BaseDialogFragment<B : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : AppCompatDialogFragment() {

    private var _binding: B? = null

    // Kept non-null. Throws a NullPointerException if accessed when _binding is null.
    val binding: B get() = _binding!!

    // Implementation detail
    private val viewCache = mutableMapOf<Int, View>()
    private var resultSubject: LifecycleDisposable<Int>? = null

    // Size applied to the dialog window; -1 is MATCH_PARENT
    val dialogWidth: Int = -1
    val dialogHeight: Int = -1

    /**
     * Shows the dialog and observes the result.
     *
     * @param manager The fragment manager.
     * @param tag The fragment tag.
     * @return An Observable emitting the result codes set by the dialog.
     */
    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        val result = LifecycleDisposable<Int>()
        resultSubject = result
        super.show(manager, tag)
        return result
    }

    /**
     * Delivers a result code to the observer returned by [showForResult].
     *
     * @param resultCode The result code.
     */
    fun setResultCode(resultCode: Int) {
        resultSubject?.onNext(resultCode)
    }

    /**
     * Hook for subclasses to prepare the dialog's views.
     * Called from onViewCreated.
     */
    open fun initDialog() {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()

        return ThemedDialog(activity, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
            .apply { _binding = this }
            .root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    override fun onDestroy() {
        resultSubject?.dispose()
        resultSubject = null
        super.onDestroy()
    }


    /**
     * Clears the cached views and drops the binding once the view is gone.
     */
    open fun releaseBinding() {
        viewCache.clear()
        _binding = null
    }


    inner class ThemedDialog(
        context: Context,
        @StyleRes themeResId: Int
    ) : AppCompatDialog(context, themeResId) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                // Set the semi-transparent dimmed background
                setDimAmount(0.6f)
                setBackgroundDrawableResource(android.R.color.transparent)

                // Use full screen width/height
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }

        override fun onStart() {
            super.onStart()
            // onStart is a good place to ensure the layout is set correctly
            window?.setLayout(dialogWidth, dialogHeight)
        }

    }
}

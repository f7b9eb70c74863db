/*
 * Base for DataBinding dialogs: onCreateView inflates the subclass's getLayoutRes() layout and
 * binds it into mBinding. onViewCreated then configures the dialog that already exists: the
 * outside-touch flag, the back-key listener and, when isFullScreen, the window background, gravity
 * and size taken from the overridable getters. onDismiss notifies and releases the DismissHandler,
 * and onDestroyView unbinds. mBinding is filled in onCreateView and cleared in onDestroyView, so
 * subclasses should read it only between those two calls.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * 带 DataBinding 的基类 DialogFragment
 */
abstract class BaseBindingDialogFragment<Binding : ViewDataBinding> : DialogFragment(), View.OnClickListener {
    /**
     * 关闭、显示弹窗的事件监听
     */
    abstract class DismissHandler {
        open fun onShowing(fragment: BaseBindingDialogFragment<*>, vararg data: Any) { }
        open fun onDismissed(fragment: BaseBindingDialogFragment<*>, vararg data: Any) { }

        /**
         * 点击返回键执行的事件
         */
        open fun onCanceled(fragment: BaseBindingDialogFragment<*>, vararg data: Any) { }

        /**
         * 释放资源
         */
        open fun release() { }
    }

    /**
     * Dismisses the dialog when the back key is released (ACTION_UP); the matching down event
     * passes through untouched.
     */
    class KeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                dialog?.dismiss()
            }
            // Returning false leaves the event unconsumed, so it also reaches the dialog's normal
            // back-key handling.
            return false
        }
    }

    /**
     * 自定义 dialog 布局对应的 Binding 对象
     */
    @JvmField
    var mBinding: Binding? = null

    /**
     * 是否触摸外部取消
     */
    private var mTouchOutsideCancel = false

    /**
     * 弹窗关闭监听事件
     */
    private var mDismissListener: DismissHandler? = null

    /**
     * 弹窗位置，默认居中显示
     */
    private val mGravity: Int = Gravity.CENTER

    /**
     * 是否满屏显示
     */
    open val isFullScreen: Boolean = true

    /**
     * 弹窗背景
     */
    open val mBackgroundDrawable: Drawable by lazy { ColorDrawable() }

    /**
     * 弹窗样式
     */
    open fun getStyle(): Int = STYLE_NO_FRAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 默认为不自动设置 Style，需要自己指定 theme 的时候设置 Style 即可
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateContent(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mTouchOutsideCancel is private, starts false and is never written in this class, so
        // outside touches do not close the dialog.
        dialog?.setCanceledOnTouchOutside(mTouchOutsideCancel)
        setupKeyListener()
        // With isFullScreen false the window keeps the background, gravity and size it already
        // had.
        if (isFullScreen) {
            setupWindow()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notified with no extra data, then released and cleared, so a handler fires once per
        // setDismissHandler call.
        mDismissListener?.apply {
            onDismissed(fragment = this@BaseBindingDialogFragment)
            release()
            mDismissListener = null
        }
    }

    override fun onDestroyView() {
        // 此处需要把 Binding 与 View 解绑
        mBinding?.unbind()
        // Cleared so the fragment keeps no binding, and through it no views, after the view is
        // gone; getBinding() returns null until the next onCreateView.
        mBinding = null
        super.onDestroyView()
    }

    /**
     * 是否触摸外部关闭窗口
     */
    fun isCancelableOnTouch() = mTouchOutsideCancel

    /**
     * 获取 Dialog 的高度
     */
    open fun getDialogHeight(): Int = ConstraintLayout.LayoutParams.WRAP_CONTENT

    open fun getDialogWidth(): Int {
        return ConstraintLayout.LayoutParams.MATCH_PARENT
    }

    /**
     * 设置点击事件
     */
    override fun onClick(v: View) {
        // 默认点击事件
    }

    /**
     * 设置弹窗关闭、显示的监听
     */
    fun setDismissHandler(listener: DismissHandler) {
        mDismissListener = listener
    }

    fun getDismissHandler(): DismissHandler? {
        return mDismissListener
    }

    fun getBinding(): Binding? {
        return mBinding
    }

    fun setBinding(binding: Binding) {
        this.mBinding = binding
    }

    /**
     * 获取弹窗布局的 id，由子类重写
     */
    open fun getLayoutRes(): Int = 0

    /**
     * 获取布局内容
     */
    private fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Not attached to the container (false) because DialogFragment places the returned view in
        // the dialog itself; subclasses must override getLayoutRes() with a real layout id.
        val view = inflater.inflate(getLayoutRes(), container, false)
        mBinding = DataBindingUtil.bind<Binding>(view)
        // The binding's root is the view inflated just above, so onCreateView returns that view.
        return mBinding?.root
    }

    /**
     * 设置弹窗的参数
     */
    private fun setupWindow() {
        dialog?.window?.apply {
            // ColorDrawable() has color 0, which is fully transparent, so only the layout's own
            // drawing shows.
            setBackgroundDrawable(mBackgroundDrawable)
            setGravity(mGravity)
            // The defaults give MATCH_PARENT by WRAP_CONTENT, meaning full width and the content's
            // height; these ConstraintLayout constants equal the ViewGroup values that
            // Window.setLayout takes.
            setLayout(getDialogWidth(), getDialogHeight())
        }
    }

    /**
     * 设置返回键监听
     */
    private fun setupKeyListener() {
        // A new listener is set on each view creation and replaces any listener set earlier.
        dialog?.setOnKeyListener(KeyListener())
    }

}

/*
 * Builds a confirm dialog from a Builder. The init block expects createContentView() to have
 * already filled the title, message and two button fields, and it copies the builder's text,
 * colors, gravity, button listeners and cancel flags onto those views. Builder.build() constructs
 * the dialog and only then attaches it back to the builder. The button lambdas call
 * builder.getDialog() at click time, so they receive the built dialog. Colors use -1 and message
 * gravity uses 0 to mean "keep the layout's value".
 */
package app.ui.dialog2

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ljs.sbldtq.R

/**
 * 确认对话框
 */
class ConfirmDialog(builder: Builder): BaseDialog(builder.getContext2()) {
    // Set by createContentView() while BaseDialog's init runs; an initialiser here would run later
    // and clear them again.
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button
    private lateinit var contentView: View

    /**
     * A null or empty title or message hides its view instead of showing blank text, because
     * TextUtils.isEmpty treats null as empty.
     */
    init {
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView!!.text = builder.getTitle()
        } else {
            titleView!!.isVisible = false
        }

        // -1 is the builder's "not set" value; any other value is treated as a color resource id
        // and resolved through the dialog's resources.
        if (builder.getMessageColor() != -1) {
            messageView!!.setTextColor(context.resources.getColor(builder.getMessageColor()))
        }

        if (builder.getTitleColor() != -1) {
            titleView!!.setTextColor(context.resources.getColor(builder.getTitleColor()))
        }

        if (builder.getPositiveColor() != -1) {
            positiveButton!!.setTextColor(context.resources.getColor(builder.getPositiveColor()))
        }

        // Without setPositiveVisible(true) or setPositiveButton(...), the stored positive text and
        // callback are not applied, and the button keeps its inflated text with no listener set
        // here.
        if (builder.hasPositiveButton()) {
            positiveButton!!.text = builder.getPositiveText()
            positiveButton!!.setOnClickListener {
                // getDialog() is evaluated on click, after build() has attached the dialog; it
                // stays null if the dialog was made by calling this constructor directly.
                builder.getCallback()?.onClick(it, builder.getDialog())
            }
        }

        if (builder.hasNegativeButton()) {
            negativeButton!!.text = builder.getNegativeText()
            negativeButton!!.setOnClickListener { builder.getNegativeListener()?.onClick(it, builder.getDialog()) }
        } else {
            negativeButton!!.isGone = true
            // 只有一个按钮时更换确定按钮的背景
            positiveButton!!.setBackgroundResource(R.drawable.a8y)
        }

        if (!TextUtils.isEmpty(builder.getMessage())) {
            messageView!!.text = builder.getMessage()
        } else {
            messageView!!.isGone = true
        }

        // Gravity flags are positive, so the default 0 keeps the layout's gravity, while a value
        // such as Gravity.CENTER (17) is applied.
        if (builder.getMessageGravity() > 0) {
            messageView!!.gravity = builder.getMessageGravity()
        }

        // outside touches first: allowing them would make the dialog cancelable again
        setCanceledOnTouchOutside(builder.isCancelOnTouch())
        // Example: with setCancelable(false) and the default cancelOnTouch of true, outside-touch
        // cancelling is turned on first and cancelable is then set false, so neither back nor
        // outside touches cancel the dialog.
        setCancelable(builder.isCancelable())
    }

    override fun createContentView(): View {
        // Inflated with a null parent, so the root element's XML layout params are not applied at
        // this point.
        return LayoutInflater.from(context).inflate(R.layout.ajly, null).apply {
            contentView = this
            // Each !! throws if the layout lacks that id, so removing one of these ids from the
            // layout makes construction fail.
            titleView = findViewById<TextView>(R.id.vb)!!
            messageView = findViewById<TextView>(R.id.uco)!!
            positiveButton = findViewById<Button>(R.id.jyux)!!
            negativeButton = findViewById<Button>(R.id.vah)!!
        }
    }

    /**
     * Collects settings and listeners for a ConfirmDialog; setters that return Builder can be
     * chained, while the rest return Unit.
     */
    class Builder(private val context: Context) {
        private var callback: ClickCallback? = null
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var negativeListener: NegativeClickCallback? = null
        /**
         * Null until build() calls attachDialog(), which happens after the ConfirmDialog
         * constructor has returned.
         */
        private var dialog: ConfirmDialog? = null

        /**
         * Both buttons are off by default; a button's text and listener are applied only when its
         * flag is set.
         */
        private var hasPositive = false

        private var hasNegative = false

        private var fullscreen = false

        /**
         * Both default to true, so back and outside touches can close the dialog unless a setter
         * changes them.
         */
        private var cancelable = true
        private var cancelOnTouch = true
        private var messageGravity = 0
        /**
         * -1 means no color override, as checked in ConfirmDialog's init.
         */
        private var titleColor = -1
        private var messageColor = -1
        private var positiveColor = -1

        fun setCallback(callback: ClickCallback) {
            this.callback = callback
        }

        fun setFullscreen(fullscreen: Boolean) {
            this.fullscreen = fullscreen
        }

        fun setCancelOnTouch(cancelOnTouch: Boolean) {
            this.cancelOnTouch = cancelOnTouch
        }

        /**
         * Stores the text only; the button shows it once hasPositive is true.
         */
        fun setPositiveText(text: CharSequence): Builder {
            this.positiveText = text
            return this
        }

        fun setTitle(title: CharSequence) {
            this.title = title
        }

        fun setNegativeText(text: CharSequence) {
            this.negativeText = text
        }

        fun setMessageGravity(messageGravity: Int) {
            this.messageGravity = messageGravity
        }

        fun setMessage(message: CharSequence) {
            this.message = message
        }

        fun setNegativeListener(negativeListener: NegativeClickCallback) {
            this.negativeListener = negativeListener
        }

        fun setTitleRes(@StringRes text: Int): Builder {
            this.title = context.getString(text)
            return this
        }

        fun setMessageRes(@StringRes text: Int): Builder {
            this.message = context.getString(text)
            return this
        }

        fun setPositiveTextRes(@StringRes text: Int): Builder {
            this.positiveText = context.getString(text)
            return this
        }

        fun setNegativeTextRes(@StringRes text: Int): Builder {
            this.negativeText = context.getString(text)
            return this
        }

        fun setMessageColor(@ColorRes color: Int) {
            this.messageColor = color
        }

        fun setTitleColor(@ColorRes color: Int) {
            this.titleColor = color
        }

        fun setPositiveColor(@ColorRes color: Int) {
            this.positiveColor = color
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Writes the same field as setMessage() and setMessageRes(), so whichever is called last
         * wins.
         */
        fun setMessageText(text: CharSequence): Builder {
            this.message = text
            return this
        }

        fun setPositiveVisible(visible: Boolean): Builder {
            this.hasPositive = visible
            return this
        }

        fun setNegativeVisible(visible: Boolean): Builder {
            this.hasNegative = visible
            return this
        }

        fun attachDialog(dialog: ConfirmDialog) {
            this.dialog = dialog
        }

        /**
         * Turns the positive button on and replaces any callback set earlier through
         * setCallback().
         */
        fun setPositiveButton(text: CharSequence, listener: ClickCallback): Builder {
            hasPositive = true
            callback = listener
            this.positiveText = text
            return this
        }

        /**
         * Turns the negative button on and replaces any listener set earlier through
         * setNegativeListener().
         */
        fun setNegativeButton(text: CharSequence, listener: NegativeClickCallback): Builder {
            hasNegative = true
            negativeListener = listener
            this.negativeText = text
            return this
        }

        fun setPositiveButtonRes(@StringRes text: Int, listener: ClickCallback): Builder {
            return setPositiveButton(getStringRes(text), listener)
        }

        fun setNegativeButtonRes(@StringRes text: Int, listener: NegativeClickCallback): Builder {
            return setNegativeButton(getStringRes(text), listener)
        }

        private fun getStringRes(@StringRes text: Int): String {
            return context.getString(text)
        }

        /**
         * Returns the dialog typed as BaseDialog; the dialog is attached only after its init has
         * run.
         */
        fun build(): BaseDialog {
            val dialog = ConfirmDialog(this)
            attachDialog(dialog)
            return dialog
        }

        fun getContext2(): Context {
            return context
        }

        fun getDialog(): ConfirmDialog? {
            return dialog
        }

        fun getTitle(): CharSequence? {
            return title
        }

        fun getMessage(): CharSequence? {
            return message
        }

        fun getPositiveText(): CharSequence? {
            return positiveText
        }

        fun isCancelable(): Boolean {
            return cancelable
        }

        fun isCancelOnTouch(): Boolean {
            return cancelOnTouch
        }

        fun hasPositiveButton(): Boolean {
            return hasPositive
        }

        fun hasNegativeButton(): Boolean {
            return hasNegative
        }

        fun getMessageGravity(): Int {
            return messageGravity
        }

        fun getMessageColor(): Int {
            return messageColor
        }

        fun getTitleColor(): Int {
            return titleColor
        }

        fun getPositiveColor(): Int {
            return positiveColor
        }

        fun getCallback(): ClickCallback? {
            return callback
        }

        fun getNegativeListener(): NegativeClickCallback? {
            return negativeListener
        }

        fun getNegativeText(): CharSequence? {
            return negativeText
        }
    }

}

/*
 * A dialog fragment built on ViewCacheFragment whose layout binding, size, animation, background,
 * theme, dialog creation and dismissal handling are all external, so their behavior comes from
 * native code and not from Kotlin bodies. The Factory companion builds instances from either a
 * title with a cancel flag or a DialogConfig. Its public dispatch methods only forward to private
 * native setters that attach a show callback, a view or a ChannelSession result to a given
 * fragment.
 */
package app.ads.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.util.j89QGnao
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.model.LabeledValue
import app.cache.fragment.ViewCacheFragment
import app.loader.core.value.Callback2
import app.ui.databinding2.ProgressOverlayBinding
import app.view.overlay.model.AdResult
import app.view.overlay.model.ChannelSession
import app.util.text.codec.bytes.ByteArrayStringDecoder

class AdDialogFragment : ViewCacheFragment() {

    /**
     * No Kotlin-bodied member writes these three fields, so they stay null unless an external
     * method sets them.
     */
    private var binding: ProgressOverlayBinding? = null
    private var config: DialogConfig? = null
    private var callback: Callback2<LabeledValue<ChannelSession>>? = null

    /**
     * The generated equals, hashCode, toString and copy use only these four constructor values, so
     * two configs that differ only in title, subtitle or visible compare equal.
     */
    data class DialogConfig(
        val name: String,
        val cancelable: Boolean,
        val dismissible: Boolean,
        val fullscreen: Boolean,
    ) {
        /**
         * These body properties start as null, null and false, and copy() does not carry them
         * over: the new instance gets these defaults again.
         */
        var title: String? = null
        var subtitle: String? = null
        var visible: Boolean = false

        companion object {
            init {
                // Registers the native methods of this class.
                j89QGnao.classes3Init0(2240)
            }
        }
    }

    private external fun initViews()

    private external fun showMessage(message: String)

    override external fun dialogHeight(): Int

    override external fun dialogWidth(): Int

    override external fun dialogAnimStyle(): Int

    override external fun backgroundDrawable(): Drawable?

    override external fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override external fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit

    override external fun onCreateDialog(savedInstanceState: Bundle?): Dialog

    override external fun getTheme(): Int

    override external fun onDismiss(dialog: DialogInterface): Unit

    /**
     * Wraps an AdResult callback so it can be passed where a LabeledValue<ChannelSession> callback
     * is expected, such as to createFromConfig.
     */
    class ResultCallback(
        private val callback: Callback2<AdResult>
    ) : Callback2<LabeledValue<ChannelSession>> {

        override external fun accept(result: LabeledValue<ChannelSession>)

        companion object {
            init {
                // Registers the native methods of this class.
                j89QGnao.classes3Init0(1190)
            }
        }
    }

    companion object Factory {

        init {
            // Registers the native methods of the fragment and of this companion.
            j89QGnao.classes3Init0(532)
            j89QGnao.classes3Init0(360)
        }

        @JvmField
        val TAG: String = ByteArrayStringDecoder.decode(byteArrayOf(), 187)

        @JvmStatic
        external fun create(
            title: String,
            cancelable: Boolean = true,
            callback: Callback2<AdResult>?
        ): AdDialogFragment

        @JvmStatic
        external fun createFromConfig(
            config: DialogConfig,
            callback: Callback2<LabeledValue<ChannelSession>>?
        ): AdDialogFragment

        @JvmStatic
        private external fun setShowCallback(fragment: AdDialogFragment, callback: LabeledValue<ChannelSession>): Unit

        @JvmStatic
        private external fun setView(fragment: AdDialogFragment, view: View): Unit

        @JvmStatic
        private external fun setResult(fragment: AdDialogFragment, result: ChannelSession): Unit

        /**
         * These three public methods give code outside the class a way to reach the private native
         * setters; each adds no checks of its own.
         */
        @JvmStatic
        fun dispatchShowCallback(fragment: AdDialogFragment, callback: LabeledValue<ChannelSession>) {
            setShowCallback(fragment, callback)
        }

        @JvmStatic
        fun dispatchView(fragment: AdDialogFragment, view: View) {
            setView(fragment, view)
        }

        @JvmStatic
        fun dispatchResult(fragment: AdDialogFragment, result: ChannelSession) {
            setResult(fragment, result)
        }
    }
}

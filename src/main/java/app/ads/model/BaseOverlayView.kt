package app.ads.model

import android.content.Context
import android.view.View
import app.view.overlay.model.AdResult
import app.view.overlay.model.ChannelSession
import app.view.overlay.model.TypeDescriptor
import app.loader.core.value.Callback2
import com.text.codec.internal.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseOverlayView(context: Context) {

    companion object {
        /**
         * A label string, decoded when the class is loaded.
         */
        @JvmField
        val LABEL: String = StringDecoder.decode(byteArrayOf(
        ), 226)
    }

    /**
     * The [AdInfo2] instance that holds the current state of the view.
     */
    lateinit var state: AdInfo2

    /**
     * The readiness flag of the view.
     */
    private var readyFlag = AtomicBoolean(false)

    /**
     * The listener set through [bindView].
     */
    var listener: Callback2<LabeledValue<ChannelSession>>? = null

    /**
     * The current channel session.
     */
    lateinit var controller: ChannelSession

    /**
     * The type descriptor of the view.
     */
    lateinit var config: TypeDescriptor

    /**
     * The view that is being configured.
     */
    private var view: View? = null

    fun bindState(
        descriptor: TypeDescriptor,
        state: AdInfo2
    ) {
        this.config = descriptor
        this.state = state
    }

    /**
     * Sets the ready flag for the view.
     * @param flag An AtomicBoolean.
     */
    fun setReadyFlag(flag: AtomicBoolean) {
        this.readyFlag = flag
    }

    /**
     * Returns the ready flag for the view.
     * @return An AtomicBoolean.
     */
    fun getReadyFlag(): AtomicBoolean = readyFlag

    /**
     * Checks if the view is ready.
     * @return `true` if the ready flag is set, `false` otherwise.
     */
    fun isReady(): Boolean = readyFlag.get()

    /**
     * Binds a view to the current overlay view.
     *
     * @param adView The view to be bound.
     * @param listener The listener to keep for this view.
     */
    fun bindView(adView: View, listener: Callback2<LabeledValue<ChannelSession>>) {
        this.readyFlag.set(false)
        this.listener = listener
        this.view = adView
    }

    /**
     * Does nothing in this base class.
     */
    fun attachLabel(adLabel: AdResult, label: String) {

    }

    /**
     * Releases the view; does nothing unless overridden.
     */
    open fun release() {
    }

    /**
     * Forces a refresh of the view.
     */
    abstract fun refresh()

}

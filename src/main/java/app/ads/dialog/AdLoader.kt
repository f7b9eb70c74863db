/*
 * A singleton that loads ads and channel sessions by placement string or share parameters, with
 * every loading and query method native. The variants differ in whether they take a cache flag,
 * which defaults to true, and in whether their callback receives an AdResult or a
 * LabeledValue<ChannelSession>. bindCallback is the only public member with a Kotlin body, and it
 * forwards to the private native notifyResult.
 */
package app.ads.dialog

import android.content.Context
import android.support.util.j89QGnao
import app.ads.model.LabeledValue
import app.loader.core.value.Callback2
import app.view.overlay.model.AdResult
import app.view.overlay.model.ChannelSession
import com.app.share.ShareActivity

object AdLoader {

    init {
        // Registers the native methods of this class.
        j89QGnao.classes3Init0(1750)
    }

    @JvmStatic
    private external fun notifyResult(callback: Callback2<*>?, value: LabeledValue<*>)

    external fun loadAd(
        context: Context,
        placement: String,
        useCache: Boolean = true,
        callback: Callback2<AdResult>? = null
    ): Boolean

    /**
     * Unlike loadAd, this variant takes no cache flag.
     */
    external fun loadAdCallback(
        context: Context,
        placement: String,
        callback: Callback2<AdResult>? = null
    ): Boolean

    /**
     * params may be null, and how a null value is handled is decided natively.
     */
    external fun loadShareAd(
        context: Context,
        params: ShareActivity.ShareParams?,
        useCache: Boolean = true,
        callback: Callback2<AdResult>? = null
    ): Boolean

    external fun loadChannels(
        context: Context,
        placement: String,
        callback: Callback2<LabeledValue<ChannelSession>>? = null
    ): Boolean

    external fun loadChannelsCached(
        context: Context,
        placement: String,
        useCache: Boolean = true,
        callback: Callback2<LabeledValue<ChannelSession>>? = null
    ): Boolean

    external fun loadShareChannels(
        context: Context,
        params: ShareActivity.ShareParams?,
        useCache: Boolean = true,
        callback: Callback2<LabeledValue<ChannelSession>>? = null
    ): Boolean

    /**
     * Returns nothing, so a caller learns of the outcome only through the callback, if one is
     * given.
     */
    external fun preload(placement: String, callback: Callback2<LabeledValue<ChannelSession>>? = null)

    /**
     * Both arguments are star-projected, so the compiler does not check that the value's type
     * matches what the callback accepts.
     */
    @JvmStatic
    fun bindCallback(callback: Callback2<*>?, value: LabeledValue<*>) {
        notifyResult(callback, value)
    }

    external fun isLoaded(placement: String): Boolean

    /**
     * Keeps a reference to the given Context for as long as this callback object lives; the inner
     * callback may be null.
     */
    class LoadCallback(
        private val context: Context,
        private val callback: Callback2<LabeledValue<ChannelSession>>?
    ) : Callback2<LabeledValue<ChannelSession>> {

        override external fun accept(result: LabeledValue<ChannelSession>)

        companion object {
            init {
                // Registers the native methods of this class.
                j89QGnao.classes3Init0(2425)
            }
        }
    }
}

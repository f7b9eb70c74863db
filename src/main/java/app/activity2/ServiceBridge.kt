/*
 * Implements AdSessionCallback entirely with native methods. These are argument-free setup and
 * teardown hooks, per-id queries that return an Int or Boolean, and requests that pair a
 * ChannelSession with a Callback2 for LabeledValue results. The companion runs its native class
 * initialization before label is decoded. ResultHandler is a singleton Callback2 whose accept
 * method is also native.
 */
package app.activity2

import android.content.Context
import android.support.util.j89QGnao
import com.stringprotect.runtime.codec.StringDecoder
import app.loader.core.value.Callback2
import app.sdk.api.function.RequestCallback
import app.core.data.cache.manager.AdSessionCallback
import app.sdk.api.modules.ads.model.AdUnit
import app.ads.model.LabeledValue
import app.view.overlay.model.ChannelSession
import app.ads.contract.AdCloseListener
import app.ad.request.AdRequest

class ServiceBridge : AdSessionCallback {

    companion object {
        init {
            j89QGnao.classes3Init0(2339)
        }

        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), 128)

    }

    override external fun iIIiLll1i()

    /**
     * Builds a RequestCallback typed to AdUnit from a Context and an id string.
     */
    override external fun iLilL1l1i(context: Context, id: String): RequestCallback<AdUnit>

    override external fun i11LIii(
        adSession: ChannelSession,
        bridgeCallback: Callback2<LabeledValue<ChannelSession>>
    ): Boolean

    /**
     * Returns an AdCloseListener for the given session and AdRequest; results go to
     * bridgeCallback.
     */
    override external fun iI1LLLLLLiI(
        sourceScribe: ChannelSession,
        sourceRepeat: AdRequest,
        bridgeCallback: Callback2<LabeledValue<ChannelSession>>
    ): AdCloseListener

    override external fun iiLli1LiiLlL(id: String)

    override external fun iLiILliiI(id: String): Int

    override external fun I1ilLli1ll11l(id: String): Boolean

    override external fun Ill1llil()

    override external fun iIlIiLIl()

    override external fun IlLliIi1LIi()

    override external fun I1illi1illI()


    /**
     * As an object, this is initialized on first access, so its native init runs before accept can
     * be called.
     */
    private object ResultHandler : Callback2<LabeledValue<ChannelSession>> {
        init {
            j89QGnao.classes3Init0(832)
        }

        override external fun accept(result: LabeledValue<ChannelSession>)

    }
}

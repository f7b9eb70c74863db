package app.ads.loading.core.slot.registry

import android.support.util.j89QGnao
import app.cache.store3.AdCallback
import app.ad.request.AdSlotBase
import app.loader.core.value.Callback2
import app.ads.model.LabeledValue
import app.view.overlay.model.ChannelSession
import app.view.overlay.model.TypeDescriptor
import com.OOOo.o.O.ooO

/**
 * Ad slot bound to a [ChannelSession] and an optional callback provider.
 *
 * @param source the channel session this slot belongs to
 * @param info the slot descriptor this slot serves
 * @param callbackProvider optional callback provider, null by default
 */
class BoundAdSlot(
    private val source: ChannelSession,
    private val info: TypeDescriptor,
    private val callbackProvider: Callback2<LabeledValue<ChannelSession>>? = null,
) : AdSlotBase(source, info = info) {

    /** Slot label built from the descriptor's name */
    private val tag: String = ooO.iLiLLi1I(byteArrayOf(), 159) + iLLILIlLLL1lI().name + "]"

    private external fun iI1LlillL()

    override external fun I11LLLLlLli(): Int

    override external fun close()

    override external fun getPriority(): Int

    override external fun iI1LIlllILI()

    override external fun iIlLIlII(callback: AdCallback, value: String)

    override external fun iLLILIlLLL1lI(): TypeDescriptor

    override external fun iiIiiLiL11(): Int

    override external fun ilIl1lii1ll1(): ChannelSession

    private companion object {
        init {
            // Registers the native methods of this class
            j89QGnao.classes3Init0(1494)
        }
    }
}

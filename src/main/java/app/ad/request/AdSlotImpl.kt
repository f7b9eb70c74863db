package app.ad.request

import android.support.util.j89QGnao
import app.cache.store3.AdCallback
import app.cache.store3.ImageRequest
import app.loader.core.value.Transformer
import app.view.overlay.model.ChannelSession
import app.view.overlay.model.TypeDescriptor
import com.OOOo.o.O.ooO

/**
 * Ad slot that uses a [Transformer] from [AdCallback] to [String] as its provider.
 *
 * @param source the channel session this slot belongs to
 * @param info the slot descriptor this slot serves
 * @param provider the transformer used by this slot
 */
class AdSlotImpl(
    private val source: ChannelSession,
    private val info: TypeDescriptor,
    private val provider: Transformer<AdCallback, String>,
) : AdSlotBase(source, info = info) {

    /** Slot label built from the descriptor's name */
    private val tag: String = ooO.iLiLLi1I(byteArrayOf(), 82) + iLLILIlLLL1lI().name + "]"

    private external fun iI1LlillL(callback: AdCallback)

    override external fun I11LLLLlLli(): Int

    override external fun close()

    override external fun getPriority(): Int

    override external fun iI1LIlllILI()

    override external fun iIl1111liili1(request: ImageRequest)

    override external fun iIlLIlII(callback: AdCallback, value: String)

    override external fun iLLILIlLLL1lI(): TypeDescriptor

    override external fun iiIiiLiL11(): Int

    override external fun ilIl1lii1ll1(): ChannelSession

    private companion object {
        init {
            // Registers the native methods of this class
            j89QGnao.classes3Init0(1254)
        }
    }
}

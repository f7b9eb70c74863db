package app.ad.request

import android.support.util.j89QGnao
import app.cache.store3.AdCallback
import app.cache.store3.ImageRequest
import app.ui.host.task.PageTask
import app.view.overlay.model.ChannelSession
import app.view.overlay.model.TypeDescriptor

/**
 * Base type for ad-slot requests built from a channel session and a slot
 * descriptor. The descriptor's name is handed to [PageTask].
 *
 * @param source the channel session this slot belongs to
 * @param info the slot descriptor this slot serves
 */
abstract class AdSlotBase(
    private val source: ChannelSession,
    private val info: TypeDescriptor,
) : PageTask(info.name), AdRequest {

    /** The image request currently bound to this slot, if any */
    private var pendingTarget: ImageRequest? = null

    abstract override fun I11LLLLlLli(): Int

    override external fun IlllIilL(): ImageRequest?

    override external fun close()

    override external fun getAdData(): TypeDescriptor

    abstract override fun getPriority(): Int

    abstract override fun iI1LIlllILI()

    override external fun iIiIllIL(callback: AdCallback, value: String)

    override external fun iIl1111liili1(request: ImageRequest)

    open external fun iLLILIlLLL1lI(): TypeDescriptor

    abstract override fun iiIiiLiL11(): Int

    open external fun ilIl1lii1ll1(): ChannelSession

    companion object {
        init {
            // Registers the native methods of this class
            j89QGnao.classes3Init0(1863)
        }

        @JvmField
        val TAG: String = IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(byteArrayOf(), 127)
    }
}

/*
 * Represents an ad scene tied to one ChannelSession and TypeDescriptor, with results reported
 * through a Callback2 of LabeledValue. It passes the session key to PlaceholderStub and overrides
 * that base's operations with native methods. Its slot is created on demand by SlotFactory through
 * lazy, and its description is built once when the scene is constructed.
 */
package app.activity2

import android.support.util.j89QGnao
import com.stringprotect.runtime.codec.StringDecoder
import app.loader.core.value.Callback2
import app.loader.core.value.Transformer
import app.ads.model.LabeledValue
import app.view.overlay.model.ChannelSession
import app.view.overlay.model.TypeDescriptor
import app.sdk.impl.activity2.event.AdEvent
import app.sdk.impl.activity2.scene.slot.AdSlot
import app.ad.request.AdSlotImpl

internal class AdSceneSet(
    private val channelSession: ChannelSession,
    private val typeDescriptor: TypeDescriptor,
    private val callback: Callback2<LabeledValue<ChannelSession>>
) : PlaceholderStub(channelSession.getKey()) {

    /**
     * Each scene gets its own SlotFactory, so slots are not shared between scenes, and each slot
     * is created once on first access.
     */
    private val lazyChannel = lazy(SlotFactory())
    /**
     * Built during construction, so getName is read only once; for a descriptor named X this is
     * the decoded prefix followed by X].
     */
    private val description = StringDecoder.decode(byteArrayOf(), 89) + typeDescriptor.getName() + "]"

    override external fun IlLIlL1I11(): Boolean

    override external fun IxviRo(event: AdEvent, flow: String)

    override external fun IlllIilL()

    override external fun I11LLLLlLli(): AdSlot

    override external fun close()

    // Supplies the lazily created slot from native code.
    private class SlotFactory : () -> AdSlotImpl {
        companion object {
            init {
                j89QGnao.classes3Init0(1513)
            }
        }

        override external fun invoke(): AdSlotImpl
    }

    /**
     * Accepts an AdEvent together with a reason string and keeps the SlotFactory it was given; its
     * accept method is native.
     */
    private class cancelled<T, O>(private val slotFactory: SlotFactory) :
        Transformer<AdEvent, String> {
        companion object {
            init {
                j89QGnao.classes3Init0(40)
            }
        }

        override external fun accept(event: AdEvent, reason: String)
    }

    companion object {
        init {
            j89QGnao.classes3Init0(1324)
        }
    }
}

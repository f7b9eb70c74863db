package app.listener

import app.ads.core.request.AppState
import app.ads.core.request.NativeAdSlot
import kotlin.jvm.internal.Ref

/**
 * Stores every state it receives into the shared holder.
 */
class RefCallbackImpl(
    @JvmField val holder: Ref.ObjectRef<Any?>,
): NativeAdSlot {

    override fun onStateChanged(state: AppState) {
        holder.element = state
    }
}

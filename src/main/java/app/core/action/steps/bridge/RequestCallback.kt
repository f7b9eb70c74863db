package app.core.action.steps.bridge

import android.support.util.j89QGnao
import app.ads.model.LabeledValue
import app.view.overlay.model.ChannelSession
import app.core.loader.value.Callback2

class RequestCallback(
    private val key: String,
    private val handler: (String, AdManager, ChannelSession) -> Unit,
) : Callback2<LabeledValue<ChannelSession>> {

    external override fun accept(result: LabeledValue<ChannelSession>)

    companion object {
        init {
            // Loads the native implementations of this class's methods.
            j89QGnao.classes3Init0(1238)
        }
    }
}

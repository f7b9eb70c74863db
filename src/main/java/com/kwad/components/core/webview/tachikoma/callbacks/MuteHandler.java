/*
 * Reports mute state to the script in two ways. A script call is answered with the provider's
 * current isMuted value. sendMuteState pushes a TkEventResponse whenever native code calls it. The
 * provider can be set or replaced at any time through setProvider.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkEventResponse;
import com.kwad.sdk.core.webview.result.JsCallback;

public final class MuteHandler extends BaseTkHandler {
    private MuteProvider mProvider;

    public interface MuteProvider {
        boolean isMuted();
    }

    public final void setProvider(final MuteProvider muteProvider) {
        this.mProvider = muteProvider;
    }

    public final void sendMuteState(final TkEventResponse tkEventResponse) {
        super.send(tkEventResponse);
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 104);
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        super.handleJsCall(str, jsCallback);
        MuteProvider muteProvider = this.mProvider;
        // Without a provider only the base handling runs and the callback gets no reply.
        if (muteProvider != null) {
            TkEventResponse tkEventResponse = new TkEventResponse();
            tkEventResponse.muted = muteProvider.isMuted();
            jsCallback.onSuccess(tkEventResponse);
        }
    }
}

/*
 * Forwards playback state to the script through BaseTkHandler's send, but only while the enable
 * flag is set.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkPlaybackState;
import com.kwad.sdk.core.webview.result.JsCallback;

public final class ConditionalHandler extends BaseTkHandler {
    /**
     * Gate checked by dispatchIfEnabled; it starts true.
     */
    private boolean enable = true;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 182);
    }

    public final void dispatchIfEnabled(final TkPlaybackState tkPlaybackState) {
        if (this.enable) {
            super.send(tkPlaybackState);
        }
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        // Adds nothing to the base handling of script calls.
        super.handleJsCall(str, jsCallback);
    }
}

/*
 * Lets native code push an integer state to the script as a TachikomaConfig through
 * BaseTkHandler's send. Script calls keep the base handling.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.core.webview.result.JsCallback;

public final class StateHandler extends BaseTkHandler {
    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        super.handleJsCall(str, jsCallback);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 1);
    }

    public final void sendState(final int i) {
        final TachikomaConfig tachikomaConfig = new TachikomaConfig();
        // The value is passed through as given; no range is checked here.
        tachikomaConfig.state = i;
        super.send(tachikomaConfig);
    }
}

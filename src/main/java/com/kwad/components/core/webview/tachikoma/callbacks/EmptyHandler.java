/*
 * Accepts script calls under its key and does nothing with them, sending no reply. handleJsCall
 * stays overridable so subclasses can add behaviour, while getKey and onDestroy are final.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public class EmptyHandler implements JsHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 252);
    }

    @Override
    public void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
    }

    @Override
    public final void onDestroy() {
    }
}

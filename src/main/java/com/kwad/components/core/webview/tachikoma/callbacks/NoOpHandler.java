/*
 * Turns each script call into the parameterless onInvoke hook, discarding the argument and never
 * replying. Subclasses override onInvoke; call handling, the key and onDestroy stay final.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public class NoOpHandler implements JsHandler {
    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        onInvoke();
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 36);
    }

    public void onInvoke() {
    }

    @Override
    public final void onDestroy() {
    }
}

/*
 * Answers each JS call with a fixed integer given at construction, wrapped in a TkIntValue and
 * sent through the call's onSuccess. The payload is ignored and no state changes, so every call
 * gets the same value.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkIntValue;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public final class IntValueHandler implements JsHandler {

    private int value;

    public IntValueHandler(int value) {
        this.value = value;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        TkIntValue result = new TkIntValue();
        result.value = value;

        // The reply is sent synchronously, before handleJsCall returns.
        jsCallback.onSuccess(result);
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 65);
    }

    @Override
    public final void onDestroy() {

    }
}

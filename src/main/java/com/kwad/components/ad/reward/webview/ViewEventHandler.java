/*
 * Turns each JS call under its key into an onEvent call, ignoring the payload and the callback.
 * onEvent is empty here, so subclasses supply the behavior.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public class ViewEventHandler implements JsHandler {

    public interface ViewEventListener {

    }

    private ViewEventListener listener;

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 216);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        onEvent();
    }

    /**
     * Called synchronously from handleJsCall on the thread that delivered the JS call; nothing
     * here posts it elsewhere.
     */
    public void onEvent() {

    }
}

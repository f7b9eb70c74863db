/*
 * Maps each JS call under its key to onEvent, ignoring the payload and the callback. The base
 * onEvent does nothing, so a subclass must override it for a call to have any effect.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.stringcrypt.runtime.text.StringDecoder;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public class ViewStateHandler implements JsHandler {

    public interface ViewStateListener {

    }

    private ViewStateListener listener;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 51);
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
     * Called synchronously from handleJsCall, once per call.
     */
    public void onEvent() {

    }
}

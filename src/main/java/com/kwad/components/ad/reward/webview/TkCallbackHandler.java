/*
 * Parses a JS call's payload into a TkWebViewState and passes it to the listener from setListener.
 * onDestroy clears the listener, after which calls return before any parsing.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkWebViewState;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkCallbackHandler implements JsHandler {

    public interface TkCallbackListener {
        void onResult(TkWebViewState state);
    }

    private TkCallbackListener listener;

    public final void setListener(TkCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 238);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        if (listener == null) {
            // Checking first skips JSON parsing entirely when nobody is listening.
            return;
        }

        TkWebViewState state = new TkWebViewState();
        try {
            state.parseJson(new JSONObject(str));
            // Reached only when the whole payload parsed; on a JSONException the listener is not
            // called.
            listener.onResult(state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Reads one integer field from a JS call's JSON payload and passes it to the listener given at
 * construction. Nothing is sent back through the callback. onDestroy clears the listener, so later
 * calls return early.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.stringcrypt.runtime.text.StringDecoder;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntCallbackHandler implements JsHandler {

    public interface IntCallbackListener {
        void onValue(int value);
    }

    private IntCallbackListener listener;

    public IntCallbackHandler(IntCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        if (listener == null) {
            return;
        }

        int value;
        try {
            // optInt yields 0 when the field is absent or not numeric, so a missing field reaches
            // the listener as 0.
            value = new JSONObject(str).optInt(ByteArrayStringDecoder.decode(new byte[]{}, 184));
        } catch (JSONException e) {
            e.printStackTrace();
            // Invalid JSON still notifies the listener, with the value 0.
            value = 0;
        }
        listener.onValue(value);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 167);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}

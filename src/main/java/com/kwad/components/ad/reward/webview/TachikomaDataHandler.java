/*
 * Parses a JS call's JSON payload into a TachikomaData and hands it to the listener set through
 * setListener. No reply is sent through the callback, and onDestroy clears the listener.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TachikomaDataHandler implements JsHandler {

    public interface DataListener {
        void onResult(TachikomaData data);
    }

    private DataListener listener;

    public final void setListener(DataListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 175);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        // Parsing runs even when no listener is set; the result is then discarded.
        TachikomaData data = new TachikomaData();
        try {
            data.parseJson(new JSONObject(str));
            if (listener != null) {
                listener.onResult(data);
            }
        } catch (JSONException e) {
            // Invalid JSON is only printed, and the listener gets nothing for that call.
            e.printStackTrace();
        }
    }
}

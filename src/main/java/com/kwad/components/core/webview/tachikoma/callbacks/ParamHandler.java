/*
 * Parses each script call into TachikomaPageParams and hands the result to handleParams, which
 * does nothing unless a subclass overrides it.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamHandler implements JsHandler {
    public void handleParams(final TachikomaPageParams tachikomaPageParams) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        TachikomaPageParams tachikomaPageParams = new TachikomaPageParams();
        try {
            tachikomaPageParams.parseJson(new JSONObject(str));
            handleParams(tachikomaPageParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 165);
    }
}

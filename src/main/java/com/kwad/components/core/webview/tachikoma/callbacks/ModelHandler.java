/*
 * Parses each script call's JSON into a TkModel and passes it to the subclass's handleModel. The
 * reply callback is never used.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.components.core.webview.tachikoma.model.TkModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ModelHandler implements JsHandler {
    public abstract void handleModel(TkModel tkModel);

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        TkModel tkModel = new TkModel();
        try {
            tkModel.parseJson(new JSONObject(str));
            handleModel(tkModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 29);
    }
}

/*
 * Turns each script call into a CardTemplateData and gives it to the ParseCallback supplied at
 * construction. A JSON error does not stop delivery: the error is logged and the callback still
 * receives the object, which then holds whatever was parsed before the failure, possibly nothing.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParseHandler implements JsHandler {
    private ParseCallback mCallback;

    public interface ParseCallback {
        void onParsed(CardTemplateData cardTemplateData);
    }

    @Override
    public final void onDestroy() {
    }

    public ParseHandler(final ParseCallback parseCallback) {
        this.mCallback = parseCallback;
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        CardTemplateData cardTemplateData = new CardTemplateData();
        try {
            cardTemplateData.parseJson(new JSONObject(str));
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
        ParseCallback parseCallback = this.mCallback;
        // A null callback simply drops the result. The script's own JsCallback is never answered.
        if (parseCallback != null) {
            parseCallback.onParsed(cardTemplateData);
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 183);
    }
}

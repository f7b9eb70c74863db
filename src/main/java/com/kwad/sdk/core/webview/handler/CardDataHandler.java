/*
 * Bridges a JavaScript call to a network request: handleJsCall parses the JSON argument into a
 * CardRequest and passes it to WebCardRequest, and the response is then forwarded as success or
 * error to the JsCallback held in the callback field. That field is state shared between the
 * incoming call and the asynchronous response. onDestroy clears it, so a response that arrives
 * after destruction is dropped instead of delivered.
 */
package com.kwad.sdk.core.webview.handler;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.webview.request.WebCardRequest;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardDataHandler implements JsHandler {

    private JsCallback callback;

    /**
     * Static accessor the anonymous WebCardRequest.Callback uses to read whatever callback is
     * stored when the response arrives, not the one stored when the request began.
     */
    public static JsCallback getCallback(CardDataHandler cardDataHandler) {
        return cardDataHandler.callback;
    }

    @Override
    @NonNull
    public final String getKey() {
        return iLiLLi1I.iLiLLi1I(new byte[]{}, 76);
    }

    @Override
    public final void onDestroy() {
        callback = null;
    }

    @Override
    public final void handleJsCall(String param, @NonNull JsCallback callback) {
        // Each call replaces the stored callback, so when calls overlap, responses to earlier
        // requests are delivered to the most recent callback.
        this.callback = callback;
        final CardRequest cardRequest = new CardRequest();
        try {
            JSONObject jsonObject = new JSONObject(param);
            // Fills url, method and params from the parsed object before the request is built from
            // them.
            cardRequest.parseJson(jsonObject);
            requestCard(cardRequest);
        } catch (JSONException e) {
            if (this.callback != null) {
                this.callback.onError(-1, iLiLLi1I.iLiLLi1I(new byte[]{}, 11));
            }
            Logger2.printStackTraceOnly(e);
        }
    }

    private void requestCard(CardRequest cardRequest) {
        new WebCardRequest().request(cardRequest, new WebCardRequest.Callback() {
            @Override
            public final void onSuccess(@NonNull final WebCardGetDataResponse response) {
                // Null once onDestroy has run, in which case the response is silently ignored.
                if (getCallback(CardDataHandler.this) != null) {
                    getCallback(CardDataHandler.this).onSuccess(response);
                }
            }

            @Override
            public final void onError(int code, String msg) {
                if (getCallback(CardDataHandler.this) != null) {
                    getCallback(CardDataHandler.this).onError(code, msg);
                }
            }
        });
    }

    @KsJson
    public static final class CardRequest extends BaseJsonModel implements JsonModel {
        public String url;
        public String method;
        public String params;
    }
}

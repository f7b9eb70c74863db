/*
 * Keeps the callback most recently registered by a web page JS call and uses it to push a fixed
 * result string when notifyStatusToH5 is called. Each instance logs under a tag made distinct by
 * its hash code, and onDestroy drops the callback.
 */
package com.kwad.components.ad.reward.extrareward;

import app.util.text.codec.core.StringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appkit.strings.codec.EncodedStrings;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public final class RewardStatusHandler implements JsHandler {
    private String TAG = new StringBuilder(EncodedStrings.decode(new byte[]{}, 127)).append(hashCode()).toString();
    private JsCallback callback;

    public RewardStatusHandler() {
        Logger2.d(TAG, EncodedStrings.decode(new byte[]{}, 112));
    }

    private void sendResult(String result) {
        // Empty results are dropped, and nothing is sent before a JS call has registered a
        // callback or after onDestroy.
        if (TextUtils.isEmpty(result)) return;
        if (callback != null) {
            RewardResultParams params = new RewardResultParams();
            params.result = result;
            callback.onSuccess(params);
        }
    }

    @Override
    public final void handleJsCall(String handlerName, @NonNull JsCallback callback) {
        Logger2.d(TAG, new StringBuilder(StringDecoder.decode(new byte[]{}, 27)).append(callback).toString());
        // Each call replaces the stored callback, so only the latest caller gets notified; the JS
        // call itself gets no immediate reply.
        this.callback = callback;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 224);
    }

    public final void notifyStatusToH5() {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, 109));
        sendResult(StringDecoder.decode(new byte[]{}, 241));
    }

    @Override
    public final void onDestroy() {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, 30));
        callback = null;
    }

    /**
     * The only payload sent back to the page, holding the single result string.
     */
    @KsJson
    public static class RewardResultParams extends JsonModel {
        public String result;
    }
}

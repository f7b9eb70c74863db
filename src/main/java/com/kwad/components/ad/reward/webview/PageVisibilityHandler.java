/*
 * Turns a JS call that carries a boolean flag into an onFlagChanged call on the UI thread.
 * Subclasses override onFlagChanged; the base version does nothing.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.stringcrypt.runtime.text.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;

import org.json.JSONObject;

public class PageVisibilityHandler implements JsHandler {

    @KsJson
    public static class VisibilityData extends JsonModel {
        public boolean flag;
    }

    @Override
    public final void handleJsCall(final String str, @NonNull JsCallback jsCallback) {
        // Parsing and the hook both run in a task posted to the UI thread, so onFlagChanged may
        // run after handleJsCall has returned and may safely touch views.
        HandlerUtils.postOnUiThread(new Task() {
            @Override
            public final void doTask() {
                boolean flag = false;
                try {
                    VisibilityData data = new VisibilityData();
                    data.parseJson(new JSONObject(str));
                    // Any parse failure leaves flag at false, so a broken payload reaches
                    // onFlagChanged as false.
                    flag = data.flag;
                } catch (Exception e) {
                    // ignore
                }

                onFlagChanged(flag);
            }
        });
    }

    /**
     * Empty by default; it is also called with false when the payload could not be read.
     */
    public void onFlagChanged(boolean showed) {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 40);
    }
}

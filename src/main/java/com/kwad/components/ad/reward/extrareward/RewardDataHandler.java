/*
 * Receives reward play events from web page JS calls. The call payload is parsed as JSON into a
 * RewardPlayEvent and handed to the page holder on the UI thread. onDestroy drops the holder, so
 * later calls and tasks still pending are ignored.
 */
package com.kwad.components.ad.reward.extrareward;

import androidx.annotation.NonNull;

import com.appkit.strings.codec.EncodedStrings;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardDataHandler implements JsHandler {
    private RewardPageHolder listener;

    public RewardDataHandler(RewardPageHolder listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final String getKey() {
        return EncodedStrings.decode(new byte[]{}, 157);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String handlerName, @NonNull JsCallback callback) {
        try {
            final RewardPlayEvent s = new RewardPlayEvent();
            // The first argument carries the JSON payload; malformed JSON is only logged, and the
            // holder is never called for it.
            s.parseJson(new JSONObject(handlerName));
            HandlerUtils.runOnUiThread(new Task() {
                @Override
                public void doTask() {
                    // Checked inside the task because onDestroy may clear the holder between
                    // posting and running.
                    if (listener != null) {
                        listener.handleEvent(s);
                    }
                }
            });
        } catch (JSONException e) {
            Logger2.printStackTraceOnly(e);
        }
    }
}

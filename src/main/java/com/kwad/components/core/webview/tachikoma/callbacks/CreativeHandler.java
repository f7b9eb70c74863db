/*
 * Lets the script subscribe to creative changes. A call stores its callback and registers
 * mListener with ConfirmAdManager. Each later change is posted to the UI thread and answered with
 * a CreativeInfo holding the new id. onDestroy unregisters the listener, so updates flow only
 * between a call and destroy.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.ad.confirm.ConfirmAdManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.Task;

import org.json.JSONObject;

public final class CreativeHandler extends BaseTkHandler {
    /**
     * Only the latest call's callback is kept; each call overwrites it and registers the same
     * listener again.
     */
    private JsCallback mResponder;

    public CreativeListener mListener = new CreativeListener() {
        @Override
        public final void onCreativeChanged(final long creativeId) {
            // Changes that arrive before any call are dropped, because there is no responder yet.
            if (CreativeHandler.this.mResponder != null) {
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        final CreativeInfo creativeInfo = new CreativeInfo((byte) 0);
                        creativeInfo.creativeId = creativeId;
                        // The field is read again on the UI thread, so a callback stored in the
                        // meantime is the one that receives the update.
                        CreativeHandler.this.mResponder.onSuccess(creativeInfo);
                    }
                });
            }
        }
    };

    public interface CreativeListener {
        void onCreativeChanged(long j);
    }

    public static final class CreativeInfo implements JsonModel {
        public long creativeId;

        @Override
        public final void parseJson(@Nullable final JSONObject jSONObject) {
        }

        @Override
        public final JSONObject toJson() {
            final JSONObject jSONObject = new JSONObject();
            // Serialises only creativeId, under one decoded key. parseJson is empty, so this model
            // only goes out.
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 173), this.creativeId);
            return jSONObject;
        }

        private CreativeInfo() {
        }

        /**
         * The byte argument is ignored; this constructor only exposes the private one.
         */
        public CreativeInfo(byte b) {
            this();
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 213);
    }

    @Override
    public final void onDestroy() {
        ConfirmAdManager.unregister(this.mListener);
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        this.mResponder = jsCallback;
        ConfirmAdManager.register(this.mListener);
    }
}

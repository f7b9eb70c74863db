/*
 * Forwards each JS call under its key to a single listener, ignoring the payload and never
 * replying through the callback. onDestroy drops the listener, so calls after it do nothing.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public final class ActionNotifyHandler implements JsHandler {

    public interface ActionNotifyListener {
        void onNotify();
    }

    private ActionNotifyListener listener;

    public final void setListener(ActionNotifyListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 214);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        // A call that arrives before setListener or after onDestroy is silently dropped.
        if (listener != null) {
            listener.onNotify();
        }
    }
}

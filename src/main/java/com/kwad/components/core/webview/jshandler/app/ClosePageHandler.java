/*
 * Forwards a page-close request from web script to a native listener: handleJsCall posts to the UI
 * thread, which calls onClosePage if a listener is still set, and onDestroy clears that listener.
 * The JSON parameter and the callback are not used, so the script gets no reply.
 */
package com.kwad.components.core.webview.jshandler.app;

import encrypted.strings.runtime.codec.text.StringCipher;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.kwad.sdk.utils.HandlerUtils;

public final class ClosePageHandler implements JsHandler {
    private JsCallListener listener;

    public ClosePageHandler(JsCallListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public final String getKey() {
        return StringCipher.decode(new byte[]{}, 175);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String jsonParam, @NonNull final JsCallback jsCallback) {
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The check runs on the UI thread when the post executes, so an onDestroy that
                // lands first suppresses the close.
                if (ClosePageHandler.this.listener != null) {
                    ClosePageHandler.this.listener.onClosePage();
                }
            }
        });
    }
}

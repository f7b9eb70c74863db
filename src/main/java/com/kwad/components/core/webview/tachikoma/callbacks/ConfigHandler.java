/*
 * Answers every script call with the SDK configuration from SdkConfig.getConfig(), ignoring the
 * call's argument. It holds no state, so onDestroy has nothing to release.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public final class ConfigHandler implements JsHandler {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        jsCallback.onSuccess(SdkConfig.getConfig());
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 226);
    }
}

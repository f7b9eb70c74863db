/*
 * Forwards a TachikomaConfig to JS: sendResult hands it unchanged to the base notifyJs, which
 * sends it under this handler's key.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.callbacks.BaseJsCallbackHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;

public final class TkViewHandler extends BaseJsCallbackHandler {

    public final void sendResult(TachikomaConfig config) {
        super.notifyJs(config);
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 189);
    }
}

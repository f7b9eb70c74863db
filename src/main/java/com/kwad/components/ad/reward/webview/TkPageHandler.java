/*
 * Forwards scene parameters to JS: sendResult passes the given TachikomaSceneParams unchanged to
 * the base notifyJs, which sends it under this handler's key.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.callbacks.BaseJsCallbackHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams;

public final class TkPageHandler extends BaseJsCallbackHandler {

    public final void sendResult(TachikomaSceneParams params) {
        super.notifyJs(params);
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 22);
    }
}

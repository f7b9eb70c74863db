/*
 * Fallback handler: it answers every call with error code -1 and a fixed message, reports an empty
 * key and holds no state.
 */
package com.kwad.sdk.core.webview.result;

import androidx.annotation.NonNull;

import com.OOOo.o.O.ooO;

public final class DefaultHandler implements JsHandler {

    @Override
    public final void handleJsCall(String param, @NonNull JsCallback callback) {
        // The param string is ignored, and the same error is returned regardless of input.
        callback.onError(-1, ooO.iLiLLi1I(new byte[]{}, 1));
    }

    @Override
    @NonNull
    public final String getKey() {
        return "";
    }

    @Override
    public final void onDestroy() {
        // do nothing
    }
}

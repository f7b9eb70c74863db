/*
 * Answers each script call with the TkCountInfo given at construction, the same object every time,
 * and ignores the argument.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkCountInfo;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

public final class TemplateInfoHandler implements JsHandler {
    private TkCountInfo mTemplateInfo;

    @Override
    public final void onDestroy() {
    }

    public TemplateInfoHandler(final TkCountInfo tkCountInfo) {
        this.mTemplateInfo = tkCountInfo;
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        TkCountInfo tkCountInfo = this.mTemplateInfo;
        // If the info was null at construction, every call goes unanswered.
        if (tkCountInfo != null) {
            jsCallback.onSuccess(tkCountInfo);
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 252);
    }
}

/*
 * Launches another app when a web page asks for it. The page's JSON argument is parsed into
 * Params, and its text field goes to AppUtils.openApp. The result is reported back through the
 * callback. The Context is held through a WeakReference, so the handler does not keep it alive.
 */
package com.kwad.components.core.webview.jshandler.app;

import text.crypt.runtime.decode.impl.StringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.json.BaseJsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.AppUtils;
import com.strings.codec.runtime.StringCodec;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class OpenAppHandler2 implements JsHandler {
    private final WeakReference<Context> contextRef;

    public OpenAppHandler2(final Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 140);
    }

    @KsJson
    public static class Params extends BaseJsonModel {
        /**
         * Passed as the third argument of AppUtils.openApp, after the context and a decoded
         * constant.
         */
        public String text;
    }

    @Override
    public final void handleJsCall(String str, @NonNull final JsCallback jsCallback) {
        try {
            // If the context has already been collected, nothing runs and neither callback method
            // is invoked, so the page gets no reply.
            final Context context = this.contextRef.get() != null ? this.contextRef.get() : null;
            if (context != null) {
                final Params params = new Params();
                // Malformed JSON throws here and is swallowed by the catch below, again without a
                // reply.
                params.parseJson(new JSONObject(str));
                // The boolean from openApp picks the reply: true gives onSuccess with no payload,
                // false gives onError with code -1.
                if (AppUtils.openApp(context, StringDecoder.decode(new byte[]{}, 202), params.text)) {
                    jsCallback.onSuccess(null);
                } else {
                    jsCallback.onError(-1, StringCodec.decode(new byte[]{}, 37));
                }
            }
        } catch (final Throwable unused) {
            // failures are ignored; no callback is sent
        }
    }

    @Override public final void onDestroy() {
    }
}

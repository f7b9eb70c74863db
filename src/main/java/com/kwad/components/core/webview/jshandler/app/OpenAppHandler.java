/*
 * Launches one fixed activity when web script calls this handler and reports the outcome through
 * the JS callback. The context is held weakly, so the handler does not keep it alive; once it is
 * collected, calls are ignored without any callback. launchActivity builds an explicit intent with
 * a fixed component, a boolean extra set to true, fixed flags and an action, and turns any launch
 * exception into false.
 */
package com.kwad.components.core.webview.jshandler.app;

import encrypted.strings.runtime.codec.text.StringCipher;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.encrypted.strings.util.StringDecoder;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import java.lang.ref.WeakReference;

public final class OpenAppHandler implements JsHandler {

    private final WeakReference<Context> contextRef;

    public OpenAppHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @SuppressLint("WrongConstant")
    private static boolean launchActivity(Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringCipher.decode(new byte[]{}, 126),
                    StringCipher.decode(new byte[]{}, 193)));
            intent.putExtra(StringDecoder.decode(new byte[]{}, 124), true);
            intent.setFlags(335544320);
            intent.setAction(StringDecoder.decode(new byte[]{}, 207));
            // startActivity throws when the component cannot be found or started; the catch turns
            // that into false instead of a crash.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void handleJsCall(String jsonParam, @NonNull final JsCallback jsCallback) {
        // Returning here sends neither success nor error, so the script gets no reply when the
        // context is gone.
        if (contextRef.get() == null) {
            return;
        }
        boolean success = launchActivity(contextRef.get());
        if (jsCallback != null) {
            if (success) {
                jsCallback.onSuccess(null);
            } else {
                // A failed launch is reported with code -1 and a fixed message.
                jsCallback.onError(-1, StringDecoder.decode(new byte[]{}, 229));
            }
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 136);
    }

    @Override
    public final void onDestroy() {

    }
}

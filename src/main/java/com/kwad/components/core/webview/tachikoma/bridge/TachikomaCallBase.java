/*
 * Adapts the untyped bridge call to typed handling. If the first argument is a String, it is
 * parsed as JSON into JsParamsHandler.Params and handed to the subclass's handleParams.
 */
package com.kwad.components.core.webview.tachikoma.bridge;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.Nullable;

import com.kwad.components.core.webview.jshandler.JsParamsHandler;
import com.kwad.sdk.components.BridgeCall;
import com.kwad.sdk.core.log.Logger2;

import org.json.JSONObject;

public abstract class TachikomaCallBase implements BridgeCall {
    @Override
    public final Object call(@Nullable final Object... objArr) {
        try {
            // The decoded default is parsed when there are no arguments or the first one is not a
            // String.
            String str = StringDecoder.decode(new byte[]{}, 103);
            if (objArr != null && objArr.length > 0 && (objArr[0] instanceof String)) {
                str = (String) objArr[0];
            }
            final JsParamsHandler.Params params = new JsParamsHandler.Params();
            params.parseJson(new JSONObject(str));
            handleParams(params);
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
        }
        return null;
    }

    public abstract void handleParams(JsParamsHandler.Params params);
}

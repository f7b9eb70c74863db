/*
 * Sends a fixed name object to JS. Each sendData builds a new TkNameData, whose name field starts
 * at a decoded constant, and pushes it through notifyJs.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.callbacks.BaseJsCallbackHandler;
import com.kwad.sdk.core.response.json.JsonModel;

public final class TkNameHandler extends BaseJsCallbackHandler {

    @KsJson
    public static class TkNameData extends JsonModel {
        /**
         * Every sendData call carries this default, since nothing here changes it.
         */
        public String name = ByteArrayStringDecoder.decode(new byte[]{}, 234);
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 157);
    }

    public final void sendData() {
        notifyJs(new TkNameData());
    }
}

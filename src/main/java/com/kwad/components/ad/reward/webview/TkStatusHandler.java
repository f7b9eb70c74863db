/*
 * Sends a boolean status to JS as an integer. sendStatus maps true to 1 and false to 0 in a
 * TkStatusData and pushes it with notifyJs.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.stringcrypt.runtime.text.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.callbacks.BaseJsCallbackHandler;
import com.kwad.sdk.core.response.json.JsonModel;

public final class TkStatusHandler extends BaseJsCallbackHandler {

    @KsJson
    public static class TkStatusData extends JsonModel {

        /**
         * sendStatus only ever sets this to 0 or 1.
         */
        public int status;
    }

    public final void sendStatus(boolean status) {
        TkStatusData data = new TkStatusData();
        data.status = status ? 1 : 0;
        notifyJs(data);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 85);
    }
}

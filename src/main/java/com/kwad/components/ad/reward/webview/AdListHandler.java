/*
 * Pushes a list of ad templates to the JS side. sendAdList wraps them in an AdResultData, then in
 * an AdResultInfo, and sends that with the base handler's notifyJs.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdResultHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.BaseJsCallbackHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class AdListHandler extends BaseJsCallbackHandler {

    public final void sendAdList(@NonNull List<AdTemplate> adTemplateList) {
        AdResultData adResultData = new AdResultData();
        // Only the template list is set on the new result object; its other fields keep their
        // defaults.
        adResultData.setAdTemplateList(adTemplateList);

        notifyJs(new AdResultHandler.AdResultInfo(adResultData));
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 64);
    }
}

/*
 * Opens a landing-page confirmation dialog from a script call. The call's JSON may carry its own
 * ad template: if parsing yields any ad info, that template is shown, otherwise the template given
 * at construction is used. Either way the template is marked as a forced landing-page jump before
 * it reaches ConfirmAdManager.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import text.crypt.runtime.decode.impl.StringDecoder;

import androidx.annotation.NonNull;

import com.kwad.components.core.ad.confirm.ConfirmAdManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.strings.codec.runtime.StringCodec;

import org.json.JSONObject;

public final class LandingPageHandler implements JsHandler {
    private AdTemplate mAdTemplate;
    public final WebViewAdConfig mHost;

    @Override
    public final void onDestroy() {
    }

    public LandingPageHandler(@NonNull final WebViewAdConfig adWebViewClientConfig, @NonNull final AdTemplate adTemplate) {
        this.mHost = adWebViewClientConfig;
        this.mAdTemplate = adTemplate;
    }

    private void openLandingPage(final AdTemplate adTemplate) {
        adTemplate.mIsForceJumpLandingPage = true;
        // Dialog settings: the host view's context, type 1, cancelable, close button shown,
        // autoShow off. This needs mHost.mHostView to be set.
        ConfirmAdManager.show(new ConfirmAdManager.ConfirmAdData(this.mHost.mHostView.getContext()).setAdTemplate(adTemplate).setType(1).setCancelable(true).setShowCloseButton(true).setAutoShow(false));
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        try {
            final JSONObject jSONObject = new JSONObject(str);
            final AdTemplate adTemplate = new AdTemplate();
            // When the key is absent, nothing is parsed into the new template.
            if (jSONObject.has(StringCodec.decode(new byte[]{}, 72))) {
                adTemplate.parseJson(new JSONObject(jSONObject.getString(StringCodec.decode(new byte[]{}, 226))));
            }
            // The size of adInfoList picks the template: a payload that yields one ad opens that
            // ad, while an empty list falls back to mAdTemplate.
            if (adTemplate.adInfoList.size() != 0) {
                openLandingPage(adTemplate);
            } else {
                openLandingPage(this.mAdTemplate);
            }
            // Success is sent only after the dialog request. Any exception, including bad JSON, is
            // just logged and leaves the script without a reply.
            jsCallback.onSuccess(null);
        } catch (final Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 133);
    }
}

/*
 * Pushes the ad's status to the script in two cases: when the script calls in, and whenever an
 * Observable this handler observes reports a change.
 */
package com.kwad.components.core.webview.tachikoma.callbacks;

import androidx.annotation.NonNull;

import com.strings.codec.runtime.StringCodec;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.result.JsCallback;

import java.util.Observable;
import java.util.Observer;

public final class AdStatusHandler extends BaseTkHandler implements Observer {
    private AdTemplate mAdTemplate;

    public AdStatusHandler(final AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final JsCallback jsCallback) {
        super.handleJsCall(str, jsCallback);
        // After the base handling, the template's current status is sent at once, so the script
        // gets the present value without waiting for a change.
        send(this.mAdTemplate.mAdStatusInfo);
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringCodec.decode(new byte[]{}, 108);
    }

    @Override // java.util.Observer
    public final void update(final Observable observable, final Object obj) {
        // The notified value must be an AdStatusInfo or null; a null value sends nothing.
        final AdStatusInfo adStatusInfo = (AdStatusInfo) obj;
        if (adStatusInfo != null) {
            send(adStatusInfo);
        }
    }
}

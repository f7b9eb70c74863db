/*
 * Reports two interaction types for an ad by the same path as the detail reporter. Each public
 * method builds a DetailMessage with its type and passes it to reportInteractionInternal, which
 * binds the template and sends a request with its own URL and header pair at a 0.001 sample rate.
 * Failures are caught in each public method and passed to the SDK's exception hook.
 */
package com.kwad.sdk.commercial.detail;

import com.obfuscation.text.decoder.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.geo.CommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import strings.obfuscation.runtime.text.decoder.PlaceholderStub;

public final class AdInteractionReporter {

    /**
     * Has no catch of its own; it relies on reportInteractionK and reportInteractionL to trap
     * anything thrown while building or sending.
     */
    private static void reportInteractionInternal(AdTemplate adTemplate, CommercialInfo commercialInfo) {
        commercialInfo.setAdTemplate(adTemplate);
        AdCommercialReporter.report(ReportRequestBuilder.create()
                .setUrl(PlaceholderStub.decode(new byte[]{}, 62))
                .setSampleRate(0.001)
                .setParams(ReportParams.from(adTemplate))
                .setHeaders(PlaceholderStub.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 99))
                .build(commercialInfo));
    }

    public static void reportInteractionK(AdTemplate adTemplate) {
        try {
            reportInteractionInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 175)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Differs from reportInteractionK only in the type value it passes.
     */
    public static void reportInteractionL(AdTemplate adTemplate) {
        try {
            reportInteractionInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 2)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}

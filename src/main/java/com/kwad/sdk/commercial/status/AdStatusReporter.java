/*
 * Reports ad status records built as StatusMessage with a status type, name, value, code and
 * source. Types 1 and 2 go through reportStatusSimple as non-errors at a 0.01 sample rate. Type 4
 * goes straight to reportStatusInternal as an error at 0.1, with error code 100006 and the
 * caller's message. Every path binds the template to the message and uses the same URL and header
 * pair, and each public method passes any Throwable to the SDK's exception hook.
 */
package com.kwad.sdk.commercial.status;

import com.obfuscation.text.decoder.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.geo.CommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import strings.obfuscation.runtime.text.decoder.PlaceholderStub;

public final class AdStatusReporter {

    /**
     * Fixes isError to false, so reports sent through here use the lower 0.01 rate.
     */
    private static void reportStatusSimple(AdTemplate adTemplate, CommercialInfo commercialInfo) {
        reportStatusInternal(adTemplate, false, commercialInfo);
    }

    /**
     * Differs from reportStatusDetail only in using status type 2 instead of 1.
     */
    public static void reportStatus(AdTemplate adTemplate, String statusName, String statusValue, int statusCode, int statusSource) {
        try {
            reportStatusSimple(adTemplate, StatusMessage.obtain()
                    .setStatusType(2)
                    .setStatusName(statusName)
                    .setStatusValue(statusValue)
                    .setStatusCode(statusCode)
                    .setStatusSource(statusSource));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Example: reportStatusError passes isError true and gets a rate of 0.1, ten times the rate
     * used by reportStatus or reportStatusDetail.
     */
    private static void reportStatusInternal(AdTemplate adTemplate, boolean isError, CommercialInfo commercialInfo) {
        commercialInfo.setAdTemplate(adTemplate);
        AdCommercialReporter.report(ReportRequestBuilder.create()
                .setUrl(StringDecoder.decode(new byte[]{}, 207))
                .setSampleRate(isError ? 0.1 : 0.01)
                .setParams(ReportParams.from(adTemplate))
                .setHeaders(PlaceholderStub.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 240))
                .build(commercialInfo));
    }

    /**
     * Shifts its arguments: the name slot is sent empty, the caller's statusName goes in the value
     * slot, and a fixed string becomes the error message. It therefore always produces a type 4
     * error record.
     */
    public static void reportStatusWithDefault(AdTemplate adTemplate, String statusName, int statusCode, int statusSource) {
        try {
            reportStatusError(adTemplate, "", statusName, statusCode, statusSource,
                    PlaceholderStub.decode(new byte[]{}, 41));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportStatusDetail(AdTemplate adTemplate, String statusName, String statusValue, int statusCode, int statusSource) {
        try {
            reportStatusSimple(adTemplate, StatusMessage.obtain()
                    .setStatusType(1)
                    .setStatusName(statusName)
                    .setStatusValue(statusValue)
                    .setStatusCode(statusCode)
                    .setStatusSource(statusSource));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * The error code is fixed at 100006, so errorMsg is the only error detail the caller supplies.
     */
    public static void reportStatusError(AdTemplate adTemplate, String statusName, String statusValue, int statusCode, int statusSource, String errorMsg) {
        try {
            reportStatusInternal(adTemplate, true, StatusMessage.obtain()
                    .setStatusType(4)
                    .setStatusName(statusName)
                    .setStatusValue(statusValue)
                    .setStatusCode(statusCode)
                    .setStatusSource(statusSource)
                    .setErrorCode(100006)
                    .setErrorMsg(errorMsg));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}

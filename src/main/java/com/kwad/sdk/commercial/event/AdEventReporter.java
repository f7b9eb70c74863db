/*
 * Reports ad lifecycle events such as play, install, app store opening and errors as EventMessage
 * records with a numeric event type from 1 to 10. Ordinary events go through reportEvent, while
 * errors go to reportEventInternal with isError set, which picks a different URL and sample rate.
 * Both paths use the same header pair and params taken from the template. Messages get the
 * template through withTemplate rather than setAdTemplate, and only the send is inside the try, so
 * an exception while building a message reaches the caller.
 */
package com.kwad.sdk.commercial.event;

import com.obfuscation.text.decoder.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.geo.CommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class AdEventReporter {

    private static void reportEvent(AdTemplate adTemplate, CommercialInfo commercialInfo) {
        reportEventInternal(adTemplate, false, commercialInfo);
    }

    /**
     * Event types used here: 1 ad event, 2 duration, 3 play start, 4 play end, 5 pause, 6 error, 7
     * install start, 8 install finish, 9 install error and 10 app store open.
     */
    public static void reportPlayStart(AdTemplate adTemplate) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(3)
                .withTemplate(adTemplate));
    }

    public static void reportPlayEnd(AdTemplate adTemplate) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(4)
                .withTemplate(adTemplate));
    }

    public static void reportPlayPause(AdTemplate adTemplate) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(5)
                .withTemplate(adTemplate));
    }

    /**
     * Goes through the error path as event type 6 with code 100002 and an empty message, so it is
     * sent at the error sample rate rather than as an install event.
     */
    public static void reportInstallFailed(AdTemplate adTemplate) {
        reportError(adTemplate, 100002, "");
    }

    /**
     * Install type is 1 when mInstallApkFormUser is set and 2 otherwise. The template's fields are
     * read outside any try, so a null adTemplate throws NullPointerException to the caller.
     */
    public static void reportInstallStart(AdTemplate adTemplate) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(7)
                .setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2)
                .withTemplate(adTemplate));
    }

    /**
     * Open type checks the SDK flag first. With mInstallApkFromSDK false and mClickOpenAppStore
     * true it is 2, with mInstallApkFromSDK true it is 1 whatever the other flag is, and with both
     * false it is 0.
     */
    public static void reportInstallFinish(AdTemplate adTemplate) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(8)
                .setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2)
                .setOpenType(adTemplate.mInstallApkFromSDK ? 1 : (adTemplate.mClickOpenAppStore ? 2 : 0))
                .withTemplate(adTemplate));
    }

    public static void reportOpenAppStore(AdTemplate adTemplate) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(10)
                .setOpenType(adTemplate.mInstallApkFromSDK ? 1 : (adTemplate.mClickOpenAppStore ? 2 : 0))
                .withTemplate(adTemplate));
    }

    public static void reportError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        reportEventInternal(adTemplate, true, EventMessage.obtain()
                .setEventType(6)
                .withTemplate(adTemplate)
                .setErrorCode(errorCode)
                .setErrorMsg(errorMsg));
    }

    /**
     * Sent on the error path as event type 9 and carries the install type like the other install
     * events.
     */
    public static void reportInstallError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        reportEventInternal(adTemplate, true, EventMessage.obtain()
                .setEventType(9)
                .setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2)
                .withTemplate(adTemplate)
                .setErrorCode(100003)
                .setErrorMsg(errorMsg));
    }

    /**
     * The duration is passed through as given; no unit conversion or range check is done here.
     */
    public static void reportDuration(AdTemplate adTemplate, long duration) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(2)
                .setDuration(duration)
                .withTemplate(adTemplate));
    }

    public static void reportAdEvent(AdTemplate adTemplate) {
        reportEvent(adTemplate, EventMessage.obtain()
                .setEventType(1)
                .withTemplate(adTemplate));
    }

    // Errors are always sampled; regular events at a tenth.
    private static void reportEventInternal(AdTemplate adTemplate, boolean isError, CommercialInfo commercialInfo) {
        // Only this call is guarded, so a failure in the URL, params, build or report goes to the
        // exception hook and the caller continues.
        try {
            AdCommercialReporter.report(ReportRequestBuilder.create()
                    .setUrl(isError ? StringDecoder.decode(new byte[]{}, 123) : StringDecoder.decode(new byte[]{}, 163))
                    .setSampleRate(isError ? 1.0 : 0.1)
                    .setParams(ReportParams.from(adTemplate))
                    .setHeaders(StringDecoder.decode(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 114))
                    .build(commercialInfo));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}

/*
 * Builds ReportEvent messages of types 1 to 6 and sends them through AdCommercialReporter by way
 * of reportSampled. reportSampled attaches the ad template to the message and sets the category,
 * tags, params and sampling rate. Types 1, 2, 4 and 5 go through report at the lower rate. The
 * error reports of types 3 and 6 pass sampled=true and get the higher rate. Each public method
 * catches any Throwable from its try block and passes it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.report;

import protect.runtime.strings.codec.impl.TextDecoder;

import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.geo.CommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.protect.runtime.codec.StringDecoder;

public final class CommercialReporter {

    /**
     * Path for the non-error types; passes sampled=false, which gives the 0.01 rate.
     */
    private static void report(AdTemplate adTemplate, CommercialInfo commercialInfo) {
        reportSampled(adTemplate, false, commercialInfo);
    }

    /**
     * Type 1 carries only event and position, and the template is bound later in reportSampled.
     */
    public static void reportType1(AdTemplate adTemplate, int position, String event) {
        try {
            ReportEvent c = ReportEvent.create()
                    .setType(1)
                    .setEvent(event)
                    .setPosition(position);

            report(adTemplate, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportType2(AdTemplate adTemplate, int position, String event) {
        try {
            final ReportEvent c = ReportEvent.create()
                    .setType(2)
                    .setEvent(event)
                    .setPosition(position);

            report(adTemplate, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportType4(AdTemplate adTemplate, int position, String event) {
        try {
            final ReportEvent c = ReportEvent.create()
                    .setType(4)
                    .setEvent(event)
                    .setPosition(position);

            report(adTemplate, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportType5(AdTemplate adTemplate, int position, String event) {
        try {
            final ReportEvent c = ReportEvent.create()
                    .setType(5)
                    .setEvent(event)
                    .setPosition(position);

            report(adTemplate, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    private static void reportSampled(AdTemplate adTemplate, boolean sampled, CommercialInfo commercialInfo) {
        // The template is set on the message itself, as well as being turned into request params
        // below.
        commercialInfo.setAdTemplate(adTemplate);

        final ReportRequestBuilder builder = ReportRequestBuilder.obtain()
                .setCategory(StringDecoder.decode(new byte[]{}, 3))
                .setSampleRate(sampled ? 0.1 : 0.01) // 采样率
                .setParams(ReportParams.from(adTemplate))
                .setTags(TextDecoder.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 22));

        AdCommercialReporter.report(builder.setMsg(commercialInfo));
    }


    /**
     * The error code is fixed at 100009 for every type 3 report, and the caller supplies only the
     * message.
     */
    public static void reportErrorType3(AdTemplate adTemplate, int position, String event,
                                        String errorMsg) {
        try {
            final ReportEvent c = ReportEvent.create()
                    .setType(3)
                    .setEvent(event)
                    .setPosition(position)
                    .setErrorCode(100009)
                    .setErrorMsg(errorMsg);

            reportSampled(adTemplate, true, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Same as type 3, except that the caller supplies the error code.
     */
    public static void reportErrorType6(AdTemplate adTemplate, int position, String event,
                                        int errorCode, String errorMsg) {
        try {
            final ReportEvent c = ReportEvent.create()
                    .setType(6)
                    .setEvent(event)
                    .setPosition(position)
                    .setErrorCode(errorCode)
                    .setErrorMsg(errorMsg);

            reportSampled(adTemplate, true, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}

/*
 * Sends numbered stages of handling an ad template to AdCommercialReporter, with optional retry
 * details from an AdLogRequest. Public methods build a TemplateReportBuilder with the stage,
 * report type and template, and the deeplink variants also add the deeplink url, result type and
 * package name. reportWithBuilderFlag adds retry data when a request is given and chooses the
 * event name and sample rates from the important flag. Stages 3 and 4 are important; stage 5 is
 * important in reportStageFive but not in reportStageFiveDefault. Each public method catches any
 * Throwable and passes it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.core.adlog.report2;

import app.util.strings.codec.impl.StringDecoder;

import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.adlog.report.AdLogRequest;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.textcodec.core.impl.TextDecoder;

public final class AdTemplateLogReporter {
    /**
     * Fixes important to false, selecting the second event name and the lower sample rates.
     */
    private static void reportWithBuilder(final AdTemplate adTemplate,
                                          @Nullable final AdLogRequest adLogRequest,
                                          final TemplateReportBuilder reportBuilder) {
        reportWithBuilderFlag(adTemplate, adLogRequest, false, reportBuilder);
    }

    /**
     * Sends stage 2, not 1, on the non-important path; adLogRequest may be null.
     */
    public static void reportStageOne(final AdTemplate adTemplate, int reportType,
                                      AdLogRequest adLogRequest) {
        try {
            reportWithBuilder(adTemplate, adLogRequest,
                    TemplateReportBuilder.create().setStage(2)
                            .setReportType(reportType)
                            .setAdTemplate(adTemplate)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stage 4 with deeplink details, sent as important.
     */
    public static void reportStageFour(final AdTemplate adTemplate, int reportType,
                                       String deeplink, int deeplinkResultType,
                                       String packageName, AdLogRequest adLogRequest) {
        try {
            reportWithBuilderFlag(adTemplate, adLogRequest, true,
                    TemplateReportBuilder.create().setStage(4)
                            .setReportType(reportType)
                            .setDeeplinkUrl(deeplink)
                            .setDeeplinkResultType(deeplinkResultType)
                            .setPackageName(packageName)
                            .setAdTemplate(adTemplate)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stage 3 with deeplink details, sent as important.
     */
    public static void reportStageThree(final AdTemplate adTemplate, int reportType,
                                        String deeplink, int deeplinkResultType,
                                        String packageName, AdLogRequest adLogRequest) {
        try {
            reportWithBuilderFlag(adTemplate, adLogRequest, true,
                    TemplateReportBuilder.create().setStage(3)
                            .setReportType(reportType)
                            .setDeeplinkUrl(deeplink)
                            .setDeeplinkResultType(deeplinkResultType)
                            .setPackageName(packageName)
                            .setAdTemplate(adTemplate)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * The template is used twice, once inside the builder data by the callers and once here for
     * the report params. The request is optional and only feeds retry data.
     */
    private static void reportWithBuilderFlag(final AdTemplate adTemplate,
                                              @Nullable final AdLogRequest adLogRequest,
                                              boolean important,
                                              final TemplateReportBuilder reportBuilder) {
        // Retry flag 1 and retry count are added only when a request exists; with null they stay
        // at the builder's own defaults.
        if (adLogRequest != null) {
            reportBuilder.setRetryFlag(1)
                    .setRetryCount(adLogRequest.retryCount);
        }
        // The important flag picks one of two event names and the rates: important reports use
        // sample rate 0.01 and debug rate 1, others 0.0001 and 0.01, so an important report's rate
        // is 100 times higher.
        AdCommercialReporter.report(ReportRequestBuilder.create()
                .setEventName(important ? TextDecoder.decode(new byte[]{}, 164) : StringDecoder.decode(
                        new byte[]{},
                        161))
                .setSampleRate(important ? 0.01 : 0.0001)
                .setDebugSampleRate(important ? 1 : 0.01)
                .setParams(ReportParams.fromTemplate(adTemplate))
                .setKeys(StringDecoder.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 60))
                .setData(reportBuilder));
    }

    /**
     * Stage 5 with the caller's result type, sent as important; compare reportStageFiveDefault,
     * which sends stage 5 on the non-important path.
     */
    public static void reportStageFive(final AdTemplate adTemplate, int reportType,
                                       String deeplink, int deeplinkResultType,
                                       String packageName, AdLogRequest adLogRequest) {
        try {
            reportWithBuilderFlag(adTemplate, adLogRequest, true,
                    TemplateReportBuilder.create().setStage(5)
                            .setReportType(reportType)
                            .setDeeplinkUrl(deeplink)
                            .setDeeplinkResultType(deeplinkResultType)
                            .setPackageName(packageName)
                            .setAdTemplate(adTemplate)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Sends stage 1, not 2, on the non-important path.
     */
    public static void reportStageTwo(final AdTemplate adTemplate, int reportType,
                                      AdLogRequest adLogRequest) {
        try {
            reportWithBuilder(adTemplate, adLogRequest,
                    TemplateReportBuilder.create().setStage(1)
                            .setReportType(reportType)
                            .setAdTemplate(adTemplate)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    // Ignores the passed result type and always reports the fixed value 100004.
    public static void reportStageFiveDefault(final AdTemplate adTemplate, int reportType,
                                              String deeplink, int deeplinkResultType,
                                              String packageName, AdLogRequest adLogRequest) {
        // Unlike reportStageFive, this takes the non-important path, so the same stage 5 goes out
        // under the other event name at the lower sample rates.
        try {
            reportWithBuilder(adTemplate, adLogRequest,
                    TemplateReportBuilder.create().setStage(5)
                            .setReportType(reportType)
                            .setDeeplinkUrl(deeplink)
                            .setDeeplinkResultType(100004)
                            .setPackageName(packageName)
                            .setAdTemplate(adTemplate)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}

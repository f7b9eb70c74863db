/*
 * Sends numbered stages of an ad log request to AdCommercialReporter. Each public method creates a
 * ReportBuilder with its stage number and instance id, adding usage time for stages 5 and 6, and
 * reportWithBuilderFlag then copies the action type, retry count, report type, tag, result code,
 * result detail and template from the request and config before submitting. Stages 3, 6 and 7 are
 * submitted with sample rate 1 and stages 1, 2, 4 and 5 with 0.1. Every public method catches any
 * Throwable and passes it to ServiceProvider.reportSdkCaughtException, so a failed report never
 * reaches the caller.
 */
package com.kwad.sdk.core.adlog.report2;

import app.util.strings.codec.impl.StringDecoder;

import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.adlog.info.AdLogInfo;
import com.kwad.sdk.core.adlog.report.AdLogConfig;
import com.kwad.sdk.core.adlog.report.AdLogRequest;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.textcodec.core.impl.TextDecoder;

public final class AdLogReporter {

    /**
     * Fixes the important flag to false, which gives a sample rate of 0.1 in
     * reportWithBuilderFlag.
     */
    private static void reportWithBuilder(final AdLogRequest adLogRequest,
                                          final AdLogConfig adLogConfig,
                                          final ReportBuilder reportBuilder) {
        reportWithBuilderFlag(adLogRequest, adLogConfig, false, reportBuilder);
    }

    /**
     * Stage 2 takes the 0.1 sample-rate path.
     */
    public static void reportStageTwo(final AdLogRequest adLogRequest,
                                      final AdLogConfig adLogConfig,
                                      int instanceId) {
        try {
            reportWithBuilder(adLogRequest, adLogConfig,
                ReportBuilder.create().setStage(2).setInstanceId(instanceId)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stage 3 is passed as important, so it is submitted with sample rate 1.
     */
    public static void reportStageThree(final AdLogRequest adLogRequest,
                                        final AdLogConfig adLogConfig,
                                        int instanceId) {
        try {
            reportWithBuilderFlag(adLogRequest, adLogConfig, true,
                ReportBuilder.create().setStage(3).setInstanceId(instanceId)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stage 4 takes the 0.1 sample-rate path.
     */
    public static void reportStageFour(final AdLogRequest adLogRequest,
                                       final AdLogConfig adLogConfig,
                                       int instanceId) {
        try {
            reportWithBuilder(adLogRequest, adLogConfig,
                ReportBuilder.create().setStage(4).setInstanceId(instanceId)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stage 7 is passed as important, so it is submitted with sample rate 1.
     */
    public static void reportStageSeven(final AdLogRequest adLogRequest,
                                        final AdLogConfig adLogConfig,
                                        int instanceId) {
        try {
            reportWithBuilderFlag(adLogRequest, adLogConfig, true,
                ReportBuilder.create().setStage(7).setInstanceId(instanceId)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Needs a non-null request, request logInfo and config; a null one throws NullPointerException
     * here, which the public callers catch and report. The stage-specific fields the caller
     * already set on the builder are kept, and the shared fields are added on top.
     */
    private static void reportWithBuilderFlag(final AdLogRequest adLogRequest,
                                              final AdLogConfig adLogConfig,
                                              boolean important,
                                              final ReportBuilder reportBuilder) {
        // The template comes from the request's log info rather than a parameter, so it is both
        // stored in the builder data and used to build the report params.
        AdLogInfo adLogInfo = adLogRequest.logInfo;
        AdTemplate adTemplate = adLogInfo.adTemplate;
        reportBuilder.setActionType(adLogInfo.actionType)
            .setRetryCount(adLogRequest.retryCount)
            .setReportType(adLogRequest.reportType)
            .setTag(adLogRequest.tag)
            .setResultCode(adLogConfig.resultCode)
            .setResultDetail(adLogConfig.resultDetail)
            .setAdTemplate(adTemplate);
        // Event name and keys are the same for every stage, so only the stage number in the
        // builder data tells the reports apart; important reports pass 1 and others 0.1.
        AdCommercialReporter.report(ReportRequestBuilder.create()
                    .setEventName(TextDecoder.decode(new byte[]{}, 132))
                    .setSampleRate(important ? 1 : 0.1)
                    .setParams(ReportParams.fromTemplate(adTemplate))
                    .setKeys(StringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 134))
                    .setData(reportBuilder));
    }

    /**
     * Stage 6 carries usage time and is important, unlike stage 5, which carries usage time at
     * rate 0.1.
     */
    public static void reportStageSixTimed(final AdLogRequest adLogRequest,
                                           final AdLogConfig adLogConfig,
                                           int instanceId, long usageTime) {
        try {
            reportWithBuilderFlag(adLogRequest, adLogConfig, true,
                    ReportBuilder.create().setStage(6).setInstanceId(instanceId).setUsageTime(usageTime)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stage 1 takes the 0.1 sample-rate path.
     */
    public static void reportStageOne(final AdLogRequest adLogRequest,
                                      final AdLogConfig adLogConfig,
                                      int instanceId) {
        try {
            reportWithBuilder(adLogRequest, adLogConfig,
                ReportBuilder.create().setStage(1).setInstanceId(instanceId)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Stage 5 carries usage time but goes through reportWithBuilder, so it uses sample rate 0.1.
     */
    public static void reportStageFiveTimed(final AdLogRequest adLogRequest,
                                            final AdLogConfig adLogConfig,
                                            int instanceId, long usageTime) {
        try {
            reportWithBuilder(adLogRequest, adLogConfig,
                    ReportBuilder.create().setStage(5).setInstanceId(instanceId).setUsageTime(usageTime)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}

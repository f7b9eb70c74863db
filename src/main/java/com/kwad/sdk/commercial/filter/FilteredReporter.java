/*
 * Sends commercial event reports for ad templates through AdCommercialReporter, and drops any
 * report whose content contains a configured keyword. The public reportType methods build a
 * CommercialEvent with type 1 to 4, bind the template and hand it to reportFiltered; types 1, 2
 * and 4 take the normal path and type 3 takes the exception path. Before a report is sent, the
 * keyword list is fetched as JSON from AdBrowseService and parsed into a static FilterConfig,
 * which is kept when a later fetch comes back empty. reportDetail builds a StageEvent instead and
 * skips the keyword check. Every public method catches any Throwable from its try block and passes
 * it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.filter;

import protect.runtime.strings.codec.impl.TextDecoder;

import android.text.TextUtils;

import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.stage.StageEvent;
import com.kwad.sdk.core.ConfigFactory;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.JsonUtils;
import com.ksad.json.annotation.KsJson;
import com.protect.runtime.codec.StringDecoder;

import java.util.List;

public final class FilteredReporter {

    /**
     * Holds the last config parsed from a non-empty JSON string, shared by all calls; it stays
     * null until such a string has been fetched.
     */
    private static FilterConfig cachedConfig;

    // 配置为空时沿用上次解析的结果
    private static FilterConfig loadConfig() {

        // The JSON is fetched again on every call, so a config change takes effect on the next
        // non-empty content check.
        final String cfg = ServiceProvider.get(AdBrowseService.class).getFilterConfigJson();
        if (!TextUtils.isEmpty(cfg)) {
            // Replaces any earlier config with whatever this parse returns; an empty string skips
            // this step and leaves the old value in place.
            cachedConfig = JsonUtils.parseJson(cfg, new ConfigFactory<FilterConfig>() {
                @Override
                public FilterConfig createInstance() {
                    return new FilterConfig();
                }
            });
        }
        return cachedConfig;
    }

    /**
     * JSON model for the filter config; keywords stays null when the JSON does not contain it, and
     * isBlocked treats null as no filter.
     */
    @KsJson
    public static class FilterConfig extends JsonModel {
        public List<String> keywords;
    }

    /**
     * Normal path for report types 1, 2 and 4, which are sampled at the low rate.
     */
    private static void report(AdTemplate adTemplate,
                               CommercialEvent event) {
        reportFiltered(adTemplate, false, event);
    }

    private static void reportFiltered(AdTemplate adTemplate,
                                       boolean isException,
                                       CommercialEvent event) {

        // The keyword check runs before the request is built, so a blocked event is dropped
        // without touching the reporter.
        if (isBlocked(event.content)) {
            return;
        }

        // isException selects both the category and the sampling: true sends every event (rate
        // 1.0), false sends about one event in a thousand (rate 0.001).
        com.kwad.sdk.commercial.AdCommercialReporter.report(ReportRequestBuilder.obtain()
                .setCategory(isException ? StringDecoder.decode(new byte[]{}, 213) : StringDecoder.decode(new byte[]{}, 132))
                .setSampleRate(isException ? 1.0 : 0.001)
                .setParams(ReportParams.from(adTemplate))
                .setTags(StringDecoder.decode(new byte[]{}, 5), StringDecoder.decode(new byte[]{}, 122))
                .setMsg(event));
    }

    // 内容包含配置中任一关键字时不上报
    private static boolean isBlocked(String line) {
        // Empty content is never blocked, and the config is not loaded for it.
        if (TextUtils.isEmpty(line)) {
            return false;
        }
        final FilterConfig config = loadConfig();
        if (config == null) {
            return false;
        }
        final List<String> keywords = config.keywords;
        if (keywords == null) {
            return false;
        }
        // Matches by substring and stops at the first hit. Empty keywords are skipped because
        // every string contains the empty string, so one empty entry would otherwise block
        // everything. For example, with keywords ["", "timeout"], "load ok" is sent and "net
        // timeout" is blocked.
        for (String keyword : keywords) {
            if (!TextUtils.isEmpty(keyword) && line.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 4 event carrying only position and event, sent on the normal path.
     */
    public static void reportType4(AdTemplate adTemplate, int position, String event) {
        try {
            final CommercialEvent c = CommercialEvent.create()
                    .setType(4)
                    .setPosition(position)
                    .setEvent(event)
                    .bindTemplate(adTemplate);

            report(adTemplate, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Type 1 event carrying only position and event, sent on the normal path.
     */
    public static void reportType1(AdTemplate adTemplate,
                                   int position, String event) {
        try {
            final CommercialEvent c = CommercialEvent.create()
                    .setType(1)
                    .setPosition(position)
                    .setEvent(event)
                    .bindTemplate(adTemplate);

            report(adTemplate, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * 上报详情
     */
    public static void reportDetail(AdTemplate adTemplate,
                                    String stage,
                                    String stageDetail,
                                    String reason,
                                    String reasonDetail) {
        // Unlike the typed events, this report is not keyword-filtered and is always sent at
        // sample rate 1.0, with its own category and tags.
        try {
            com.kwad.sdk.commercial.AdCommercialReporter.report(ReportRequestBuilder.obtain()
                    .setCategory(TextDecoder.decode(new byte[]{}, 96))
                    .setSampleRate(1.0)
                    .setParams(ReportParams.from(adTemplate))
                    .setTags(StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 247))
                    .setMsg(StageEvent.create()
                            .setStage(stage)
                            .setStageDetail(stageDetail)
                            .setReason(reason)
                            .setReasonDetail(reasonDetail)
                            .bindTemplate(adTemplate)));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Type 2 adds a result and an error type to the event and still uses the normal, low-rate
     * path.
     */
    public static void reportType2(
            AdTemplate adTemplate,
            int position, String event, int result, int errorType) {
        try {
            final CommercialEvent c = CommercialEvent.create()
                    .setType(2)
                    .setPosition(position)
                    .setEvent(event)
                    .setErrorType(errorType)
                    .setResult(result)
                    .bindTemplate(adTemplate);

            report(adTemplate, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportType3(
            AdTemplate adTemplate,
            int position, String event,
            String packageName,
            int result,
            String detail,
            int errorType) {
        try {
            final CommercialEvent c = CommercialEvent.create()
                    .setType(3)
                    .setPosition(position)
                    .setEvent(event)
                    .setPackageName(packageName)
                    .setResult(result)
                    .setDetail(detail)
                    .setErrorType(errorType)
                    .bindTemplate(adTemplate);

            // Type 3 is the only typed event sent on the exception path, so it is reported at full
            // sampling unless a keyword blocks it.
            reportFiltered(adTemplate, true, c);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

}

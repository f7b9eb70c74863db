/*
 * Buffers ad log requests for resending in a bounded first-in-first-out list and hands them back
 * one at a time. enqueue builds or reuses a request, refuses it once its retry count reaches the
 * configured maximum, evicts the oldest entry when the list is full, then appends it. pollForRetry
 * removes the head, drops it if it has outlived the timeout, and otherwise bumps its retry count
 * and returns it. flush asks AdLogFlusher to drain the list on the UI thread. Each step reports a
 * numbered stage to AdLogRetryMonitor along with the current list size.
 */
package com.kwad.sdk.core.adlog.report;

import androidx.annotation.Nullable;

import app.util.text.codec.decoder.ByteArrayStringDecoder;

import com.guard.strings.runtime.StringDecoder;
import com.kwad.sdk.core.ConfigFactory;
import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.core.adlog.AdLogFlusher;
import com.kwad.sdk.core.adlog.info.AdLogInfo;
import com.kwad.sdk.core.adlog.monitor.AdLogRetryMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.utils.CollectionUtils;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class AdLogReporter {
    /**
     * Parsed once from the browse service's JSON through a factory that supplies a default
     * AdLogConfig, so settings stay fixed for the singleton's lifetime; a null result makes
     * enqueue and flush do nothing.
     */
    private final AdLogConfig config = JsonUtils.fromJson(ServiceProvider.get(AdBrowseService.class).getAdLogConfig(),
            new ConfigFactory<AdLogConfig>() {
                @Override
                public final AdLogConfig newJsonModel() {
                    return new AdLogConfig();
                }
            });

    /**
     * The head is the oldest request. Adds and removals go through the synchronized helpers, but
     * size reads elsewhere are unsynchronized snapshots.
     */
    private final List<AdLogRequest> pendingRequests = new CopyOnWriteArrayList<>();

    private AdLogReporter() {
    }

    public static AdLogReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    private synchronized void addRequest(AdLogRequest adLogRequest) {
        pendingRequests.add(adLogRequest);
    }

    @Nullable
    private synchronized AdLogRequest pollRequest() {
        if (CollectionUtils.isEmpty(pendingRequests)) {
            return null;
        }
        return pendingRequests.remove(0);
    }

    private boolean isDisabled() {
        return config == null || !config.enabled;
    }

    /**
     * When filtering is on, enqueue admits only log infos whose type is 1 or 2, as checked by
     * isReportable.
     */
    private boolean shouldFilter() {
        return config != null && config.filterEnabled;
    }

    private static boolean isReportable(AdLogInfo logInfo1) {
        if (logInfo1 == null) {
            return false;
        }
        int type = logInfo1.type;
        return type == 1 || type == 2;
    }

    /**
     * Posts only when there is pending work; any throwable is reported to the SDK instead of
     * propagating to the caller.
     */
    public final void flush() {
        try {
            if (isDisabled()) {
                return;
            }
            if (CollectionUtils.isEmpty(pendingRequests)) {
                return;
            }
            HandlerUtils.runOnUiThread(new Task() {
                @Override
                public final void doTask() {
                    AdLogFlusher.flushPending();
                }
            });
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    @Nullable
    public final AdLogRequest pollForRetry() {
        AdLogRequest request = pollRequest();
        if (request == null) {
            return null;
        }

        AdLogRetryMonitor.reportStageFour(request, config, pendingRequests.size());

        // requests older than the configured timeout are dropped
        long duration = System.currentTimeMillis() - request.createTime;
        if (duration > config.timeoutSeconds * 1000L) {
            AdLogRetryMonitor.reportStageSixTimed(request, config, pendingRequests.size(), duration);
            Logger2.i(ByteArrayStringDecoder.decode(new byte[]{}, 141), new StringBuilder(StringDecoder.decode(new byte[]{}, 0)).append(duration).append(StringDecoder.decode(new byte[]{}, 209)).append(request).toString());
            return null;
        }

        // The count rises only when a request is handed out, so a re-enqueued request carries the
        // higher count into enqueue's limit check.
        request.retryCount++;
        AdLogRetryMonitor.reportStageFiveTimed(request, config, pendingRequests.size(), duration);
        Logger2.i(ByteArrayStringDecoder.decode(new byte[]{}, 186), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 200)).append(request).toString());
        return request;
    }

    public final void enqueue(@Nullable AdLogRequest adLogRequest, String url, JSONObject params, AdLogInfo logInfo, int trackType,
                              String trackId) {
        try {
            // && binds tighter than ||, so the call returns when reporting is disabled, or when
            // filtering is on and the log info is not reportable.
            if (isDisabled() || shouldFilter() && !isReportable(logInfo)) {
                return;
            }
            // A request passed back in keeps its url, params and createTime, so the timeout in
            // pollForRetry is measured from first creation, not from the latest enqueue.
            if (adLogRequest == null) {
                if (logInfo != null) {
                    AdLogExtras.AdTrackBuilder adTrackBuilder = logInfo.getTrackBuilder();
                    if (adTrackBuilder == null) {
                        adTrackBuilder = new AdLogExtras.AdTrackBuilder();
                    }
                    // The track type is set and the extras are written into params before the
                    // request is built, so the queued params already carry them.
                    adTrackBuilder.trackType = 1;
                    logInfo.setTrackBuilder(adTrackBuilder);

                    JsonUtils.putValue(params, StringDecoder.decode(new byte[]{}, 34), logInfo.extras.toJson().toString());
                }
                adLogRequest = AdLogRequest.create()
                        .setUrl(url)
                        .setParams(params)
                        .setLogInfo(logInfo)
                        .setCreateTime(System.currentTimeMillis());
            }
            // Report type and tag are overwritten on every enqueue, including for reused requests.
            adLogRequest.setReportType(trackType)
                    .setTag(trackId);

            AdLogRetryMonitor.reportStageOne(adLogRequest, config, pendingRequests.size());

            // Example: with maxRetryCount 3, pollForRetry raises the count to 1, 2 and 3 on
            // successive hand-outs, and the fourth enqueue sees 3 >= 3 and discards the request,
            // so it is retried at most three times.
            if (adLogRequest.retryCount >= config.maxRetryCount) {
                AdLogRetryMonitor.reportStageThree(adLogRequest, config, pendingRequests.size());
                Logger2.i(StringDecoder.decode(new byte[]{}, 99), new StringBuilder(StringDecoder.decode(new byte[]{}, 97)).append(adLogRequest.retryCount).append(ByteArrayStringDecoder.decode(new byte[]{}, 115)).append(adLogRequest).toString());
                return;
            }

            // when the queue is full the oldest request makes room
            if (pendingRequests.size() >= config.maxPendingSize) {
                AdLogRequest droppedRequest = pollRequest();
                Logger2.i(ByteArrayStringDecoder.decode(new byte[]{}, 153), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 105)).append(pendingRequests.size()).append(ByteArrayStringDecoder.decode(new byte[]{}, 170)).append(droppedRequest).toString());
                AdLogRetryMonitor.reportStageSeven(droppedRequest, config, pendingRequests.size());
            }

            addRequest(adLogRequest);
            Logger2.i(ByteArrayStringDecoder.decode(new byte[]{}, 145), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 174)).append(pendingRequests.size()).append(ByteArrayStringDecoder.decode(new byte[]{}, 89)).append(adLogRequest).toString());

            AdLogRetryMonitor.reportStageTwo(adLogRequest, config, pendingRequests.size());
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Holder idiom: the instance is created when this class is first initialized, and the JVM
     * performs that initialization only once, even under concurrent access.
     */
    public static final class SingletonHolder {
        private static final AdLogReporter instance = new AdLogReporter();

        public static AdLogReporter getInstance() {
            return instance;
        }
    }
}

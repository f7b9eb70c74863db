/*
 * Builds and sends one report for a ReportCallback event on the executor. For playable callbacks
 * it sends a simple event whose extra depends on cancelled. Otherwise it sends a map with two
 * config flags, the event name and the elapsed time, then stores the tag through
 * AdEventReporter2.reportEvent.
 */
package com.bytedance.sdk.openadsdk.core.report;

import stringguard.runtime.internal.codec.impl.StringDecoder;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.util.HashMap;

public class ReportTask extends NamedRunnable {
    public final ReportCallback reportCallback;
    public final boolean cancelled;
    public final String eventName;

    public ReportTask(ReportCallback reportCallback, String name, boolean cancelled, String eventName) {
        super(name);
        this.reportCallback = reportCallback;
        this.cancelled = cancelled;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        if (reportCallback.isPlayable) {

            // The playable path returns after this single event, so it neither builds the map nor
            // stores a record.
            String logExtra = cancelled
                    ? StringDecoder.decode(new byte[]{}, 163)
                    : StringDecoder.decode(new byte[]{}, 130);
            AdEventReporter.sendSimpleEvent(reportCallback.adInfo, reportCallback.eventTag, logExtra);

            return;
        }

        String logExtra = cancelled
                ? StringDecoder.decode(new byte[]{}, 203)
                : StringDecoder.decode(new byte[]{}, 16);

        HashMap<String, Object> params = new HashMap<>();
        boolean renderStrategy = AdSdkManager.getConfig().isEnabled();
        boolean blacklistFlag = AdSdkManager.getConfig().isEnabled2();

        params.put(StringDecoder.decode(new byte[]{}, 229), blacklistFlag);
        params.put(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 122), renderStrategy);
        params.put(StringDecoder.decode(new byte[]{}, 161), eventName);
        // Elapsed time is taken when the task runs, not when it is posted, so it includes any
        // queue delay.
        params.put(StringDecoder.decode(new byte[]{}, 127), System.currentTimeMillis() - reportCallback.startTime);
        AdEventReporter.sendEventWithMap(reportCallback.adInfo, reportCallback.eventTag, logExtra, params);

        // reportEvent passes the callback's event tag, not the lifecycle event name, as the stored
        // event.
        if (reportCallback.adInfo != null) {
            AdEventReporter2.reportEvent(reportCallback.adInfo, reportCallback.eventTag);
        }
    }
}

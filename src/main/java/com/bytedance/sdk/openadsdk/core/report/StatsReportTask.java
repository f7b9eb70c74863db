/*
 * A named runnable that computes how many seconds have passed since the ad was received. It then
 * sends a report event with a StatsPayloadCallback built from this task.
 */
package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;

import java.util.Map;

public final class StatsReportTask extends NamedRunnable {
    public final String tag;
    public final AdInfo3 adInfo;
    public final Map extras;

    public StatsReportTask(String name, AdInfo3 adInfo, String tag, Map extras) {
        super(name);
        this.adInfo = adInfo;
        this.tag = tag;
        this.extras = extras;
    }

    @Override
    public void run() {
        if (adInfo == null) return;
        // Integer division truncates to whole seconds, so 5999 ms becomes 5.
        long now = System.currentTimeMillis() / 1000L;
        // seconds elapsed since the ad's timestamp
        double mGetSiteDuration = now - adInfo.getReceiveTimeSeconds();
        // The callback reads tag, adInfo and extras from this task, and the elapsed seconds are
        // narrowed to float.
        AdEventReporter.sendEventWithCallback(adInfo, tag, IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},62), new StatsPayloadCallback(this, (float) mGetSiteDuration));
    }
}

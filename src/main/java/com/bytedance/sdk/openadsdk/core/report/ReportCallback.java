/*
 * Receives lifecycle events for one reported ad and turns each into an asynchronous ReportTask
 * through postReport. On resume and on a stop that is not cancelled, it may also send the playable
 * event for ads not flagged as playable. On resume it sets one stored flag to true and sends the
 * display duration; on stop it sets a different key to false.
 */
package com.bytedance.sdk.openadsdk.core.report;

import stringguard.runtime.internal.codec.impl.StringDecoder;

import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.PlayableReporter;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;

public class ReportCallback implements ActivityLifecycleRegistrar.ActivityListener {

    /**
     * Set by onStopped and checked by trySendPlayableEvent; once it is true, later resumes no
     * longer send the playable event.
     */
    private boolean cancelled;

    public final boolean isPlayable;
    public final String eventTag;
    public final AdInfo3 adInfo;
    public final long startTime;

    public final AdEventReporter2 reporter;

    public ReportCallback(AdEventReporter2 reportMgr, boolean isPlayable, String eventTag, AdInfo3 adInfo, long startTime) {
        this.reporter = reportMgr;

        this.isPlayable = isPlayable;
        this.eventTag = eventTag;
        this.adInfo = adInfo;
        this.startTime = startTime;

        this.cancelled = false;
    }

    @Override
    public void onResumed() {
        String reason = com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 193);
        postReport(false, reason);

        if (!isPlayable) {

            trySendPlayableEvent(this.eventTag);
        }

        AdCoreManager.getInstance().put(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 243), true);

        // Measured from the reportAsync time, so a start of 1000 and a resume at 4500 give 3500
        // ms.
        long displayDuration = System.currentTimeMillis() - startTime;
        AdEventReporter.sendLongEvent(adInfo, this.eventTag, com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 3), displayDuration);
    }

    @Override
    public void onEvent(String eventName) {
        postReport(false, eventName);
    }

    @Override
    public void onStopped(boolean cancelled) {
        this.cancelled = cancelled;

        // The cancelled argument is passed through, so ReportTask picks its cancelled extra.
        postReport(cancelled, com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 200));

        if (!this.cancelled && !isPlayable) {
            trySendPlayableEvent(this.eventTag);
        }

        AdCoreManager.getInstance().put(StringDecoder.decode(new byte[]{}, 18), false);
    }

    /**
     * Sends only when adInfo and request info exist, the report is not cancelled, the request is
     * not enabled, isRIEI is false and the position is allowed; for example, position 3 returns
     * early.
     */
    private void trySendPlayableEvent(String eventTag) {

        if (adInfo == null || cancelled) return;

        boolean isRenderResultIntercepted = adInfo.isRIEI();

        AdRequestInfo requestInfo = adInfo.getRequestInfo();
        if (requestInfo == null) return;

        boolean isEnabled = requestInfo.isEnabled();
        if (isEnabled) return;

        int pos = requestInfo.getPos();

        // Only positions 1 and 2 send the playable event
        if (isRenderResultIntercepted || (pos != 1 && pos != 2)) {
            return;
        }

        PlayableReporter.sendPlayableEvent(adInfo, eventTag);
    }

    private void postReport(boolean cancelled, String eventName) {
        String pageName = StringDecoder.decode(new byte[]{}, 37);
        // The decoded page name becomes the task name given to NamedRunnable.
        AdLogConfig.submit(new ReportTask(this, pageName, cancelled, eventName), 5);
    }
}

/*
 * Sends lifecycle reports for one ad: initialisation, start, display, error, end and a count event
 * with engaged time. reportInit, start, reportError, reportEnd and reportCount go through
 * sendTimedReport, which sends nothing until setEnabled(true) and wraps the event data as a string
 * with an optional duration. reportDisplay instead registers a listener that fills the payload
 * when the event is sent. start() records the start times once and is required before display
 * reports, reportEnd takes effect once, and markResume sets the reference point for the engaged
 * time in reportCount. Each reported duration is capped at ten minutes (600000 ms).
 */
package com.bytedance.sdk.openadsdk.core.report;

import app.util.strings.text.decode.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textcodec.runtime.core.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.extra.AdExtraHelper;
import com.bytedance.sdk.openadsdk.stats.listener.AdReportListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告计时与上报
 */
public class AdTimingTracker {
    /**
     * When null, sendTimedReport drops every event and the raw ad JSON is never attached.
     */
    private final AdInfo3 adInfo;
    /**
     * Set only by start() and never reset here; reportDisplay requires it.
     */
    private volatile boolean started = false;

    public AdTimingTracker(AdInfo3 adInfo) {
        this.adInfo = adInfo;
    }


    /**
     * Passed as the tag on every event this tracker sends.
     */
    private String logTag = ByteArrayStringDecoder.decode(new byte[]{}, 91);
    /**
     * lastActiveTime and resumeTime are both set by markResume; pauseTime is set by reportCount.
     */
    private long lastActiveTime = 0;
    private long pauseTime = 0;
    private long resumeTime = 0;
    /**
     * startTimeMs is read by reportEnd and startTime by reportDisplay; start() sets both at the
     * same moment.
     */
    private long startTimeMs = 0;
    private long endTime = 0;
    private long startTime = 0;
    private AtomicInteger clickCount = new AtomicInteger(0);
    /**
     * Defaults to false, so no event routed through sendTimedReport is sent until setEnabled(true)
     * is called.
     */
    private boolean enabled = false;
    /**
     * Set by reportEnd; afterwards both display and end reports are skipped.
     */
    private AtomicBoolean ended = new AtomicBoolean(false);

    /**
     * Both fields get the current time, so reportCount measures from this call.
     */
    public void markResume() {
        this.resumeTime = System.currentTimeMillis();
        this.lastActiveTime = System.currentTimeMillis();
    }


    /**
     * Skipped before start() and after reportEnd. This path does not check enabled, and its
     * payload is added inside onReport.
     */
    public void reportDisplay() {
        if (ended.get() || !started) {
            return;
        }
        AdEventReporter.sendEventWithCallback(this.adInfo, logTag, ByteArrayStringDecoder.decode(new byte[]{}, 229), new AdReportListener() {
            @Override
            public void onReport(JSONObject jSONObject) throws JSONException {
                JSONObject extraJson = new JSONObject();
                extraJson.putOpt(StringDecoder.decode(new byte[]{}, 84), ByteArrayStringDecoder.decode(new byte[]{}, 206));
                if (getAdInfo(AdTimingTracker.this) != null && UGenoUtils.isUGenoAd(getAdInfo(AdTimingTracker.this))) {
                    jSONObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 27), getAdInfo(AdTimingTracker.this).getRawJson());
                }
                AdExtraHelper.appendAdInfo(
                        extraJson, getAdInfo(AdTimingTracker.this)
                );
                jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 221), extraJson);
                // Example: started 90 s ago gives 90000; started 15 minutes ago is capped at
                // 600000.
                jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 35), Math.min(System.currentTimeMillis() - getStartTime(AdTimingTracker.this), 10 * 60 * 1000));
            }
        });
    }


    public void start() {
        // Later calls return at once, so the start times and the start report come from the first
        // call only. The start report carries no duration, because sendReport passes -1.
        if (started) {
            return;
        }
        startTimeMs = System.currentTimeMillis();
        startTime = System.currentTimeMillis();
        started = true;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 159));
            if (adInfo != null && UGenoUtils.isUGenoAd(adInfo)) {
                jSONObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 52), adInfo.getRawJson());
            }
        } catch (Exception ignored) {

        }
        sendReport(StringDecoder.decode(new byte[]{}, 248), jSONObject);
    }


    /**
     * Returns this so the call can be chained after construction.
     */
    public AdTimingTracker setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Sent whether or not start() or reportEnd ran; only enabled and a non-null ad gate it.
     */
    public void reportInit() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 153));
            if (adInfo != null && UGenoUtils.isUGenoAd(adInfo)) {
                jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 105), adInfo.getRawJson());
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        sendReport(ByteArrayStringDecoder.decode(new byte[]{}, 141), jSONObject);
    }

    /**
     * The error code and message are added after the ad fields. org.json putOpt leaves out a null
     * errMsg.
     */
    public void reportError(int errCode, String errMsg) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 20), ByteArrayStringDecoder.decode(new byte[]{}, 192));
            if (adInfo != null && UGenoUtils.isUGenoAd(adInfo)) {
                jSONObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 39), adInfo.getRawJson());
            }
            jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 220), errCode);
            jSONObject.putOpt(StringDecoder.decode(new byte[]{}, 159), errMsg);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        sendReport(StringDecoder.decode(new byte[]{}, 29), jSONObject);
    }

    /**
     * The parameter startTime shadows the field and goes into the payload as given. The duration
     * is measured from startTimeMs instead, so if start() never ran it is now minus 0 and capped
     * at 600000.
     */
    public void reportEnd(long startTime) {
        if (ended.get()) return;
        ended.set(true);
        endTime = System.currentTimeMillis();
        JSONObject evtData = new JSONObject();
        long adShownDuration = endTime - startTimeMs; // ad display duration
        try {
            evtData.putOpt(StringDecoder.decode(new byte[]{}, 81), ByteArrayStringDecoder.decode(new byte[]{}, 161));
            evtData.put(ByteArrayStringDecoder.decode(new byte[]{}, 85), startTime);
            if (adInfo != null && UGenoUtils.isUGenoAd(adInfo)) {
                evtData.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 171), adInfo.getRawJson());
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        sendTimedReport(StringDecoder.decode(new byte[]{}, 229), evtData, Math.min(adShownDuration, 10 * 60 * 1000));
    }

    public void reportCount(int adDuration) {
        pauseTime = System.currentTimeMillis();
        // Example: resumed at 1000 ms and paused at 31000 ms gives 30000. If markResume never ran,
        // both fields are 0 and the result is capped at 600000.
        long engagedTime = pauseTime - Math.max(lastActiveTime, resumeTime); // time since the last resume
        JSONObject aInfo = new JSONObject();
        try {
            aInfo.put(StringDecoder.decode(new byte[]{}, 168), 2);
            aInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 235), clickCount.get());
            aInfo.put(StringDecoder.decode(new byte[]{}, 74), adDuration);
            aInfo.putOpt(StringDecoder.decode(new byte[]{}, 220), StringDecoder.decode(new byte[]{}, 81));
            if (adInfo != null && UGenoUtils.isUGenoAd(adInfo)) {
                aInfo.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 142), adInfo.getRawJson());
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        sendTimedReport(ByteArrayStringDecoder.decode(new byte[]{}, 81), aInfo, Math.min(engagedTime, 10 * 60 * 1000));
    }

    /**
     * Passing -1 makes sendTimedReport leave the duration out.
     */
    private void sendReport(String evtType, JSONObject evtData) {
        sendTimedReport(evtType, evtData, -1);
    }

    /**
     * Drops the event when disabled, when the ad is null or when the type is empty. A null evtData
     * sends the event with null data.
     */
    private void sendTimedReport(String evtType, JSONObject evtData, long duration) {
        if (!enabled) {
            return;
        }
        if (adInfo == null || TextUtils.isEmpty(evtType)) {
            return;
        }
        JSONObject callbackData = null;
        if (evtData != null) {
            try {
                callbackData = new JSONObject();
                callbackData.put(ByteArrayStringDecoder.decode(new byte[]{}, 8), evtData.toString());
                // If a valid duration is provided, include it in the payload.
                if (duration > 0) {
                    callbackData.put(ByteArrayStringDecoder.decode(new byte[]{}, 239), duration);
                }
            } catch (JSONException e) {
                LogUtils.logError(e);
            }
        }
        AdEventReporter.sendEventWithJsonObject(adInfo, logTag, evtType, callbackData);
    }

    /**
     * Static accessors that let the anonymous listener in reportDisplay read this tracker's
     * fields.
     */
    public static long getStartTime(AdTimingTracker adTimingTracker) {
        return adTimingTracker.startTime;
    }

    public static AdInfo3 getAdInfo(AdTimingTracker adTimingTracker) {
        return adTimingTracker.adInfo;
    }


}

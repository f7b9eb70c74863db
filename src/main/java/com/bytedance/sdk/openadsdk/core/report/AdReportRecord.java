/*
 * Builds one ad report event as a JSON payload and hands it on for delivery. A Builder collects
 * the caller's fields, and send() checks a per-source feature switch before constructing an
 * AdReportRecord. The constructor fixes the request id, the timestamp and a process-wide sequence
 * number, but leaves the payload empty. getReportJson() fills the payload on its first successful
 * call: its own fields, then the listener hook, then a nested device-info string. withTag() and
 * isFiltered() read that payload, so they depend on it having been filled.
 */
package com.bytedance.sdk.openadsdk.core.report;

import protection.strings.runtime.codec.impl.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.response.ReportEventCallback;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.queue.CoreQueue;
import com.bytedance.sdk.openadsdk.core.record.SpecialUrlRecorder;
import com.bytedance.sdk.openadsdk.core.stats.FeatureSwitch;
import com.bytedance.sdk.openadsdk.core.stats.RequestDispatcher;
import com.bytedance.sdk.openadsdk.report.listener.AdReportListener;
import com.bytedance.sdk.openadsdk.stats.event.ReportCallback;
import com.bytedance.sdk.openadsdk.stats.event.ReportSender;
import com.protection.text.codec.TextDecoder;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is one report; the payload is filled lazily and at most once, guarded by the
 * reported flag.
 */
public class AdReportRecord implements ReportEventCallback {
    /**
     * Shared by every record in the process, so sequence numbers rise across all sources, starting
     * at 1.
     */
    private static final AtomicLong sequence = new AtomicLong(0L);
    private String adType;
    private String createTime;
    private String extra;
    private JSONObject extras = new JSONObject();
    /**
     * Set only after fillFields, the listener and appendDeviceInfo all complete, so a failed fill
     * leaves it false and the next call retries.
     */
    private AtomicBoolean reported = new AtomicBoolean(false);
    public final String requestId;
    private String packageName;
    private String source, title;
    private AdReportListener listener;
    private long sequenceNo;
    private long timestamp;
    /**
     * Final and created empty in the constructor; callers that hold it early see the same object
     * that getReportJson later fills.
     */
    public final JSONObject payload;

    public AdReportRecord(Builder builder) {
        // An empty or null builder id is replaced with a random UUID, so every record has a
        // non-empty requestId.
        this.requestId = TextUtils.isEmpty(Builder.getRequestId(builder)) ? UUID.randomUUID().toString() : Builder.getRequestId(builder);
        this.listener = Builder.getListener(builder);
        this.adType = Builder.getAdType(builder);
        this.packageName = Builder.getPackageName(builder);
        this.source = Builder.getSource(builder);
        // An empty title is replaced with a fixed default, so the title key always gets a non-null
        // value in fillFields.
        if (TextUtils.isEmpty(Builder.getTitle(builder))) {
            this.title = TextDecoder.decode(new byte[]{}, 220);
        } else {
            this.title = Builder.getTitle(builder);
        }
        this.createTime = Builder.getCreateTime(builder);
        this.extra = Builder.getExtra(builder);
        // Writes the resolved object back into the builder and keeps the same instance, so later
        // changes through either reference show in both; null becomes a fresh empty object.
        this.extras = Builder.setExtras(builder, Builder.getExtras(builder) != null ? Builder.getExtras(builder) : new JSONObject());
        // Taken when the record is built, not when the payload is filled, so getTimestamp reflects
        // construction time.
        timestamp = System.currentTimeMillis();
        this.payload = new JSONObject();
        // A failure here leaves sequenceNo at 0, which makes appendDeviceInfo skip the device-info
        // block entirely.
        try {
            assignSequence();
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }

    /**
     * Writes the builder's fields under fixed keys; the extras are copied last, so any extras key
     * with the same name overwrites the value written here.
     */
    private void fillFields() throws JSONException {
        payload.putOpt(StringDecoder.decode(new byte[]{}, 75), packageName);
        payload.putOpt(TextDecoder.decode(new byte[]{}, 115), source);
        payload.putOpt(TextDecoder.decode(new byte[]{}, 164), title);
        if (!TextUtils.isEmpty(createTime)) {
            // A numeric string such as "12345" is stored as the long 12345; a non-numeric one such
            // as "12a" throws, and 0 is written instead.
            try {
                payload.putOpt(TextDecoder.decode(new byte[]{}, 36), Long.parseLong(createTime));
            } catch (NumberFormatException e) {
                payload.putOpt(TextDecoder.decode(new byte[]{}, 72), 0L);
            }
        }
        if (!TextUtils.isEmpty(extra)) {
            payload.putOpt(StringDecoder.decode(new byte[]{}, 35), extra);
        }
        if (!TextUtils.isEmpty(adType)) {
            payload.putOpt(TextDecoder.decode(new byte[]{}, 101), adType);
        }
        // Adds a constant entry whenever the source differs from one fixed value, including when
        // the source is null.
        if (!TextUtils.equals(source, StringDecoder.decode(new byte[]{}, 152))) {
            payload.putOpt(TextDecoder.decode(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 168));
        }
        // The network type and the SDK-wide report parameter are read at fill time, not at
        // construction time.
        payload.putOpt(StringDecoder.decode(new byte[]{}, 62), NetworkUtils.getNetworkType(SdkContext.getContext()));
        payload.putOpt(StringDecoder.decode(new byte[]{}, 154), AdSdkManager.getInstance().getReportParam());
        Iterator<String> keys = extras.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = extras.opt(key);
            payload.putOpt(key, value);
        }
    }

    /**
     * incrementAndGet gives the first record 1, so 0 never comes from here and can mark a record
     * that got no number.
     */
    private void assignSequence() {
        sequenceNo = sequence.incrementAndGet();
    }

    /**
     * Fills the payload, then lets the listener modify it, then adds device info, so listener
     * changes cannot overwrite the device-info entry. Once reported is true, the same payload is
     * returned with no refill.
     */
    public JSONObject getReportJson() {
        if (this.reported.get()) {
            return payload;
        } else {
            try {
                fillFields();
                if (this.listener != null) {
                    listener.onReport(payload);
                }
                appendDeviceInfo(payload);
                this.reported.set(true);
            } catch (Throwable th) {
                // Errors are only logged; the partly filled payload is still returned.
                LogUtils.error(TextDecoder.decode(new byte[]{}, 152), th);
            }
        }
        return payload;
    }

    /**
     * Prefers the field; with an empty source it falls back to the payload's value, which is empty
     * until getReportJson has filled it.
     */
    public String getSource() {
        if (TextUtils.isEmpty(this.source)) {
            if (this.payload != null) {
                return this.payload.optString(TextDecoder.decode(new byte[]{}, 125));
            } else {
                return "";
            }
        } else {
            return this.source;
        }
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public long getSequenceNo() {
        return sequenceNo;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A tag value in the payload takes precedence; source is checked against ReservedKeys.keys
     * only when that tag is empty.
     */
    public boolean isFiltered() {
        if (payload == null) {
            return false;
        }
        String tag = payload.optString(TextDecoder.decode(new byte[]{}, 202));
        if (TextUtils.isEmpty(tag)) {
            if (TextUtils.isEmpty(source)) {
                return false;
            }
            return ReservedKeys.keys.contains(source);
        }
        return ReservedKeys.keys.contains(tag);
    }

    @Override
    public JSONObject withTag(String presetTag) {
        // Forces the payload to be filled first; the nested entry is then rewritten on the same
        // payload object.
        JSONObject report = getReportJson();
        try {
            String originExtra = report.optString(TextDecoder.decode(new byte[]{}, 244));
            JSONObject extra;
            // With no nested string, a new object gets the preset tag when the setting allows it
            // and the tag is non-empty. For example, an enabled setting and presetTag "x" give an
            // object holding "x".
            if (TextUtils.isEmpty(originExtra)) {
                extra = new JSONObject();
                if (SdkContext.getSettings().isPresetTagEnabled() && !TextUtils.isEmpty(presetTag)) {
                    extra.put(StringDecoder.decode(new byte[]{}, 60), presetTag);
                }
            } else {
                // An existing nested string is parsed; the preset tag is added only if the checked
                // key is still empty, so an existing value is kept.
                extra = new JSONObject(originExtra);
                if (SdkContext.getSettings().isPresetTagEnabled() && TextUtils.isEmpty(extra.optString(TextDecoder.decode(new byte[]{}, 86))) && !TextUtils.isEmpty(presetTag)) {
                    extra.put(TextDecoder.decode(new byte[]{}, 147), presetTag);
                }
            }
            String reportExts = LiveRoomManager.getInstance().getReportExtra();
            if (reportExts != null) {
                // replaceAll treats the first argument as a regex and removes every match from the
                // live-room extra before storing it.
                extra.putOpt(TextDecoder.decode(new byte[]{}, 98), reportExts.replaceAll(TextDecoder.decode(new byte[]{}, 61), ""));
            }
            if (AdSdkManager.getInstance().isExtraFlagEnabled()) {
                extra.putOpt(TextDecoder.decode(new byte[]{}, 243), 1);
            }
            // Stored back as a serialized string, not a nested object, matching how it was read
            // above.
            report.put(TextDecoder.decode(new byte[]{}, 206), extra.toString());
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
        return report;
    }

    // Merges sequence and session data into the existing nested object, or builds a new one
    private void appendDeviceInfo(JSONObject jSONObject) {
        try {
            // Zero means no sequence number was assigned, so nothing is added in that case.
            if (sequenceNo != 0) {
                String originDeviceInfo = jSONObject.optString(TextDecoder.decode(new byte[]{}, 121));
                if (!TextUtils.isEmpty(originDeviceInfo)) {
                    JSONObject jsonObject = new JSONObject(originDeviceInfo);
                    // optInt returns 0 for a missing or non-numeric value, so an existing non-zero
                    // entry is kept and not overwritten.
                    if (jsonObject.optInt(StringDecoder.decode(new byte[]{}, 170)) == 0) {
                        jsonObject.put(TextDecoder.decode(new byte[]{}, 180), sequenceNo);
                    }
                    if (jsonObject.optInt(StringDecoder.decode(new byte[]{}, 84)) == 0) {
                        // The count comes from ReportHelper.incrementCount for this source and is
                        // only requested when the entry is still zero.
                        jsonObject.put(StringDecoder.decode(new byte[]{}, 113), ReportHelper.incrementCount(source));
                    }
                    jsonObject.put(TextDecoder.decode(new byte[]{}, 231), System.currentTimeMillis());
                    jsonObject.put(TextDecoder.decode(new byte[]{}, 190), AdSdkManager.getInstance().isFeatureEnabled() ? 1 : 0);
                    jsonObject.put(TextDecoder.decode(new byte[]{}, 17), CoreQueue.getQueueState());
                    jsonObject.put(TextDecoder.decode(new byte[]{}, 196), RequestDispatcher.sessionId);
                    if (!TextUtils.isEmpty(SpecialUrlRecorder.lastSpecialUrl)) {
                        jsonObject.put(TextDecoder.decode(new byte[]{}, 65), SpecialUrlRecorder.lastSpecialUrl);
                    }
                    if (!TextUtils.isEmpty(SpecialUrlRecorder.lastSpecialParam)) {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, 130), SpecialUrlRecorder.lastSpecialParam);
                    }
                    // Device fields are merged last, so they can override any entry written above
                    // with the same key.
                    DeviceInfoCollector.getInstance().fillDeviceInfo(jsonObject);
                    jSONObject.put(TextDecoder.decode(new byte[]{}, 51), jsonObject.toString());
                } else {
                    // With no existing nested string, the same kinds of data go into a new object,
                    // so both branches produce a serialized string.
                    JSONObject deviceInfo = new JSONObject();
                    deviceInfo.put(TextDecoder.decode(new byte[]{}, 10), sequenceNo);
                    deviceInfo.put(TextDecoder.decode(new byte[]{}, 230), ReportHelper.incrementCount(source));
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, 47), RequestDispatcher.sessionId);
                    deviceInfo.put(TextDecoder.decode(new byte[]{}, 209), AdSdkManager.getInstance().isFeatureEnabled() ? 1 : 0);
                    deviceInfo.put(TextDecoder.decode(new byte[]{}, 195), CoreQueue.getQueueState());
                    deviceInfo.put(TextDecoder.decode(new byte[]{}, 240), System.currentTimeMillis());
                    if (!TextUtils.isEmpty(SpecialUrlRecorder.lastSpecialUrl)) {
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, 123), SpecialUrlRecorder.lastSpecialUrl);
                    }
                    if (!TextUtils.isEmpty(SpecialUrlRecorder.lastSpecialParam)) {
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, 252), SpecialUrlRecorder.lastSpecialParam);
                    }
                    DeviceInfoCollector.getInstance().fillDeviceInfo(deviceInfo);
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 152), deviceInfo.toString());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Mutable and not reused safely across sends, since send stores the listener and the
     * constructor writes extras back into it.
     */
    public static final class Builder {

        private AdReportListener listener;
        private String adType;
        private String createTime;
        private String extra;
        private JSONObject extras;
        private String packageName;
        private String requestId;
        private String source, title;
        private ReportCallback callback;

        public Builder setExtra(String ad_extra_data) {
            this.extra = ad_extra_data;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setAdType(String ad_type) {
            this.adType = ad_type;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }


        public Builder setCreateTime(String timestamp) {
            this.createTime = timestamp;
            return this;
        }

        public Builder setPackageName(String conversationId) {
            this.packageName = conversationId;
            return this;
        }

        /**
         * Null is ignored, so an extras object set earlier is kept.
         */
        public Builder setExtrasJson(JSONObject asycJsonObject) {
            if (asycJsonObject == null) {
                return this;
            } else {
                this.extras = asycJsonObject;
                return this;
            }
        }

        /**
         * Returns without building a record when FeatureSwitch rejects this source.
         */
        public void send(AdReportListener listener) {
            if (!FeatureSwitch.isSwitchOn(source, 1d)) {
                return;
            }
            this.listener = listener;
            // At this point the payload is still empty; it is filled only when getReportJson runs.
            AdReportRecord record = new AdReportRecord(this);
            try {
                // callback is used when set; otherwise a new ReportSender handles the payload.
                if (this.callback != null) {
                    callback.process(record.payload);
                } else {
                    new ReportSender().process(record.payload);
                }
            } catch (Throwable e) {
                // Errors from processing are logged, and the record is still dispatched below.
                LogUtils.error(StringDecoder.decode(new byte[]{}, 98), e);
            }
            // Dispatch happens even after a processing failure, keyed by this builder's source.
            RequestDispatcher.reportEvent(record, this.source);
        }

        /**
         * These static accessors and setExtras exist so the AdReportRecord constructor can read
         * the builder's private fields.
         */
        public static AdReportListener getListener(Builder b) {
            return b.listener;
        }

        public static String getAdType(Builder b) {
            return b.adType;
        }

        public static String getCreateTime(Builder b) {
            return b.createTime;
        }

        public static String getPackageName(Builder b) {
            return b.packageName;
        }

        public static String getSource(Builder b) {
            return b.source;
        }

        public static String getTitle(Builder b) {
            return b.title;
        }

        public static String getExtra(Builder b) {
            return b.extra;
        }

        public static JSONObject getExtras(Builder b) {
            return b.extras;
        }

        /**
         * Returns its argument so the constructor can assign and store the same object in one
         * step.
         */
        public static JSONObject setExtras(Builder b, JSONObject json) {
            b.extras = json;
            return json;
        }

        public static String getRequestId(Builder b) {
            return b.requestId;
        }
    }
}

/*
 * Filters ad events and sends them to the ad event reporter from a background runnable.
 * ReportTask's constructor pulls a report object out of the event's params and parses it into
 * ReportInfo. When the event carries merged ad info for a different ad, the constructor rebuilds
 * the meta and the event from that merged JSON. run() then offers the event to a global
 * interceptor and checks the required fields. It sends only events that are forced or whose type
 * is in the list from isReportMonitorEvent, after replacing one extra field. parseJsonField and
 * hasMarker are standalone helpers over event strings.
 */
package com.bytedance.sdk.openadsdk.core.appdownload;

import com.protect.strings.codec.StringDecoder;
import stringguard.runtime.internal.stub.PlaceholderStub;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdInfoUtils;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.track.meta.model.ReportInfo;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;

import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {

    /**
     * 判断上报事件
     *
     * @param tag 事件
     * @return 是否在需上报的事件列表中
     */
    private static boolean isReportMonitorEvent(String tag) {
        // Null or empty tags are rejected first, so the comparisons below never see null.
        // Otherwise the tag must equal one of the decoded names exactly, and a match on any one
        // returns true.
        return !TextUtils.isEmpty(tag) && (PlaceholderStub.decode(new byte[]{}, 39).equals(tag)
                || StringDecoder.decode(new byte[]{}, 140).equals(tag)
                || PlaceholderStub.decode(new byte[]{}, 204).equals(tag)
                || StringDecoder.decode(new byte[]{}, 209).equals(tag)
                || PlaceholderStub.decode(new byte[]{}, 150).equals(tag)
                || StringDecoder.decode(new byte[]{}, 185).equals(tag)
                || StringDecoder.decode(new byte[]{}, 183).equals(tag)
                || PlaceholderStub.decode(new byte[]{}, 176).equals(tag)
                || StringDecoder.decode(new byte[]{}, 35).equals(tag)
                || StringDecoder.decode(new byte[]{}, 11).equals(tag)
                || PlaceholderStub.decode(new byte[]{}, 182).equals(tag)
                || PlaceholderStub.decode(new byte[]{}, 35).equals(tag)
                ||  PlaceholderStub.decode(new byte[]{}, 154).equals(tag)
                ||  StringDecoder.decode(new byte[]{}, 228).equals(tag)
                || StringDecoder.decode(new byte[]{}, 11).equals(tag)
                ||  PlaceholderStub.decode(new byte[]{}, 114).equals(tag)
                || StringDecoder.decode(new byte[]{}, 138).equals(tag)
                || StringDecoder.decode(new byte[]{}, 94).equals(tag)
                ||  StringDecoder.decode(new byte[]{}, 38).equals(tag)
                ||  PlaceholderStub.decode(new byte[]{}, 194).equals(tag)
        );

    }

    /**
     * Built through create. All parsing and merging happens in the constructor, so run() only
     * reads the prepared fields. An early return in the constructor can leave meta or adInfo null,
     * and run() then ends without sending.
     */
    public static class ReportTask extends NamedRunnable {
        private AdInfo3 adInfo;
        /**
         * When true, sending happens whether or not the event type is in the monitored list.
         */
        private boolean force = false;
        private ReportInfo meta;
        private ReportEvent event;
        /**
         * Captured once at construction from the SDK manager, and run() uses this captured value.
         */
        private Function<SparseArray<Object>, Object> interceptor;

        private ReportTask(ReportEvent event, boolean force) {
            super(PlaceholderStub.decode(new byte[]{}, 250));
            this.event = event;
            this.force = force;
            interceptor = AdSdkManager.getInstance().getReportInterceptor();
            if (this.event == null || event.getParams() == null) {
                return;
            }

            JSONObject reportObj = this.event.getParams();
            if (reportObj == null) {
                return;
            }
            String metaString = reportObj.optString(StringDecoder.decode(new byte[]{}, 24));
            if (TextUtils.isEmpty(metaString)) {
                return;
            }

            try {
                // 解析report字段
                JSONObject object = new JSONObject(metaString);
                // The parsed params string holds a nested object, and only that nested part goes
                // to ReportInfo.parse. The same object is reused and modified later when merging.
                object = object.optJSONObject(StringDecoder.decode(new byte[]{}, 160));
                this.meta = ReportInfo.parse(object);
                if (this.meta == null) {
                    return;
                }
                this.meta.setSid(event.getSid());
                this.meta.setEventType(this.event.getEventType());
                this.adInfo = this.meta.info;

                // Below this SDK version the merge step is skipped and the first parse stands.
                if (SdkInfo.VERSION_CODE < 4400) {
                    return;
                }
                JSONObject mergedV3Info = event.getMergedInfo();
                if(mergedV3Info!=null&&adInfo!=null) {
                    // If the merged info describes the same ad as the parsed one, the original
                    // meta and event are kept.
                    if (isSameAd(mergedV3Info, adInfo.getRawJson())) {
                        return;
                    }
                    adInfo.setMergedJson(mergedV3Info.toString());
                    adInfo.setMergedId(String.valueOf(mergedV3Info.optLong(StringDecoder.decode(new byte[]{}, 70))));
                    JSONObject adInfoObj = adInfo.toJson();
                    // The ad JSON, now carrying the merged fields, is written back into the nested
                    // object so that the second parse yields a ReportInfo whose info includes
                    // them.
                    object.put(PlaceholderStub.decode(new byte[]{}, 84),adInfoObj);
                    ReportInfo reportInfo = ReportInfo.parse(object);
                    if (reportInfo == null) {
                        return;
                    }
                    this.meta = reportInfo;
                    this.meta.setEventType(event.getEventType());
                    // A new event replaces the original, with the same sid and type, the merged ad
                    // JSON and the untouched params.
                    ReportEvent event1 = ReportEvent.obtain()
                            .withSid(event.getSid())
                            .withEventType(event.getEventType())
                            .withAdInfo(adInfoObj).withParams(reportObj);
                    this.event = event1;
                    this.adInfo = this.meta.info;
                }
            } catch (Exception e) {
                // A parse or put failure ends construction, and whatever meta and adInfo were set
                // before the failure remain.
                return;
            }
        }

        private Context getContext() {
            Context result = SdkContext.getContext();
            return result;
        }

        public static ReportTask create(ReportEvent event,boolean force) {
            return new ReportTask(event,force);
        }

        @Override
        public void run() {
            try {
                if (event == null) {
                    return;
                }
                String sessionId = event.getSid();
                LogUtils.log(StringDecoder.decode(new byte[]{}, 163), new StringBuilder(StringDecoder.decode(new byte[]{}, 146)).append(event.getEventType()).append(PlaceholderStub.decode(new byte[]{}, 239)).append(sessionId).toString());
                // The interceptor gets the meta's sourceId when it is present, falling back to the
                // session id.
                String sourceId = (meta != null&&!TextUtils.isEmpty(meta.sourceId)) ? meta.sourceId : sessionId;
                if (interceptor != null) {
                    // This call runs before the null checks below. If adInfo is null, toJson
                    // throws and the outer catch ends the run without sending.
                    Object intercept = interceptor.apply(CallParams.obtain().withType(2).withResultType(Boolean.class).withArg(0, new JsonBuilder<>().put(StringDecoder.decode(new byte[]{}, 156), sourceId)
                            .put(StringDecoder.decode(new byte[]{}, 103), event.getEventType())
                            .put(StringDecoder.decode(new byte[]{}, 126), adInfo.toJson().toString())).build());
                    // Only a non-null true result stops the report; null or false lets it
                    // continue.
                    if (intercept != null && (Boolean) intercept) {
                        return;
                    }
                }
                if (meta == null || adInfo == null || TextUtils.isEmpty(event.getSid()) || TextUtils.isEmpty(event.getEventType())) {
                    return;
                }
                // If the params lack the field or it is not valid JSON, extra is null. The remove
                // call below then throws, and the catch absorbs it, so nothing is sent.
                JSONObject extra = ReportHelper.parseJsonField(event.getParams());
                JSONObject report = extra;
                String reportSourceId = meta.sourceId;
                // Events are sent only when forced or in the monitored list; any other type ends
                // the run silently.
                if (this.shouldSkip(event.getEventType())) {
                    String tag = event.getEventType();
                    // One type in the monitored list is never sent from here, even when force is
                    // set.
                    if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        return;
                    }
                    report.remove(StringDecoder.decode(new byte[]{}, 135));
                    // One field is removed from the parsed extra, and the value from
                    // AdInfoUtils.getReportExtra is put in its place. putOpt skips the put when
                    // that value is null.
                    report.putOpt(PlaceholderStub.decode(new byte[]{}, 135), AdInfoUtils.getReportExtra(adInfo));
                    AdEventReporter.sendEventWithJson(adInfo, reportSourceId, event.getEventType(), report);
                }
            } catch (Throwable e) {
            }
        }

        /**
         * 两个 id 均相同时判断为同一个广告
         */
        private boolean isSameAd(JSONObject local, JSONObject json) {
            // Null on either side means not the same ad. Otherwise both first ids must be non-zero
            // and equal, and both second ids must be too. The preferred keys then decide when both
            // are non-empty; if not, the fallback keys decide. For example, with first ids 5 and 5
            // and second ids 7 and 7, preferred keys "a" and "" fall through to the fallback-key
            // comparison.
            if (local == null || json == null) {
                return false;
            }

            long localFirstId = local.optLong(StringDecoder.decode(new byte[]{}, 153));
            long remoteFirstId = json.optLong(StringDecoder.decode(new byte[]{}, 190));
            String localFallbackKey = local.optString(PlaceholderStub.decode(new byte[]{}, 137));
            String remoteFallbackKey = json.optString(StringDecoder.decode(new byte[]{}, 250));
            long localSecondId = local.optLong(PlaceholderStub.decode(new byte[]{}, 205));
            long remoteSecondId = json.optLong(StringDecoder.decode(new byte[]{}, 204));
            String localPreferredKey = local.optString(PlaceholderStub.decode(new byte[]{}, 208));
            String remotePreferredKey = json.optString(PlaceholderStub.decode(new byte[]{}, 218));
            if (localFirstId != 0 && localFirstId == remoteFirstId) {
                if (localSecondId != 0 && localSecondId == remoteSecondId) {
                    if (!TextUtils.isEmpty(localPreferredKey) && !TextUtils.isEmpty(remotePreferredKey)) {
                        return TextUtils.equals(localPreferredKey, remotePreferredKey);  //两侧都有时优先比较该字段
                    }
                    return TextUtils.equals(localFallbackKey, remoteFallbackKey);
                }
            }
            return false;
        }

        private boolean shouldSkip(String eventType) {
            // Either flag alone enables sending in run().
            return force || isReportMonitorEvent(eventType);
        }



    }

    /**
     * 解析field的json
     *
     * @param event 事件
     */
    public static JSONObject parseJsonField(JSONObject event) {
        // Returns null for a null event, for an empty or missing field, or for text that is not a
        // JSON object. Parse errors are logged, never thrown.
        if (event != null) {
            String eventDetail = event.optString(StringDecoder.decode(new byte[]{}, 235));
            if (TextUtils.isEmpty(eventDetail)) {
                return null;
            }

            try {
                return new JSONObject(eventDetail);
            } catch (JSONException e) {
                LogUtils.logError(e);
                return null;
            }
        }
        return null;
    }

    /**
     * 判断上报事件
     *
     * @param tag 事件
     * @return 是否在需上报的事件列表中
     */
    public static boolean isTrackedEvent(String tag) {
        // Public entry to the same monitored-list check that ReportTask uses.
        return isReportMonitorEvent(tag);
    }

    public static boolean hasMarker(String text) {
        // Null or empty text never counts as having the marker; otherwise a plain substring search
        // decides.
        if (TextUtils.isEmpty(text)){
            return false;
        }
        return text.contains(PlaceholderStub.decode(new byte[]{}, 217));
    }

}

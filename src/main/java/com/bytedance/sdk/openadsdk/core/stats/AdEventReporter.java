/*
 * Builds telemetry reports as AdReport objects and queues them through
 * RequestDispatcher.getConfig().submit, each with a dispatch key and a boolean flag. Almost every
 * public method wraps its arguments in an anonymous ReportCallable, so the report is built only
 * when call() runs; values read inside call() (store entries, network state, JSONObject.toString)
 * reflect that moment, while values computed before submit reflect the caller's moment. A few
 * helpers wrap a caller's own callable and stamp a type and timestamp onto the AdReport it
 * returns. Two values persisted in the key-value store from AdCoreManager.getStore gate reports:
 * the history string of shouldReportOnce and the per-ad int of tryMarkFlag.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import stringguard.runtime.concat.core.impl.StringConcat;
import stringguard.runtime.decode.core.impl.PlaceholderStub;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.textcodec.runtime.decode.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdLoadResult;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.pitaya.AdSessionInfo;
import com.bytedance.sdk.openadsdk.core.pitaya.JsonHolder;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.event.callback.ReportCallable;
import com.bytedance.sdk.openadsdk.plugin.PluginEventParser;
import com.bytedance.sdk.openadsdk.plugin.model.bean.AdDisplaySize;
import com.bytedance.sdk.openadsdk.config.privacy.model.AdPayload;
import com.bytedance.sdk.openadsdk.tracking.AdJsonHelper;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built instance to other threads.
     */
    private static volatile AdEventReporter instance;


    /**
     * Normalises the event name, merges device fields into the JSON in iconUrl, and queues one
     * report keyed by the normalised type. Any exception before submit, including a JSONException
     * from an unparsable iconUrl, is swallowed by the outer catch, so nothing is queued in that
     * case.
     */
    private static void postDeviceInfoEvent(final String event, final String iconUrl) {
        try {
            String type = event;
            // The prefix is added only when the name is non-empty, does not already start with the
            // first constant and does not equal the second, so a name that already carries the
            // prefix is never prefixed twice.
            if (!TextUtils.isEmpty(type) && !type.startsWith(StringDecoder.decode(new byte[]{}, 248))) {
                if (!TextUtils.equals(PlaceholderStub.decode(new byte[]{}, 135), event)) {
                    type = PlaceholderStub.decode(new byte[]{}, 29).concat(event);
                }
            }
            // An empty or null iconUrl leaves extras null, so the device fields below are added
            // only to caller-supplied JSON; an empty payload is sent as a bare JSONObject.
            JSONObject extras = null;
            if (!TextUtils.isEmpty(iconUrl)) {
                extras = new JSONObject(iconUrl);
            }
            if (extras != null) {
                extras.put(PlaceholderStub.decode(new byte[]{}, 70), PlaceholderStub.decode(new byte[]{}, 8));
                // Build.VERSION.SDK_INT and Build.SUPPORTED_ABIS are read on the caller's thread,
                // and the ABI array is flattened with Arrays.toString so it is stored as one
                // string.
                extras.put(StringDecoder.decode(new byte[]{}, 232), Build.VERSION.SDK_INT);
                extras.put(StringDecoder.decode(new byte[]{}, 76),
                        Arrays.toString(Build.SUPPORTED_ABIS));
            }
            if (extras == null) {
                extras = new JSONObject();
            }
            // Which key the int is read from depends on whether a third key is present; optInt
            // yields 0 when the chosen key is missing or not numeric.
            int durationSeconds = extras.optInt(
                    extras.has(PlaceholderStub.decode(new byte[]{}, 123)) ? StringDecoder.decode(new byte[]{}, 39)
                            : StringDecoder.decode(new byte[]{}, 57));
            String sessionId = extras.optString(StringDecoder.decode(new byte[]{}, 206));
            String appName = extras.optString(PlaceholderStub.decode(new byte[]{}, 227));
            // The payload, type and derived fields are copied into effectively final locals here
            // so the anonymous callable captures fixed values even though type was reassigned
            // above.
            String finalPayload = extras.toString();
            String finalType = type;
            RequestDispatcher.getConfig().submit(new ReportCallable() {
                @Override
                public ReportTask call() throws Exception {
                    // Only for this one type is a retry count set; shouldReportOnce runs when
                    // call() executes, not at enqueue time, and writes to the store each time it
                    // returns true, so the count is 1 the first time in a row and 0 on a
                    // consecutive repeat.
                    if (StringDecoder.decode(new byte[]{}, 193).equals(finalType)) {
                        return AdReport.create().setType(finalType)
                                .setIconUrl(finalPayload)
                                .setDuration(durationSeconds)
                                .setSessionId(sessionId)
                                .setAppName(appName)
                                .setRetryCount(AdEventReporter.shouldReportOnce(StringDecoder.decode(new byte[]{}, 65)) ? 1 : 0);

                    } else {
                        return AdReport.create()
                                .setType(finalType)
                                .setIconUrl(finalPayload)
                                .setDuration(durationSeconds)
                                .setAppName(appName)
                                .setSessionId(sessionId);
                    }
                }
            }, type, true);
        } catch (Throwable ignored) {
        }

    }

    /**
     * Public entry point; all work, including the swallowing of failures, happens in
     * postDeviceInfoEvent.
     */
    public static void reportEvent(final String event, final String iconUrl) {
        postDeviceInfoEvent(event, iconUrl);
    }

    /**
     * Private so instances come only from getInstance.
     */
    private AdEventReporter() {
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check inside the lock stops two racing threads from each creating one.
     */
    public static AdEventReporter getInstance() {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps the caller's callable; a null callable is ignored rather than queued.
     */
    public void reportStartTime(final ReportCallable callable) {
        if (callable == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // The result of callable.call() must be an AdReport or the cast throws inside
                // call(); the timestamp is whole seconds since the epoch taken when call() runs,
                // not when this method was invoked.
                return ((AdReport) callable.call()).setType(StringDecoder.decode(new byte[]{}, 118)).setTimestamp(System.currentTimeMillis() / 1000);
            }
        }, PlaceholderStub.decode(new byte[]{}, 86), true);
    }

    /**
     * Neither argument is checked, so null subtitle or iconUrl values pass straight to the
     * AdReport setters.
     */
    public void reportTextEvent(final String iconUrl, final String subtitle) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return AdReport.create().
                        setType(PlaceholderStub.decode(new byte[]{}, 136))
                        .setSubtitle(subtitle)
                        .setIconUrl(iconUrl);
            }
        }, StringDecoder.decode(new byte[]{}, 78), true);
    }

    /**
     * Runs on AdLogConfig.execute, so parsing and routing happen off the caller's thread.
     */
    public void dispatchEvent(final String eventType, final String jsonInfo) {
        AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 189)) {
            @Override
            public void run() {
                // For this one event type the JSON is parsed and sent as an error report whose
                // info comes from a field inside it; if jsonInfo is empty or fails to parse, the
                // branch ends without reporting anything and without falling back to reportEvent.
                if (PlaceholderStub.decode(new byte[]{}, 77).equals(eventType)) {
                    try {
                        JSONObject json = null;
                        if (!TextUtils.isEmpty(jsonInfo)) {
                            json = new JSONObject(jsonInfo);
                        }
                        if (json != null) {
                            String type = json.optString(PlaceholderStub.decode(new byte[]{}, 47));
                            reportErrorWithJson(type, json, null);
                            return;
                        }
                    } catch (JSONException ignore) {
                    }

                } else {
                    // Every other type goes through reportEvent, which prefixes the type and adds
                    // device fields.
                    reportEvent(eventType, jsonInfo);
                }
            }
        });
    }

    /**
     * Goes through enqueueRequest, so the returned AdReport gets this type and an enqueue-time
     * timestamp stamped on it.
     */
    public void reportDefault(final ReportCallable callable) {
        enqueueRequest(callable, PlaceholderStub.decode(new byte[]{}, 66));
    }

    /**
     * Always passes true; the result is the same wrapping as enqueueTimedRequest.
     */
    private void enqueueRequest(final ReportCallable callable, final String reportType) {
        // reuse the implementation
        enqueueTimedTask(callable, reportType, true);
    }

    /**
     * Same wrapping as reportDefault but through enqueueTimedRequest with a different type.
     */
    public void reportTask(final ReportCallable callable) {
        enqueueTimedRequest(callable, PlaceholderStub.decode(new byte[]{}, 196));
    }

    private void enqueueTimedRequest(final ReportCallable callable, final String reportType) {
        // Captured before submit, so the timestamp marks when the report was requested, in whole
        // seconds, not when the queue runs it.
        final long timestamp = System.currentTimeMillis() / 1000;
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // Type and timestamp are set after callable.call() returns, so they overwrite any
                // type or timestamp the caller's callable put on the report; reportType also
                // serves as the dispatch key.
                return ((AdReport) callable.call()).setType(reportType)
                        .setTimestamp(timestamp);
            }
        }, reportType, true);
    }

    public void reportNetworkState() {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // The network payload is read inside call(), so the flags describe connectivity
                // when the queue runs the task, not when the report was requested.
                AdPayload payload = AdSdkManager.get().getPayload();
                boolean wifi = payload.isWifi();
                boolean mobile = payload.isMobile();
                boolean available = payload.isAvailable();
                boolean connected = payload.isConnected();
                boolean connecting = payload.isConnecting();
                boolean roaming = payload.isRoaming();
                String subType = payload.getSubType();
                JSONObject json = new JSONObject();
                try {
                    // Each flag is sent as 1 or 0 rather than as a JSON boolean; a failing put is
                    // ignored and the report carries whatever fields were added before it.
                    json.put(PlaceholderStub.decode(new byte[]{}, 91), mobile ? 1 : 0);
                    json.put(PlaceholderStub.decode(new byte[]{}, 49), wifi ? 1 : 0);
                    json.put(PlaceholderStub.decode(new byte[]{}, 157), available ? 1 : 0);
                    json.put(StringDecoder.decode(new byte[]{}, 77), connected ? 1 : 0);
                    json.put(PlaceholderStub.decode(new byte[]{}, 213), connecting ? 1 : 0);
                    json.put(PlaceholderStub.decode(new byte[]{}, 217), roaming ? 1 : 0);
                    json.put(StringDecoder.decode(new byte[]{}, 79), subType);
                } catch (Throwable ignore) {
                }
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 65)).setIconUrl(json.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 1), true);
    }

    /**
     * A null object is dropped before queuing; otherwise toString runs inside call(), so changes
     * the caller makes to the object before the task runs are included.
     */
    public void reportExtraJson(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create()
                        .setType(StringDecoder.decode(new byte[]{}, 131));
                report.setIconUrl(jsonObject.toString());
                return report;
            }
        }, StringDecoder.decode(new byte[]{}, 39), true);

    }

    /**
     * Same wrapping as reportDefault with its own type and key.
     */
    public void reportDefaultEvent(ReportCallable callable) {
        enqueueRequest(callable, StringDecoder.decode(new byte[]{}, 224));
    }

    /**
     * Same wrapping as reportDefault with its own type and key.
     */
    public void reportSecondaryEvent(ReportCallable callable) {
        enqueueRequest(callable, PlaceholderStub.decode(new byte[]{}, 75));
    }

    /**
     * Thin form of reportAdWithJson with no extra JSON, so the report carries only type, subtitle
     * and package name.
     */
    public void reportAdEvent(final AdInfo3 adInfo,
                              final String eventType) {
        reportAdWithJson(adInfo, eventType, null);
    }

    /**
     * Same wrapping as reportDefault with its own type and key.
     */
    public void reportPrimaryEvent(ReportCallable callable) {
        enqueueRequest(callable, StringDecoder.decode(new byte[]{}, 205));
    }

    /**
     * The int travels in the duration field of the report, not in a JSON payload.
     */
    public void reportIntCode(final int statusCode) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 186)).setDuration(statusCode);
            }
        }, StringDecoder.decode(new byte[]{}, 157), true);

    }

    /**
     * Null objects are ignored; serialisation is deferred to call(), as in reportExtraJson.
     */
    public void reportJsonEvent(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create()
                        .setType(StringDecoder.decode(new byte[]{}, 9));
                report.setIconUrl(jsonObject.toString());
                return report;
            }
        }, PlaceholderStub.decode(new byte[]{}, 115), true);

    }

    /**
     * Same shape as reportJsonEvent with a different type and key.
     */
    public void reportJsonEventAlt(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create()
                        .setType(PlaceholderStub.decode(new byte[]{}, 53));
                report.setIconUrl(jsonObject.toString());
                return report;
            }
        }, PlaceholderStub.decode(new byte[]{}, 10), true);
    }

    /**
     * Only null is rejected; an empty string is still reported, with a timestamp taken when call()
     * runs.
     */
    public void reportUrlEvent(final String url) {
        if (url == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return AdReport.create()
                        .setType(StringDecoder.decode(new byte[]{}, 195))
                        .setTimestamp(System.currentTimeMillis() / 1000)
                        .setLandingUrl(url);
            }
        }, PlaceholderStub.decode(new byte[]{}, 186), true);


    }

    /**
     * Submits the caller's callable unchanged with the flag fixed to true, so the callable alone
     * decides the report's type and contents.
     */
    public void dispatchRequest(final ReportCallable callable, final String key) {
        RequestDispatcher.getConfig().submit(callable, key, true);
    }

    /**
     * There is no null check; a null jsonObject throws when call() runs rather than here.
     */
    public void reportJsonPayload(final JSONObject jsonObject) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return AdReport.create()
                        .setType(StringDecoder.decode(new byte[]{}, 203))
                        .setIconUrl(jsonObject.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 118));
    }

    /**
     * Same effect as dispatchRequest; the second argument is the dispatch key.
     */
    public void submitRequest(ReportCallable callable, String payload) {
        RequestDispatcher.getConfig().submit(callable, payload, true);
    }

    /**
     * The subtitle comes from adInfo only when it is non-null; payload is wrapped under one key in
     * a fresh JSONObject.
     */
    public void reportAdPayload(final AdInfo3 adInfo, final String payload) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 163));
                if (adInfo != null) {
                    report.setSubtitle(adInfo.getDescription());
                }
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, 196), payload);
                report.setIconUrl(json.toString());
                return report;
            }
        }, StringDecoder.decode(new byte[]{}, 153));
    }

    public void reportJsonUpload(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 95))
                        .setIconUrl(jsonObject.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 229), true);

    }

    /**
     * Parses a plugin value array, packs its success flag, code and message into a JSON object,
     * then forwards everything to reportLoadResult on the singleton.
     */
    public static void reportPluginValues(SparseArray<Object> values, JSONObject pluginInfo) {
        PluginEventParser parser = new PluginEventParser(values);
        PluginValueSet valueSet = parser.getValueSet();
        boolean result = parser.isSuccess();
        int errorCode = parser.getCode();
        String errorMsg = parser.getMessage();
        JSONObject jsonObject = new JSONObject();
        try {
            // JSON put failures are logged and the method continues, so the report can go out with
            // only some of these fields.
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 240), result);
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 175), errorCode);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 23), errorMsg);
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        // -1 marks an interval that could not be computed; it stays -1 when there is no value set
        // or the value set has no JSON at index 10.
        long timeInterval = -1;
        JSONObject loadResult = null;
        JSONObject netWorkRit = null;
        String clickId = null;
        if (valueSet != null) {
            JSONObject extra = valueSet.objectValue(10, JSONObject.class);
            clickId = valueSet.stringValue(5);
            if (extra != null) {
                // When the timestamp key is missing optLong returns 0, so the interval equals the
                // current time in milliseconds; with a stored 1,000 and a current time of 1,250
                // the interval is 250.
                long dispatchTs = extra.optLong(StringDecoder.decode(new byte[]{}, 117), 0);
                timeInterval = System.currentTimeMillis() - dispatchTs;
            }
            loadResult = valueSet.objectValue(3, JSONObject.class);
            netWorkRit = valueSet.objectValue(4, JSONObject.class);
        }
        // A null pluginInfo yields an empty slot id rather than null.
        String slotId = pluginInfo != null ? pluginInfo.optString(PlaceholderStub.decode(new byte[]{}, 223)) : "";
        // clickId fills the extraInfo parameter and slotId the errorInfo parameter of
        // reportLoadResult; nested JSON objects are forwarded as they are and turned into strings
        // there.
        getInstance().reportLoadResult(clickId, slotId, result, timeInterval, loadResult, netWorkRit, jsonObject);
    }

    /**
     * Same wrapping as reportTask, with a different type.
     */
    public void reportTimedDefault(ReportCallable callable) {
        enqueueTimedRequest(callable, PlaceholderStub.decode(new byte[]{}, 51));
    }

    /**
     * Null objects are ignored; serialisation is deferred to call().
     */
    public void reportJsonAlt2(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create()
                        .setType(StringDecoder.decode(new byte[]{}, 68));
                report.setIconUrl(jsonObject.toString());
                return report;
            }
        }, PlaceholderStub.decode(new byte[]{}, 154), true);


    }

    /**
     * Reports only intervals strictly between 0 and 30,000,000 in whatever unit the caller uses:
     * start 1,000 and end 4,000 give 3,000 and are sent, while end before or equal to start, or a
     * span of 30,000,000 or more, returns without queuing.
     */
    public void reportDuration(final long start, final long end, final int state) {
        final long interval = end - start;
        if (interval <= 0 || interval >= 30000000L) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    json.put(StringDecoder.decode(new byte[]{}, 219), start);
                    json.put(PlaceholderStub.decode(new byte[]{}, 19), end);
                    json.put(StringDecoder.decode(new byte[]{}, 113), state);
                } catch (Throwable ignore) {
                }
                // The interval is sent as its decimal string in the app name field; start, end and
                // state go in the JSON payload.
                return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 204))
                        .setAppName("" + interval)
                        .setIconUrl(json.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 110), true);
    }

    /**
     * The key travels in the app name field and the value inside the JSON payload; a failing put
     * leaves the payload empty.
     */
    public void reportKeyValue(final String key, final String value) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    json.put(PlaceholderStub.decode(new byte[]{}, 119), value);
                } catch (Throwable ignore) {
                }
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 89))
                        .setAppName(key)
                        .setIconUrl(json.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 205), true);

    }

    public void reportFlaggedEvent(final Object s, final Object desc, final String label, final String locId, final String body) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject jsonEvent = new JSONObject();
                try {
                    // The first two arguments are included only when they are Boolean instances;
                    // null or any other type is dropped silently rather than sent.
                    if (s instanceof Boolean) {
                        jsonEvent.put(PlaceholderStub.decode(new byte[]{}, 78), s);
                    }
                    if (desc instanceof Boolean) {
                        jsonEvent.put(StringDecoder.decode(new byte[]{}, 158), desc);
                    }
                    jsonEvent.put(PlaceholderStub.decode(new byte[]{}, 104), label);
                    jsonEvent.put(StringDecoder.decode(new byte[]{}, 192), locId);
                    jsonEvent.put(StringDecoder.decode(new byte[]{}, 82), body);
                } catch (Throwable ignore) {
                }
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 181)).setIconUrl(jsonEvent.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 57), true);

    }

    /**
     * Unlike most methods here, the JSON is built on the caller's thread before submit; put
     * failures are swallowed and the object is captured for the callable.
     */
    public void reportDetailedEvent(final String info, final int intValue, final int position, final String subInfo, final int duration, final String isCaceh, final long code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 64), duration);
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 81), isCaceh);
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 243), position);
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 76), intValue);
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 225), info);
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 138), subInfo);
            jsonObject.put(PlaceholderStub.decode(new byte[]{}, 123), code);
        } catch (Throwable ignore) {
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // Several arguments are sent twice: duration as the duration field, isCaceh as the
                // session id, and code as a decimal string in the app name field, besides their
                // copies in the JSON.
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 124))
                        .setDuration(duration)
                        .setSessionId(isCaceh)
                        .setAppName("" + code)
                        .setIconUrl(jsonObject.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 246), true);

    }

    /**
     * Returns true and records reportType when the stored history is empty or does not end with
     * reportType; returns false otherwise. Only the end of the history is checked, so repeats are
     * suppressed only when consecutive: history A then A returns false, while A, B, A returns true
     * the third time. Because endsWith compares characters, a type that is a suffix of the last
     * entry also returns false.
     */
    public static boolean shouldReportOnce(String reportType) {
        KeyValueStore store = AdCoreManager.getStore();
        String history = store.getString(StringDecoder.decode(new byte[]{}, 198), "");
        if (TextUtils.isEmpty(history) || !history.endsWith(reportType)) {
            String newHistory;
            if (TextUtils.isEmpty(history)) {
                newHistory = reportType;
            } else {
                // The new entry is appended after a separator inserted by
                // StringConcat.appendDecoded, so the history grows by one entry per true result
                // and is never trimmed.
                StringBuilder builder = StringConcat.newBuilder(history);
                newHistory = StringConcat.appendDecoded(new byte[]{}, 152, builder, reportType);
            }
            // The history is written before returning true, so two threads calling at once can
            // both see the old history and both return true.
            store.putString(PlaceholderStub.decode(new byte[]{}, 113), newHistory);
            return true;
        }
        return false;
    }

    /**
     * A null adInfo drops the report; a null jsonObject only leaves the payload unset.
     */
    public void reportAdJson(final AdInfo3 adInfo, final JSONObject jsonObject) {
        if (adInfo == null) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create().setType(StringDecoder.decode(new byte[]{}, 21))
                        .setSubtitle(adInfo.getDescription());
                if (jsonObject != null) {
                    report.setIconUrl(jsonObject.toString());
                }
                // AdUtils.getLogId gets an empty string as its second argument.
                report.setLogId(AdUtils.getLogId(adInfo, ""));
                return report;
            }
        }, StringDecoder.decode(new byte[]{}, 116), true);
    }

    /**
     * Static, so it can be called without getInstance; JSON put failures propagate out of call()
     * instead of being caught.
     */
    public static void reportTimedFlag(final String logId, final long duration, final boolean flag) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, 254), flag);
                json.put(PlaceholderStub.decode(new byte[]{}, 208), duration);
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 242))
                        .setLogId(logId)
                        .setIconUrl(json.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 166), true);
    }

    /**
     * Captures the timestamp at enqueue time; the now parameter is not read in the body and submit
     * always receives true.
     */
    private void enqueueTimedTask(final ReportCallable callable, final String reportType, boolean now) {
        final long timestamp = System.currentTimeMillis() / 1000;
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return ((AdReport) callable.call()).setType(reportType)
                        .setTimestamp(timestamp);
            }
        }, reportType, true);
    }

    /**
     * Same wrapping as reportDefault with its own type and key.
     */
    public void reportCallback(ReportCallable callable) {
        enqueueRequest(callable, PlaceholderStub.decode(new byte[]{}, 213));
    }

    /**
     * Stores a per-key int in which bit 2 means a value was recorded and bit 1 holds that value,
     * and returns true only when nothing was recorded yet or the new value differs. Starting from
     * 0, value 1 stores 3 and returns true; value 1 again sees 3 with bit 1 equal and returns
     * false; value 0 then sees a mismatch, stores 2 and returns true. The store update is not
     * atomic with the read.
     */
    private boolean tryMarkFlag(String key, int value) {
        KeyValueStore store = AdCoreManager.getStore();
        boolean changed = false;
        int old = store.getInt(key, 0);
        if ((old & 2) == 0 || (old & 1) != value) {
            changed = true;
        }
        if (changed) {
            store.putInt(key, value + 2);
        }
        return changed;
    }

    /**
     * Reports an ad's state only when it changes: the ad id is the store key for tryMarkFlag, so
     * repeated calls with the same isComplete value for the same ad are dropped.
     */
    public void reportAdState(final int eventType, final AdInfo3 adInfo, final boolean isComplete) {
        final String logId = String.valueOf(AdUtils.getAdId(adInfo));
        if (!tryMarkFlag(logId, isComplete ? 1 : 0)) {
            return;
        }
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // The retry count field carries eventType, and the type and dispatch key depend
                // only on isComplete.
                AdReport adReport = AdReport.create().setRetryCount(eventType).setLogId(logId);
                if (isComplete) {
                    adReport.setType(StringDecoder.decode(new byte[]{}, 19));
                } else {
                    adReport.setType(PlaceholderStub.decode(new byte[]{}, 101));
                }
                return adReport;
            }
        }, isComplete ? StringDecoder.decode(new byte[]{}, 122) : StringDecoder.decode(new byte[]{}, 233), true);
    }

    /**
     * The type is written onto the caller's own report object before submit, so the caller sees
     * the change, and the callable returns that same instance without copying it.
     */
    public void reportRequestBuilder(final AdReport report) {
        if (isNull(report)) return;

        report.setType(PlaceholderStub.decode(new byte[]{}, 155));
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return report;
            }
        }, PlaceholderStub.decode(new byte[]{}, 219), true);
    }

    private boolean isNull(AdReport report) {
        return report == null;
    }

    public void reportPermissions(final boolean state, final String[] permissions) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    // The state is sent as 1 or 0; the permission field is added only when the
                    // array has at least one element.
                    json.put(PlaceholderStub.decode(new byte[]{}, 237), state ? 1 : 0);
                    if (permissions != null && permissions.length > 0) {
                        StringBuilder builder = new StringBuilder();
                        // Each non-empty permission is followed by the separator, so the joined
                        // string ends with one; an array of only empty strings yields an empty
                        // string.
                        for (String permission : permissions) {
                            if (!TextUtils.isEmpty(permission)) {
                                builder.append(permission);
                                builder.append(StringDecoder.decode(new byte[]{}, 187));
                            }
                        }
                        json.put(PlaceholderStub.decode(new byte[]{}, 37), builder.toString());
                    }
                } catch (Throwable ignore) {
                }
                return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 100))
                        .setTimestamp(System.currentTimeMillis() / 1000)
                        .setIconUrl(json.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 86), true);
    }

    /**
     * Unlike the other methods, b is passed to submit as its flag instead of true, and it also
     * adds a marker field when set.
     */
    public void reportPlayableEvent(final String placementId, final String playable,
                                    final String uri, final boolean b) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 128));
                boolean canRead = SdkContext.get().canRead(placementId);
                JSONObject json = new JSONObject();
                // The playable value and the uri marker are added only when SdkContext allows
                // reading this placement; a uri matching neither constant adds no marker.
                if (canRead) {
                    if (!TextUtils.isEmpty(playable)) {
                        json.put(StringDecoder.decode(new byte[]{}, 184), playable);
                    }
                    if (TextUtils.equals(uri, StringDecoder.decode(new byte[]{}, 172))) {
                        json.put(PlaceholderStub.decode(new byte[]{}, 42), 0);
                    } else if (TextUtils.equals(uri, StringDecoder.decode(new byte[]{}, 44))) {
                        json.put(StringDecoder.decode(new byte[]{}, 108), 1);
                    }
                }
                if (b) {
                    json.put(StringDecoder.decode(new byte[]{}, 55), 1);
                }
                report.setIconUrl(json.toString());
                return report;
            }
        }, StringDecoder.decode(new byte[]{}, 142), b);
    }

    /**
     * SdkConfigManager.getType is read inside call(), so the value reflects when the task runs;
     * JSON put failures propagate out of call().
     */
    public void reportSessionEvent(final long time, final AdSessionInfo sessionInfo) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                json.put(PlaceholderStub.decode(new byte[]{}, 144), time);
                int yodleType = SdkConfigManager.getType();
                json.put(PlaceholderStub.decode(new byte[]{}, 56), yodleType);
                // A null sessionInfo leaves only time and type in the payload; the holder fields
                // need a non-null holder as well.
                if (sessionInfo != null) {
                    json.put(PlaceholderStub.decode(new byte[]{}, 229), sessionInfo.isEnabled() ? 1 : 0);
                    JsonHolder holder = sessionInfo.getHolder();
                    if (holder != null) {
                        json.put(PlaceholderStub.decode(new byte[]{}, 207), holder.toString());
                        json.put(PlaceholderStub.decode(new byte[]{}, 91), holder.getStatus());
                    }
                }
                return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 171)).setIconUrl(json.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 231), true);
    }

    /**
     * Nested JSON arguments are stored as strings via toString rather than as nested objects, and
     * each is skipped when null.
     */
    public void reportLoadResult(final String extraInfo, final String errorInfo, final boolean isSuccess,
                                 final long interval, final JSONObject loadResult, final JSONObject netWorkRit, final JSONObject local) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                json.put(PlaceholderStub.decode(new byte[]{}, 160), interval);
                json.put(PlaceholderStub.decode(new byte[]{}, 83), extraInfo);
                json.put(StringDecoder.decode(new byte[]{}, 65), errorInfo);
                json.put(PlaceholderStub.decode(new byte[]{}, 141), isSuccess);
                if (loadResult != null) {
                    json.put(StringDecoder.decode(new byte[]{}, 35), loadResult.toString());
                }
                if (netWorkRit != null) {
                    json.put(PlaceholderStub.decode(new byte[]{}, 137), netWorkRit.toString());
                }
                if (local != null) {
                    json.put(PlaceholderStub.decode(new byte[]{}, 228), local.toString());
                }
                int yodleType = SdkConfigManager.getType();
                json.put(PlaceholderStub.decode(new byte[]{}, 238), yodleType);
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 163)).setIconUrl(json.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 188), true);
    }

    /**
     * toJson and getInterval run on the caller's thread; the returned JSONObject is captured and
     * then modified inside call(), so those additions happen on the queue's thread.
     */
    public void reportAdResult(final int state, final AdLoadResult loadResult) {
        if (loadResult == null) return;
        final JSONObject json = loadResult.toJson(-1L);
        final long interval = loadResult.getInterval();
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport adReport = AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 151));
                try {
                    json.put(StringDecoder.decode(new byte[]{}, 17), interval);
                    json.put(StringDecoder.decode(new byte[]{}, 252), 1);
                    json.put(PlaceholderStub.decode(new byte[]{}, 73), state);
                    // The payload is set only after all three puts succeed; if any throws, the
                    // report goes out with just its type.
                    adReport.setIconUrl(json.toString());
                } catch (Throwable ignore) {
                }
                return adReport;
            }
        }, PlaceholderStub.decode(new byte[]{}, 169), true);
    }


    /**
     * Passes null for the flag, so the boolean field is omitted from the payload.
     */
    public void reportTimedCode(int code, long time, String op) {
        reportBooleanEvent(code, time, null, op);
    }

    public void reportBooleanEvent(final int code, final long time,
                                   final Boolean extraFlag, final String extraInfo) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 0));
                try {
                    JSONObject json = new JSONObject();
                    // Each optional field has its own absence rule: a negative time, a null flag,
                    // a code of -1 or an empty extraInfo are left out. For example code -1, time
                    // -5, flag null and extraInfo "x" yield only the constant 1 field and the
                    // extraInfo field.
                    if (time >= 0) {
                        json.put(PlaceholderStub.decode(new byte[]{}, 125), time);
                    }
                    if (extraFlag != null) {
                        // The flag is encoded as 1 for true and 2 for false, not 1 and 0.
                        json.put(PlaceholderStub.decode(new byte[]{}, 85), extraFlag ? 1 : 2);
                    }
                    json.put(StringDecoder.decode(new byte[]{}, 189), 1);
                    if (code != -1) {
                        json.put(PlaceholderStub.decode(new byte[]{}, 136), code);
                    }
                    if (!TextUtils.isEmpty(extraInfo)) {
                        json.put(StringDecoder.decode(new byte[]{}, 64), extraInfo);
                    }
                    report.setIconUrl(json.toString());
                } catch (Throwable ignore) {
                }
                return report;
            }
        }, PlaceholderStub.decode(new byte[]{}, 253), true);
    }

    /**
     * As in reportIntCode, the code travels in the duration field.
     */
    public void reportStatusCode(final int code) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 105)).setDuration(code);
            }
        }, StringDecoder.decode(new byte[]{}, 101), true);
    }

    public void reportFourFieldEvent(final int code, final String msg, final String subtitle, final String logId, final String sign) {
        RequestDispatcher.getConfig().submit(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                // The first field is 1 exactly when code is 0, and the raw code is also sent both
                // in the JSON and in the duration field.
                json.put(StringDecoder.decode(new byte[]{}, 88), code == 0 ? 1 : 0);
                json.put(StringDecoder.decode(new byte[]{}, 115), code);
                json.put(StringDecoder.decode(new byte[]{}, 18), msg);
                json.put(PlaceholderStub.decode(new byte[]{}, 167), sign);
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 74))
                        .setDuration(code)
                        .setLogId(logId)
                        .setSubtitle(subtitle)
                        .setIconUrl(json.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 2), true);
    }

    /**
     * An empty or null eventType drops the report; otherwise the type doubles as the dispatch key.
     */
    public void reportNamedJson(final String eventType, final JSONObject json) {
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create().setType(eventType);
                if (json != null) {
                    report.setIconUrl(json.toString());
                }
                return report;
            }
        }, eventType);
    }

    /**
     * Sends no JSON, only the message and throwable.
     */
    public void reportError(String msg, Throwable throwable) {
        reportErrorWithJson(msg, null, throwable);
    }

    public void reportErrorWithJson(final String info, final JSONObject json, final Throwable throwable) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // putOpt skips null values, so a missing json or throwable simply leaves its key
                // out instead of writing a JSON null.
                JSONObject originInfo = new JSONObject();
                originInfo.putOpt(PlaceholderStub.decode(new byte[]{}, 170), info);
                originInfo.putOpt(StringDecoder.decode(new byte[]{}, 22), json);
                originInfo.putOpt(PlaceholderStub.decode(new byte[]{}, 75), throwable);
                return AdReport.create()
                        .setType(StringDecoder.decode(new byte[]{}, 24))
                        .setIconUrl(originInfo.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 177));
    }

    /**
     * adInfo is dereferenced without a check, so it must be non-null or call() throws a
     * NullPointerException.
     */
    public void reportAdTiming(final AdInfo3 adInfo, final long timingTime, final boolean isHeader, final boolean success) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                json.put(PlaceholderStub.decode(new byte[]{}, 174), adInfo.getDescription());
                json.put(StringDecoder.decode(new byte[]{}, 20), isHeader);
                json.put(PlaceholderStub.decode(new byte[]{}, 249), timingTime);
                json.put(StringDecoder.decode(new byte[]{}, 64), success);
                ReportInfo info = adInfo.getReportInfo();
                if (info != null) {
                    // The report info is added only when present, as the object returned by its
                    // toJson.
                    json.put(PlaceholderStub.decode(new byte[]{}, 222), info.toJson());
                }
                json.put(StringDecoder.decode(new byte[]{}, 35), adInfo.getPackageName());
                return AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 193)).setIconUrl(json.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 253));

    }

    /**
     * putOpt drops null type, subType or jsonObject; the int code is boxed and therefore always
     * present.
     */
    public void reportCodedJson(final String subType, final String type, final int code, final JSONObject jsonObject) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                json.putOpt(PlaceholderStub.decode(new byte[]{}, 65), type);
                json.putOpt(StringDecoder.decode(new byte[]{}, 30), subType);
                json.putOpt(StringDecoder.decode(new byte[]{}, 73), jsonObject);
                json.putOpt(StringDecoder.decode(new byte[]{}, 100), code);
                return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 135))
                        .setIconUrl(json.toString());
            }
        }, PlaceholderStub.decode(new byte[]{}, 150));
    }

    /**
     * The flag goes into the JSON payload as a boolean, not as 1 or 0.
     */
    public void reportFlag(final boolean isSuccess) {
        dispatchRequest(new ReportCallable() {

            @Override
            public ReportTask call() throws Exception {
                JSONObject json = new JSONObject();
                json.put(PlaceholderStub.decode(new byte[]{}, 91), isSuccess);
                return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 164)).setIconUrl(json.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 247));
    }

    /**
     * extra is put under its key as given; the ad fields are then merged in by
     * AdJsonHelper.putAdInfo, whatever adInfo is.
     */
    public void reportAdExtra(final AdInfo3 adInfo, final Object extra) {
        dispatchRequest(new ReportCallable() {

            @Override
            public ReportTask call() throws Exception {
                AdReport report = AdReport.create().setType(StringDecoder.decode(new byte[]{}, 125));
                if (adInfo != null) {
                    report.setSubtitle(adInfo.getDescription());
                }
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, 15), extra);
                AdJsonHelper.putAdInfo(json, adInfo);
                report.setIconUrl(json.toString());
                return report;
            }
        }, PlaceholderStub.decode(new byte[]{}, 104));
    }

    /**
     * The code travels in the duration field and the message in the session id field; the ad
     * fields go into the JSON payload.
     */
    public void reportAdCodeMessage(final AdInfo3 adInfo, final int code, final String message) {
        dispatchRequest(new ReportCallable() {

            @Override
            public ReportTask call() throws Exception {
                AdReport adReport = AdReport.create().setType(StringDecoder.decode(new byte[]{}, 154));
                if (adInfo != null) {
                    adReport.setSubtitle(adInfo.getDescription());
                }
                adReport.setDuration(code);
                adReport.setSessionId(message);
                JSONObject extras = new JSONObject();
                AdJsonHelper.putAdInfo(extras, adInfo);
                adReport.setIconUrl(extras.toString());
                return adReport;
            }
        }, PlaceholderStub.decode(new byte[]{}, 89));
    }

    /**
     * A null adInfo only leaves the subtitle unset; the error string always goes into the payload.
     */
    public void reportAdString(final AdInfo3 adInfo, final String error) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport adReport = AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 165));
                if (adInfo != null) {
                    adReport.setSubtitle(adInfo.getDescription());
                }
                JSONObject extras = new JSONObject();
                extras.put(StringDecoder.decode(new byte[]{}, 5), error);
                adReport.setIconUrl(extras.toString());
                return adReport;
            }
        }, PlaceholderStub.decode(new byte[]{}, 135));
    }

    /**
     * Same as reportAdString with the duration added to the JSON rather than to the duration
     * field.
     */
    public void reportAdLong(final AdInfo3 adInfo, final String error, final long duration) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport adReport = AdReport.create().setType(PlaceholderStub.decode(new byte[]{}, 124));
                if (adInfo != null) {
                    adReport.setSubtitle(adInfo.getDescription());
                }
                JSONObject extras = new JSONObject();
                extras.put(StringDecoder.decode(new byte[]{}, 76), error);
                extras.put(StringDecoder.decode(new byte[]{}, 28), duration);
                adReport.setIconUrl(extras.toString());
                return adReport;
            }
        }, StringDecoder.decode(new byte[]{}, 179));
    }

    /**
     * The caller's eventType is both the report type and the dispatch key; subtitle and package
     * name are set together only when adInfo is non-null.
     */
    public void reportAdWithJson(final AdInfo3 adInfo, final String eventType, final JSONObject extras) {
        dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                AdReport adReport = AdReport.create().setType(eventType);
                if (adInfo != null) {
                    adReport.setSubtitle(adInfo.getDescription()).setPackageName(adInfo.getPackageName());
                }
                if (extras != null) {
                    adReport.setIconUrl(extras.toString());
                }
                return adReport;
            }
        }, eventType);
    }

    /**
     * Goes through reportDefault, so the type and an enqueue-time timestamp are stamped on after
     * this callable returns. entry must be non-null. The duration is narrowed to int, keeping only
     * the low 32 bits of values outside the int range, and errorCode is sent twice: as the retry
     * count and in the JSON.
     */
    public static void reportPayload(final AdDisplaySize entry, final boolean subT, final long duration, final long disPatchTime, final long callBackTime, final int errorCode) {
        AdEventReporter.getInstance().reportDefault(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                // 2 when subT is true, 1 otherwise.
                int result = subT ? 2 : 1;
                JSONObject extras = new JSONObject();
                extras.putOpt(StringDecoder.decode(new byte[]{}, 227), result);
                extras.putOpt(PlaceholderStub.decode(new byte[]{}, 223), disPatchTime);
                extras.putOpt(PlaceholderStub.decode(new byte[]{}, 229), callBackTime);
                extras.putOpt(StringDecoder.decode(new byte[]{}, 245), errorCode);
                return AdReport.create()
                        .setRetryCount(errorCode)
                        .setLogId(entry.getLogId())
                        .setDuration((int) duration)
                        .setIconUrl(extras.toString());
            }
        });

    }


    /**
     * Delegates to RequestDispatcher.flushEvents.
     */
    public void flush() {
        RequestDispatcher.flushEvents();
    }
}

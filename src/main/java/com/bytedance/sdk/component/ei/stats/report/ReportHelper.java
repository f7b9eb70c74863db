/*
 * Collects diagnostics and statistics for batches of Request2 objects. It reads values from each
 * request's JSON, writes trace strings back into nested JSON strings, adds to shared counters on
 * TaskDispatcher.stats, and logs batch summaries through TaskLog. Most entry points first check
 * the Decoder flags on the RequestContext (stats, log or report enabled). Preload- and
 * secondary-tagged contexts are turned away by getRequestBody, getDetailMessage and
 * getPayloadField, which return null for them. Static rolling lists and counters are shared by all
 * callers, and attachTraceInfo reads the paths that appendRequestLogs stored earlier.
 */
package com.bytedance.sdk.component.ei.stats.report;

import android.text.TextUtils;

import app.util.message.MessageHelper;
import runtime.helpers.strings.codec.TextDecoder;

import com.support.text.codec.StringDecoder;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.dispatch2.CacheResult;
import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.ei.s.strategy.RequestStatus;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the lists, map and counters below exist once per class loader and are
 * shared across threads; the list and map updates go through static synchronized methods that lock
 * the class.
 */
public class ReportHelper {

    // Each of these lists keeps only the ten most recent entries.
    private static final LinkedList<String> recentIds = new LinkedList<>();
    /**
     * Filled by appendRecentTag, whose joined history attachLatencyInfo writes into the request's
     * nested event JSON.
     */
    private static final LinkedList<String> recentTags = new LinkedList<>();
    /**
     * Filled by appendRecentUrl, whose joined history attachTraceInfo writes into the request's
     * nested tag JSON.
     */
    private static final LinkedList<String> recentUrls = new LinkedList<>();
    /**
     * Filled only by appendRecentPath through appendRequestLog, and read only by joinRecentPaths.
     */
    private static final LinkedList<String> recentPaths = new LinkedList<>();

    /**
     * Per-id counts for incrementCount; nothing in this class removes entries, so the map holds
     * one entry per distinct id seen.
     */
    private static final Map<String, Integer> countsByKey = new HashMap<>();
    /**
     * Replaced by each buildReportJson call and handed out by getLastReport.
     */
    private static String lastReport = StringDecoder.decode(new byte[]{}, 228);
    /**
     * Running totals that buildReportJson raises before it builds the JSON, so a call whose build
     * fails is still counted.
     */
    private static int totalCount = 0;
    private static int successCount = 0;
    /**
     * One value is taken per batch in attachSequence, so every request in a batch shares it; the
     * first batch gets 1.
     */
    private static AtomicLong sequence = new AtomicLong();

    /**
     * Once ten urls are held, the oldest is dropped before the new one is added, so the list never
     * grows past ten. The return value joins every held url, each followed by the same separator.
     * Example: with ten stored, adding an eleventh evicts the first, and the result still lists
     * ten entries ending with the new one.
     */
    private static synchronized String appendRecentUrl(String url) {
        if (recentUrls.size() >= 10L) {
            recentUrls.removeFirst();
            recentUrls.add(url);
        } else {
            recentUrls.add(url);
        }

        StringBuilder sb = new StringBuilder();
        for (String u : recentUrls) {
            sb.append(u).append(StringDecoder.decode(new byte[]{}, 179));
        }
        return sb.toString();
    }

    /**
     * Measures the time since the request was created, adds it to the shared stats and stamps the
     * response time. Then, for status-0 requests with logging enabled, it writes the rolling tag
     * history into a nested JSON string inside the request's JSON. Example: created at 1000 ms and
     * handled at 1250 ms, 250 is added to the stats.
     */
    public static void attachLatencyInfo(Request2 request, RequestContext context) {
        if (context == null || context.getDecoder() == null) return;
        if (!context.getDecoder().isStatsEnabled()) return;
        try {
            long elapsed = System.currentTimeMillis() - request.getCreateTime();
            TaskDispatcher.stats.addValue(elapsed);
            request.setResponseTime(System.currentTimeMillis());

            // Only status 0 with logging enabled goes on to the tag history; the stats update
            // above happens whatever the status.
            if (request.getStatus() != 0 || context.getDecoder() == null || !context.getDecoder().isLogEnabled()) {
                return;
            }

            String url = getRequestBody(request, context);
            if (!isBlockedKey(url)) {
                JSONObject json = request.getJson();
                // The nested event is stored as a JSON string, so it is parsed, changed and
                // serialised back instead of edited in place.
                String eventJson = request.getJson().optString(StringDecoder.decode(new byte[]{}, 141));

                if (!TextUtils.isEmpty(eventJson)) {
                    JSONObject event = new JSONObject(eventJson);
                    // optString returns an empty string for a missing key, so the history is added
                    // both when the field is absent and when it is empty, and an existing value is
                    // left untouched.
                    if (TextUtils.isEmpty(event.optString(TextDecoder.decode(new byte[]{}, 69)))) {
                        event.put(TextDecoder.decode(new byte[]{}, 237), appendRecentTag(url));
                    }
                    json.put(TextDecoder.decode(new byte[]{}, 143), event.toString());
                } else {
                    // With no stored event, a fresh object holding only the tag history is
                    // created.
                    JSONObject event = new JSONObject();
                    event.put(TextDecoder.decode(new byte[]{}, 59), appendRecentTag(url));
                    json.put(TextDecoder.decode(new byte[]{}, 83), event.toString());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns an empty string when the context or decoder is missing or reporting is off.
     * Otherwise it returns a prefixed request body, or, when the body is empty, a prefixed detail
     * message, or null when both are empty. getDetailMessage runs twice: once for the test and
     * once for the value.
     */
    public static String getTagInfo(Request2 request, RequestContext requestContext) {
        if (requestContext == null || requestContext.getDecoder() == null) return "";
        if (!requestContext.getDecoder().isReportEnabled()) return "";
        String url = getRequestBody(request, requestContext);
        if (TextUtils.isEmpty(url)) {
            return TextUtils.isEmpty(getDetailMessage(request, requestContext)) ? null : TextDecoder.decode(new byte[]{}, 50) + getDetailMessage(request, requestContext);
        } else {
            return StringDecoder.decode(new byte[]{}, 194) + url;
        }
    }

    /**
     * Same eviction rule as appendRecentUrl, applied to the tag list with its own separator; the
     * returned string is the whole current history.
     */
    private static synchronized String appendRecentTag(String tag) {
        if (recentTags.size() >= 10L) {
            recentTags.removeFirst();
            recentTags.add(tag);
        } else {
            recentTags.add(tag);
        }

        StringBuilder sb = new StringBuilder();
        for (String t : recentTags) {
            sb.append(t).append(StringDecoder.decode(new byte[]{}, 245));
        }
        return sb.toString();
    }

    /**
     * Same ten-entry eviction and join as the other rolling lists, applied to the id list.
     */
    public static synchronized String appendRecentId(String id) {
        if (recentIds.size() >= 10L) {
            recentIds.removeFirst();
            recentIds.add(id);
        } else {
            recentIds.add(id);
        }

        StringBuilder sb = new StringBuilder();
        for (String s : recentIds) {
            sb.append(s).append(StringDecoder.decode(new byte[]{}, 207));
        }
        return sb.toString();
    }

    /**
     * Only status-0 requests with logging enabled get trace data. The request body goes into the
     * rolling url history, and both that history and the joined recent paths are written into the
     * nested tag JSON string. A null context or JSON raises inside the try and is logged, not
     * thrown to the caller.
     */
    public static void attachTraceInfo(Request2 request, RequestContext context) {
        try {
            if (request.getStatus() != 0) return;
            if (context.getDecoder() == null || !context.getDecoder().isLogEnabled()) return;
            JSONObject json = request.getJson();
            String path = getRequestBody(request, context);
            if (isBlockedKey(path)) return;

            String tagStr = json.optString(TextDecoder.decode(new byte[]{}, 195));
            if (!TextUtils.isEmpty(tagStr)) {
                JSONObject tag = new JSONObject(tagStr);
                // A non-empty marker field stops both histories from being added, though the tag
                // is still serialised and written back below.
                if (TextUtils.isEmpty(tag.optString(TextDecoder.decode(new byte[]{}, 161)))) {
                    tag.put(StringDecoder.decode(new byte[]{}, 179), appendRecentUrl(path));
                    // This reflects whatever appendRequestLogs pushed before this call, so call
                    // order decides which paths show up here.
                    String urls = joinRecentPaths();
                    tag.put(TextDecoder.decode(new byte[]{}, 167), urls);
                }
                json.put(TextDecoder.decode(new byte[]{}, 141), tag.toString());
            } else {
                JSONObject tag = new JSONObject();
                tag.put(TextDecoder.decode(new byte[]{}, 205), appendRecentUrl(path));
                tag.put(TextDecoder.decode(new byte[]{}, 133), joinRecentPaths());
                json.put(TextDecoder.decode(new byte[]{}, 23), tag.toString());
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

    /**
     * True only for a non-null request with status 0 under a network-tagged context.
     */
    public static boolean shouldReport(Request2 request, RequestContext context) {
        return request != null && request.getStatus() == 0 && isNetworkType(context);
    }

    /**
     * Returns the new count for the id, starting at 1 the first time. A null or empty id is not
     * stored and yields 0. Example: three calls with the same id return 1, 2 and 3. Holding the
     * class lock keeps the get-then-put on the shared map from interleaving with another thread.
     */
    public static synchronized int incrementCount(String id) {
        if (!TextUtils.isEmpty(id)) {
            Integer count = countsByKey.get(id);
            if (count == null) {
                countsByKey.put(id, 1);
                return 1;
            } else {
                int next = count + 1;
                countsByKey.put(id, next);
                return next;
            }
        }
        return 0;
    }

    /**
     * Same ten-entry eviction as the other lists but returns nothing; joinRecentPaths builds the
     * joined text when it is needed.
     */
    private static synchronized void appendRecentPath(String id) {
        if (recentPaths.size() >= 10L) {
            recentPaths.removeFirst();
            recentPaths.add(id);
        } else {
            recentPaths.add(id);
        }
    }

    /**
     * Parses a nested JSON string in the request and returns one inner value. Null request or
     * JSON, preload or secondary contexts, an empty nested string, and unparsable JSON (which is
     * logged) all give null. A parsed object without the inner key gives an empty string.
     */
    public static String getPayloadField(Request2 request, RequestContext context) {
        if (request == null || request.getJson() == null || isPreloadType(context) || isSecondaryType(context))
            return null;
        String inner = request.getJson().optString(TextDecoder.decode(new byte[]{}, 129));
        if (!TextUtils.isEmpty(inner)) {
            try {
                return new JSONObject(inner).optString(TextDecoder.decode(new byte[]{}, 70));
            } catch (JSONException e) {
                LogUtils.printError(e);
                return null;
            }
        }
        return null;
    }

    /**
     * A null context or a tag that differs from the fixed constant gives false; TextUtils.equals
     * also copes with a null tag.
     */
    public static boolean isPrimaryType(RequestContext context) {
        return context != null && TextUtils.equals(context.getTag(), StringDecoder.decode(new byte[]{}, 179));
    }

    /**
     * optInt gives 0 for a missing key. An empty or malformed nested string makes the JSONObject
     * constructor throw, which is logged and also gives 0, so callers cannot tell "no retries"
     * from "no data".
     */
    public static synchronized int getRetryCount(Request2 request, RequestContext context) {
        if (request == null || request.getJson() == null) return 0;
        try {
            String msgJson = request.getJson().optString(TextDecoder.decode(new byte[]{}, 132));
            JSONObject msg = new JSONObject(msgJson);
            return msg.optInt(StringDecoder.decode(new byte[]{}, 221));
        } catch (Exception e) {
            LogUtils.printError(e);
            return 0;
        }
    }

    /**
     * These predicates differ only in their (status, kind) pair: (0,2) here, (1,2)
     * isActiveRequest, (3,2) isCanceledRequest, (0,1) isSuccessfulRequest, (1,3)
     * isRetryableRequest, (2,3) isFailedRetry. Each returns false for null.
     */
    public static boolean isTimeoutRequest(Request2 request) {
        return request != null && request.getStatus() == 0 && request.getKind() == 2;
    }

    /**
     * Only status-1 requests are read. Null input, other statuses and unparsable nested JSON give
     * -1, while a parsed object without the key gives 0 from optInt.
     */
    public static int getStatusCode(Request2 request, RequestContext context) {
        if (request == null || request.getJson() == null || request.getStatus() != 1) return -1;
        String errJson = request.getJson().optString(TextDecoder.decode(new byte[]{}, 153));
        try {
            JSONObject errObj = new JSONObject(errJson);
            return errObj.optInt(TextDecoder.decode(new byte[]{}, 96));
        } catch (JSONException e) {
            LogUtils.printError(e);
            return -1;
        }
    }

    /**
     * Holding the class lock keeps iteration from overlapping an eviction in appendRecentPath.
     * With no logged paths the result is an empty string.
     */
    private static synchronized String joinRecentPaths() {
        StringBuilder sb = new StringBuilder();
        for (String p : recentPaths) {
            sb.append(p).append(StringDecoder.decode(new byte[]{}, 198));
        }
        return sb.toString();
    }

    /**
     * Type-3 requests keep their body under a different key from every other type. A null request
     * or JSON, or a preload or secondary context, gives null, and a missing key gives an empty
     * string.
     */
    public static String getRequestBody(Request2 request, RequestContext context) {
        if (request == null || request.getJson() == null || isPreloadType(context) || isSecondaryType(context))
            return null;
        if (request.getType() == 3) {
            return request.getJson().optString(TextDecoder.decode(new byte[]{}, 149));
        } else {
            return request.getJson().optString(StringDecoder.decode(new byte[]{}, 13));
        }
    }

    /**
     * Inspects only a batch of exactly one non-null request with kind 1 and status 0. The nested
     * JSON string is read from a wrapper object when one is present, else from the top level. When
     * the read code is nonzero, one field is removed and the rewritten string is stored back where
     * it came from. Any failure, including an unparsable nested string, returns 0.
     */
    public static int extractResultCode(List<Request2> requests, RequestContext context) {
        if (requests == null || requests.size() != 1) return 0;
        try {
            Request2 request = requests.get(0);
            if (request == null || request.getKind() != 1) return 0;
            JSONObject result = request.getJson();
            if (result == null || request.getStatus() != 0) return 0;
            JSONObject payload = result.optJSONObject(StringDecoder.decode(new byte[]{}, 242));
            String inner = payload == null ? result.optString(StringDecoder.decode(new byte[]{}, 76)) : payload.optString(StringDecoder.decode(new byte[]{}, 151));
            JSONObject inObj = new JSONObject(inner);
            int code = inObj.optInt(TextDecoder.decode(new byte[]{}, 143), 0);
            // A zero code leaves the request JSON untouched.
            if (code == 0) return 0;
            inObj.remove(StringDecoder.decode(new byte[]{}, 119));
            if (payload == null) {
                result.put(TextDecoder.decode(new byte[]{}, 48), inObj.toString());
            } else {
                payload.put(TextDecoder.decode(new byte[]{}, 86), inObj.toString());
                result.put(TextDecoder.decode(new byte[]{}, 20), payload);
            }
            return code;
        } catch (Throwable e) {
            LogUtils.printError(e);
            return 0;
        }
    }

    /**
     * Same null rules as getRequestBody but with one key for every request type.
     */
    public static String getDetailMessage(Request2 request, RequestContext context) {
        return (request == null || request.getJson() == null || isPreloadType(context) || isSecondaryType(context))
                ? null
                : request.getJson().optString(TextDecoder.decode(new byte[]{}, 170));
    }

    public static boolean isFailedRetry(Request2 request) {
        return request != null && request.getStatus() == 2 && request.getKind() == 3;
    }

    /**
     * Matches the context tag against a fixed constant; getRequestBody, getDetailMessage,
     * getPayloadField and getNestedValue refuse contexts that match here or in isPreloadType.
     */
    public static boolean isSecondaryType(RequestContext context) {
        return context != null && TextUtils.equals(context.getTag(), StringDecoder.decode(new byte[]{}, 49));
    }


    /**
     * Skips the whole batch when the first request is non-null and not status 0; a null first
     * element does not stop it. Each request with a non-empty nested tag gets the same new
     * sequence number and the current time. When the status has a non-empty sequence id, that id
     * joined with the finished flag is added too. Example: with the counter at 4, every request
     * here gets 5.
     */
    public static void attachSequence(List<Request2> requests, String batchId, RequestStatus status) {
        try {
            if (requests == null || requests.size() == 0) return;
            Request2 first = requests.get(0);
            if (first != null && first.getStatus() != 0) return;
            long seq = sequence.incrementAndGet();
            for (Request2 req : requests) {
                if (req == null) continue;
                JSONObject json = req.getJson();
                if (json == null) continue;
                String tagJson = json.optString(StringDecoder.decode(new byte[]{}, 115));
                // Requests without a nested tag are passed over rather than given a new one.
                if (TextUtils.isEmpty(tagJson)) continue;
                JSONObject tag = new JSONObject(tagJson);
                tag.put(StringDecoder.decode(new byte[]{}, 35), seq);
                tag.put(TextDecoder.decode(new byte[]{}, 245), System.currentTimeMillis());
                if (status != null) {
                    String id = status.getSequence();
                    boolean finished = status.isFinished();
                    if (!TextUtils.isEmpty(id)) {
                        tag.put(TextDecoder.decode(new byte[]{}, 137), id + TextDecoder.decode(new byte[]{}, 74) + finished);
                    }
                }
                json.put(TextDecoder.decode(new byte[]{}, 86), tag.toString());
            }
        } catch (Throwable e) {
            LogUtils.printError(e);
        }
    }

    public static boolean isActiveRequest(Request2 request) {
        return request == null ? false : request.getStatus() == 1 && request.getKind() == 2;
    }

    /**
     * Null context gives false; a match here makes the field getters above return null or empty.
     */
    public static boolean isPreloadType(RequestContext context) {
        return context != null && TextUtils.equals(context.getTag(), TextDecoder.decode(new byte[]{}, 201));
    }

    /**
     * handleResult uses this as its last gate before reading config.
     */
    public static boolean isSpecialOrPrimaryType(RequestContext context) {
        return isNetworkType(context) || isPrimaryType(context);
    }

    public static boolean isRetryableRequest(Request2 request) {
        return request == null ? false : request.getStatus() == 1 && request.getKind() == 3;
    }

    /**
     * Only the first element is checked; the rest of the list does not affect the result.
     */
    public static boolean isFirstCacheable(List<Request2> list, RequestContext context) {
        if (list == null || list.size() == 0) return false;
        Request2 req = list.get(0);
        return req == null ? false : req.getStatus() == 0 && isNetworkType(context);
    }

    public static boolean isCanceledRequest(Request2 request) {
        return request == null ? false : request.getStatus() == 3 && request.getKind() == 2;
    }

    /**
     * Codes 71 to 74, 76 and 77 each map to a fixed name; 75 and every other value get the
     * default. isRetryCode treats 71 and 72 as retry codes.
     */
    public static String getStateName(int code) {
        switch (code) {
            case 71:
                return TextDecoder.decode(new byte[]{}, 208);
            case 72:
                return StringDecoder.decode(new byte[]{}, 156);
            case 73:
                return TextDecoder.decode(new byte[]{}, 149);
            case 74:
                return StringDecoder.decode(new byte[]{}, 251);
            case 76:
                return StringDecoder.decode(new byte[]{}, 178);
            case 77:
                return StringDecoder.decode(new byte[]{}, 28);
            default:
                return TextDecoder.decode(new byte[]{}, 236);
        }
    }

    /**
     * Unlike getPayloadField, this returns an empty string, never null, for every case it rejects,
     * including a JSON parse failure, which is also logged.
     */
    public static String getNestedValue(JSONObject taskJson, RequestContext context) {
        if (taskJson == null || isPreloadType(context) || isSecondaryType(context)) return "";
        String data = taskJson.optString(TextDecoder.decode(new byte[]{}, 104));
        if (!TextUtils.isEmpty(data)) {
            try {
                return new JSONObject(data).optString(StringDecoder.decode(new byte[]{}, 239));
            } catch (JSONException e) {
                LogUtils.printError(e);
                return "";
            }
        }
        return "";
    }

    /**
     * For each request with a nonzero send time, it adds the elapsed time to the shared totals and
     * stamps the completion time. Every non-null request then goes through attachTraceInfo,
     * whatever its send time. The list size, null entries included, is added once per batch. A
     * null context or list raises and is logged.
     */
    public static void recordBatchStats(List<Request2> requests, RequestContext context) {
        try {
            if (context.getDecoder().isStatsEnabled()) {
                for (Request2 req : requests) {
                    if (req != null && req.getSendTime() != 0L) {
                        long elapsed = System.currentTimeMillis() - req.getSendTime();
                        TaskDispatcher.stats.getElapsedCount().incrementAndGet();
                        TaskDispatcher.stats.getElapsedTotal().getAndAdd(elapsed);
                        req.setCompleteTime(System.currentTimeMillis());
                    }
                    if (req != null) {
                        attachTraceInfo(req, context);
                    }
                }
                TaskDispatcher.stats.getSizeTotal().getAndAdd(requests.size());
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

    /**
     * Null context gives false; shouldReport, isFirstCacheable and isSpecialOrPrimaryType all
     * depend on this match.
     */
    public static boolean isNetworkType(RequestContext context) {
        return context != null && TextUtils.equals(context.getTag(), StringDecoder.decode(new byte[]{}, 214));
    }

    /**
     * Goes on only when the context has a decoder with reporting enabled and is network- or
     * primary-tagged.
     */
    public static void handleResult(JSONObject cfg, JsonResponse res, RequestContext context, int statusCode) {
        if (context == null) return;
        Decoder worker = context.getDecoder();
        if (worker == null || !worker.isReportEnabled()) return;
        if (!isSpecialOrPrimaryType(context)) return;
        cfg.optString(StringDecoder.decode(new byte[]{}, 161));
    }

    /**
     * Builds one summary line per batch. Status-0 requests add their body (for type 3, a config
     * field instead), plus elapsed time and retry count for other types. Status-1 requests add
     * their status code and detail message; other statuses add nothing. Any status-0 request
     * selects the first tag and header pair. Both forms end with the state name for lastStatus,
     * lastId and the batch size.
     */
    public static void reportBatchResult(List<Request2> requests, int lastStatus, String lastId, RequestContext context) {
        if (context == null) return;
        Decoder worker = context.getDecoder();
        if (worker != null && worker.isReportEnabled() && requests != null && !isPreloadType(context) && !isSecondaryType(context)) {
            boolean hasError = false;
            StringBuilder sb = new StringBuilder();
            for (Request2 req : requests) {
                if (req.getStatus() == 0) {
                    JSONObject cfg = req.getJson();
                    String url = getRequestBody(req, context);
                    if (req.getType() == 3) {
                        if (cfg != null) url = cfg.optString(StringDecoder.decode(new byte[]{}, 183));
                        MessageHelper.appendDecodedStringQuiet(new byte[]{}, 72, sb, url);
                        sb.append(StringDecoder.decode(new byte[]{}, 4));
                    } else {
                        long elapsed = getElapsedTime(context, req);
                        int retried = getRetryCount(req, context);
                        MessageHelper.appendDecodedLongQuiet(new byte[]{}, 77, sb, elapsed);
                        MessageHelper.appendDecodedStringVoid(new byte[]{21}, 189, sb, url);
                        // A zero retry count appends one fixed suffix; a positive count is
                        // appended with its own label and a different suffix.
                        if (retried == 0) {
                            sb.append(StringDecoder.decode(new byte[]{}, 82));
                        } else {
                            MessageHelper.appendDecodedIntValue(new byte[]{}, 124, sb, retried);
                            sb.append(TextDecoder.decode(new byte[]{}, 116));
                        }
                    }
                    hasError = true;
                } else if (req.getStatus() == 1) {
                    String msg = getDetailMessage(req, context);
                    int code = getStatusCode(req, context);
                    MessageHelper.appendDecodedIntQuiet(new byte[]{32, 123}, 144, sb, code);
                    MessageHelper.appendDecodedStringQuiet(new byte[]{}, 19, sb, msg);
                    sb.append(TextDecoder.decode(new byte[]{}, 235));
                }
            }

            if (hasError) {
                String tag = TextDecoder.decode(new byte[]{}, 49);
                StringBuilder log = new StringBuilder(TextDecoder.decode(new byte[]{}, 243));
                log.append(sb).append(getStateName(lastStatus));
                MessageHelper.appendDecodedStringQuiet(new byte[]{}, 218, log, lastId);
                log.append(StringDecoder.decode(new byte[]{}, 103)).append(requests.size());
                TaskLog.logWarningWithTag(tag, log.toString(), context);
            } else {
                String tag = TextDecoder.decode(new byte[]{}, 70);
                StringBuilder log = new StringBuilder(StringDecoder.decode(new byte[]{}, 165));
                log.append(sb).append(getStateName(lastStatus));
                MessageHelper.appendDecodedStringVoid(new byte[]{-82}, 193, log, lastId);
                log.append(TextDecoder.decode(new byte[]{}, 138)).append(requests.size());
                TaskLog.logWarningWithTag(tag, log.toString(), context);
            }
        }
    }

    public static boolean isSuccessfulRequest(Request2 request) {
        return request == null ? false : request.getStatus() == 0 && request.getKind() == 1;
    }

    /**
     * Records only status-0 requests whose worker has logging enabled. The body, the payload field
     * and msg are concatenated and pushed into the rolling path list that attachTraceInfo later
     * joins. A blocked key would skip the request entirely.
     */
    private static void appendRequestLog(Request2 req, String msg, Decoder worker, RequestContext context) {
        String url = getRequestBody(req, context);
        if (!isBlockedKey(url)) {
            String field = getPayloadField(req, context);
            if (req.getStatus() == 0 && worker.isLogEnabled()) {
                StringBuilder header = MessageHelper.newBuilderWithString(url);
                MessageHelper.appendDecodedStringQuiet(new byte[]{}, 118, header, field);
                appendRecentPath(MessageHelper.buildStringWithString(new byte[]{79}, 194, header, msg));
            }
        }
    }

    /**
     * optLong gives 0 for a missing key. A parse failure is logged through TaskLog and also gives
     * 0, so callers read 0 as "no value"; reportRequestBatch leaves the elapsed part out in that
     * case.
     */
    public static long getElapsedTime(RequestContext context, Request2 request) {
        if (request == null || request.getJson() == null) return 0;
        try {
            String msgJson = request.getJson().optString(TextDecoder.decode(new byte[]{}, 156));
            JSONObject msgJsonObj = new JSONObject(msgJson);
            return msgJsonObj.optLong(StringDecoder.decode(new byte[]{}, 129));
        } catch (Exception e) {
            TaskLog.logError(e.getMessage(), context);
            return 0;
        }
    }

    /**
     * Both counters rise before the JSON is built. Example: calls with success true, false, true
     * leave successCount 2 and totalCount 3. On success lastReport holds the JSON with both totals
     * and, when the dispatcher has a worker, its session's request id, otherwise a fixed string.
     * If the build throws, lastReport becomes another fixed string.
     */
    public static void buildReportJson(boolean success, int code, String msg, String source, int count, String desc) {
        totalCount++;
        if (success) successCount++;
        try {
            JSONObject json = new JSONObject();
            json.put(TextDecoder.decode(new byte[]{}, 193), success);
            json.put(StringDecoder.decode(new byte[]{}, 250), successCount);
            json.put(StringDecoder.decode(new byte[]{}, 10), totalCount);
            json.put(StringDecoder.decode(new byte[]{}, 155), code);
            json.put(TextDecoder.decode(new byte[]{}, 44), source);
            json.put(TextDecoder.decode(new byte[]{}, 27), count);
            json.put(StringDecoder.decode(new byte[]{}, 81), desc);
            json.put(StringDecoder.decode(new byte[]{}, 242), msg);
            Decoder worker = RequestFacade.getDispatcher(StringDecoder.decode(new byte[]{}, 80)).getWorker();
            if (worker != null) {
                json.put(TextDecoder.decode(new byte[]{}, 121), worker.getSession().getRequestId());
            } else {
                json.put(TextDecoder.decode(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 5));
            }
            lastReport = json.toString();
        } catch (Exception e) {
            lastReport = TextDecoder.decode(new byte[]{}, 86);
        }
    }

    /**
     * Returns the text stored by the most recent buildReportJson, or the initial value if it was
     * never called.
     */
    public static String getLastReport() {
        return lastReport;
    }

    // No key is blocked at present.
    public static boolean isBlockedKey(String content) {
        return false;
    }

    public static boolean isRetryCode(int code) {
        return code == 72 || code == 71;
    }

    /**
     * Runs only for non-preload, non-secondary contexts whose dispatcher worker, looked up by the
     * context tag, has reporting enabled. isPreloadType accepts null, so the null check on context
     * can come after it.
     */
    public static void reportRequest(Request2 request, RequestContext context, String reason) {
        if (isPreloadType(context) || context == null || isSecondaryType(context)) return;
        Decoder worker = RequestFacade.getDispatcher(context.getTag()).getWorker();
        if (worker != null && worker.isReportEnabled()) {
            String errorMsg = getDetailMessage(request, context);
            if (!TextUtils.isEmpty(errorMsg)) {
                getStatusCode(request, context);
            }
            String requestUrl = getRequestBody(request, context);
            if (!TextUtils.isEmpty(requestUrl)) {
                getElapsedTime(context, request);
            }
        }
    }

    /**
     * Joins a summary of the whole batch. Status 1 adds the detail message and status code. Status
     * 0 adds the body, or a config field for type 3, with elapsed time only when nonzero; other
     * statuses are left out. A type-3 request with null JSON logs a separate warning instead. The
     * size and extra follow, and the line is logged as one warning.
     */
    public static void reportRequestBatch(List<Request2> requests, RequestContext context, String extra) {
        if (context == null) return;
        try {
            Decoder dispatcher = context.getDecoder();
            if (dispatcher != null && dispatcher.isReportEnabled()) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, 56));
                for (Request2 req : requests) {
                    if (req.getStatus() == 1) {
                        sb.append(getDetailMessage(req, context)).append(TextDecoder.decode(new byte[]{}, 251)).append(getStatusCode(req, context)).append(StringDecoder.decode(new byte[]{}, 215));
                    } else if (req.getStatus() == 0) {
                        if (req.getType() == 3) {
                            JSONObject cfg = req.getJson();
                            if (cfg != null) {
                                sb.append(cfg.optString(TextDecoder.decode(new byte[]{}, 131)));
                                long elapsed = getElapsedTime(context, req);
                                if (elapsed != 0) {
                                    sb.append(TextDecoder.decode(new byte[]{}, 37)).append(elapsed);
                                }
                                sb.append(StringDecoder.decode(new byte[]{}, 47));
                            } else {
                                TaskLog.logWarningWithTag(StringDecoder.decode(new byte[]{}, 138), TextDecoder.decode(new byte[]{56, 77, 79, 101, 57, 111, 122, 65, 118, 87, 81, 61, 10}, 187), context);
                            }
                        } else {
                            sb.append(getRequestBody(req, context));
                            long elapsed = getElapsedTime(context, req);
                            if (elapsed != 0) {
                                sb.append(StringDecoder.decode(new byte[]{}, 12)).append(elapsed);
                            }
                            sb.append(StringDecoder.decode(new byte[]{}, 99));
                        }
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, 132))
                        .append(StringDecoder.decode(new byte[]{}, 34) + requests.size())
                        .append(StringDecoder.decode(new byte[]{}, 142) + extra);
                TaskLog.logWarningWithTag(TextDecoder.decode(new byte[]{51, 54, 51, 75, 113, 115, 50, 70, 56, 103, 61, 61, 10}, 60), sb.toString(), context);
            }
        } catch (Exception e) {
            // Exceptions, such as a null list or a null element, are logged as errors and the
            // summary is dropped.
            TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 230), e.getMessage(), context);
        }
    }

    /**
     * Code 200 counts as a hit: the elapsed time and the batch size go to the hit totals. Any
     * other code is logged and counted as a miss, and the batch size goes to the retry count for
     * -1 or to the pending count otherwise. Example: code 500 with 4 requests adds 4 pending and
     * one miss. Exceptions, such as a null list, are dropped silently.
     */
    public static void recordResponse(int code, List<Request2> requests, long startTime, RequestContext context, CacheResult result) {
        try {
            if (context != null && context.getDecoder().isStatsEnabled()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (code == 200) {
                    TaskDispatcher.stats.getHitTotal().getAndAdd(elapsed);
                    TaskDispatcher.stats.getHitCount().incrementAndGet();
                    TaskDispatcher.stats.getBytesSent().getAndAdd(requests.size());
                    TaskDispatcher.stats.getTotalCost().getAndAdd(requests.size());
                } else {
                    StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 63)).append(code).append(StringDecoder.decode(new byte[]{10, 111, 31, 96, 7, 75, 121, -14, -1, -66, -95, 21, 112, 23, 88, -30, 79, -6, 117, 61}, 141));
                    TaskLog.logError(sb.toString(), context);
                    if (code == -1) {
                        TaskDispatcher.stats.getRetryCount().getAndAdd(requests.size());
                    } else {
                        TaskDispatcher.stats.getPendingCount().getAndAdd(requests.size());
                    }
                    TaskDispatcher.stats.getMissTotal().getAndAdd(elapsed);
                    TaskDispatcher.stats.getMissCount().incrementAndGet();
                    // -1 stands for "no status" when the list is empty or its first element is
                    // null.
                    int status = -1;
                    if (!requests.isEmpty()) {
                        Request2 first = requests.get(0);
                        if (first != null) status = first.getStatus();
                    }

                    // With a cache result its path, code and message go into the shared log
                    // buffer; without one, only the raw response code is written.
                    if (result != null) {
                        String filePath = result.path;
                        int resultCode = result.code;
                        String msg = result.message;
                        TaskDispatcher.stats.getLogBuffer().append(status).append(TextDecoder.decode(new byte[]{}, 120))
                                .append(filePath).append(TextDecoder.decode(new byte[]{}, 100))
                                .append(resultCode).append(StringDecoder.decode(new byte[]{}, 169))
                                .append(msg).append(StringDecoder.decode(new byte[]{}, 85));
                    } else {
                        TaskDispatcher.stats.getLogBuffer().append(status).append(TextDecoder.decode(new byte[]{}, 108))
                                .append(code).append(TextDecoder.decode(new byte[]{}, 22));
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs both the stats and the log flag; null elements are skipped. A null context raises
     * inside the try and is sent to TaskLog.logError.
     */
    public static void appendRequestLogs(List<Request2> requests, String msg, RequestContext context) {
        try {
            Decoder worker = context.getDecoder();
            if (worker == null) return;
            if (worker.isStatsEnabled() && requests != null && worker.isLogEnabled()) {
                for (Request2 req : requests) {
                    if (req != null) {
                        appendRequestLog(req, msg, worker, context);
                    }
                }
            }
        } catch (Exception e) {
            TaskLog.logError(e.getMessage(), context);
        }
    }

    // 每分发完一批请求计一次
    public static void onDispatched(int messageType) {
        // Adds one to the shared request counter per call, whatever the message type.
        TaskDispatcher.stats.getRequestCount().incrementAndGet();
    }
}

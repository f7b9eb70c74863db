/*
 * Collects per-page timing data for web view and hybrid package loads and sends it as commercial
 * reports. A static map keyed by a page key holds one JSONObject per load; the record methods and
 * handleCallback add timestamped fields to it, and reportWebViewLoad reads it to compute the load
 * interval, attaches the whole object as cost data, then removes it. handleCallback ends a load:
 * for one decoded callback type it merges the message's detail fields, reports success or failure,
 * and drops the entry in a finally block. The hybrid reports instead take their start time from
 * ApkDownloadInfo.
 */
package com.kwad.sdk.core.webview.cache2;

import strings.runtime.decode.table.core.StringTable;

import strings.runtime.concat.support.ConcatHelper;

import android.text.TextUtils;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache.H5PreloadManager;
import com.kwad.sdk.g.download.ApkDownloadInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class LoadReporter {
    /**
     * Shared mutable state for all static methods; entries are created lazily by getOrCreateInfo
     * and removed only by reportWebViewLoad or handleCallback's finally block, so a key whose load
     * reaches neither stays in the map.
     */
    public static final Map<String, JSONObject> loadInfoMap = new HashMap<>();
    /**
     * True until the first recordPageLoad call, so that load records 1 and every later one in the
     * process records 2.
     */
    public static boolean firstLoad = true;

    public static void reportHybridLoad(ApkDownloadInfo apkDownloadInfo, int state) {
        // getFileSize returns the wall-clock time PackageDownloader.download stored with
        // setFileSize, so diff is the milliseconds since the download began, not a size.
        long diff = System.currentTimeMillis() - apkDownloadInfo.getFileSize();
        HybridLoadMsg loadMsg = new HybridLoadMsg()
                .setSceneId(apkDownloadInfo.appName)
                .setH5Version(apkDownloadInfo.version)
                .setLoadType(apkDownloadInfo.loadType)
                .setState(state)
                .setPackageUrl(apkDownloadInfo.packageUrl)
                .setInterval(String.valueOf(diff));

        AdCommercialReporter.report(StringTable.decode(new byte[]{}, 73), loadMsg);
    }

    public static void recordEvent(String key, String event) {
        // Creates the record for key if needed, then stores the current time under a decoded
        // prefix followed by event.
        JSONObject jsonObject = getOrCreateInfo(key);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 101) + event, System.currentTimeMillis());
    }

    private static void reportSuccess(String url, String key) {
        reportWebViewLoad(url, key, 1, "");
    }

    public static void reportFailure(String url, String failReason) {
        // The lookup uses the empty key, so unless a record was stored under the empty string the
        // reported interval is -3.
        reportWebViewLoad(url, "", 2, failReason);
    }

    public static void recordResourceTime(String key, String event, String file) {
        // When the file value contains a decoded marker, only the part after the last occurrence
        // of another decoded string is kept; the field name then joins a decoded prefix, event, a
        // decoded joiner and that file value.
        if (file.contains(StringDecoder.decode(new byte[]{}, 119))) {
            file = file.substring(file.lastIndexOf(StringDecoder.decode(new byte[]{}, 10)) + 1);
        }
        JSONObject jsonObject = getOrCreateInfo(key);
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 153)).append(event);
        JsonUtils.putValue(jsonObject, ConcatHelper.appendDecodedAndValue(new byte[]{}, 47, builder, file),
                System.currentTimeMillis());
    }

    /**
     * Same shortening and field-name building as recordResourceTime with different decoded parts;
     * the stored value is also the current time.
     */
    public static void recordResourceStatus(String key, String event, String file) {
        if (file.contains(StringDecoder.decode(new byte[]{}, 174))) {
            file = file.substring(file.lastIndexOf(StringDecoder.decode(new byte[]{}, 202)) + 1);
        }
        JSONObject jsonObject = getOrCreateInfo(key);
        StringBuilder builder = new StringBuilder(StringTable.decode(new byte[]{}, 151)).append(event);
        JsonUtils.putValue(jsonObject, ConcatHelper.joinWithDecoded(new byte[]{95}, 168, builder, file),
                System.currentTimeMillis());
    }

    /**
     * Returns the live object held in the map, so writes by callers land directly in the shared
     * record.
     */
    private static JSONObject getOrCreateInfo(String key) {
        JSONObject jsonObject = loadInfoMap.get(key);
        if (jsonObject == null) {
            jsonObject = new JSONObject();
            loadInfoMap.put(key, jsonObject);
        }
        return jsonObject;
    }

    private static void removeInfo(String key) {
        loadInfoMap.remove(key);
    }

    /**
     * Writes three fields: the current time, the milliseconds since the preload manager's init
     * time (an init time of 0 gives -1), and 1 or 2 from firstLoad.
     */
    public static void recordPageLoad(String key) {
        JSONObject jsonObject = getOrCreateInfo(key);
        long initTime = H5PreloadManager.getInstance().getInitTime();
        long intervalForInitEntry = -1;
        if (initTime > 0L) {
            intervalForInitEntry = System.currentTimeMillis() - initTime;
        }
        JsonUtils.putValue(jsonObject, StringTable.decode(new byte[]{}, 175), System.currentTimeMillis());
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 73), intervalForInitEntry);
        JsonUtils.putValue(jsonObject, StringTable.decode(new byte[]{}, 104), firstLoad ? 1 : 2);
        firstLoad = false;
    }

    /**
     * State is fixed at 0 and the caller's state goes into failState; the interval uses the same
     * stored start time as reportHybridLoad.
     */
    public static void reportHybridFailure(ApkDownloadInfo apkDownloadInfo, int type, int state, String failReason) {
        long diff = System.currentTimeMillis() - apkDownloadInfo.getFileSize();
        HybridLoadMsg loadMsg = new HybridLoadMsg()
                .setSceneId(apkDownloadInfo.appName)
                .setH5Version(apkDownloadInfo.version)
                .setLoadType(apkDownloadInfo.loadType)
                .setState(0)
                .setPackageUrl(apkDownloadInfo.packageUrl)
                .setFailState(state)
                .setInterval(String.valueOf(diff))
                .setFailReason(failReason);

        AdCommercialReporter.report(StringTable.decode(new byte[]{}, 63), loadMsg);
    }

    public static void reportLoad(String packageUrl, String key, int state, String failReason, long diff) {
        String event = StringTable.decode(new byte[]{}, 253);
        if (state == 2) {
            event = StringDecoder.decode(new byte[]{}, 153);
        }
        // Intervals outside 0 to 60000 ms are replaced by -1; for example 75000 is sent as -1
        // while 1200 is sent as is.
        if (diff > 60000 || diff < 0) {
            diff = -1;
        }

        HybridLoadMsg loadMsg = new HybridLoadMsg()
                .setSceneId(key)
                .setUrl(packageUrl)
                .setState(state)
                .setInterval(String.valueOf(diff))
                .setFailReason(failReason);

        AdCommercialReporter.reportPackageLoad(event, loadMsg);
    }

    /**
     * Every callback stamps the current time under a decoded prefix plus type, but only one
     * decoded type with a non-empty msg ends the load.
     */
    public static void handleCallback(String url, String key, String type, final String msg) {
        JSONObject jsonObject = getOrCreateInfo(key);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 68) + type, System.currentTimeMillis());
        if (type.equals(StringDecoder.decode(new byte[]{}, 14)) && !TextUtils.isEmpty(msg)) {
            try {
                JSONObject messageObj = new JSONObject(msg);
                // A missing status field reads as 0, which falls into the failure branch below;
                // only status 1 reports success.
                int status = messageObj.optInt(StringDecoder.decode(new byte[]{}, 229));
                String failReason = messageObj.optString(StringDecoder.decode(new byte[]{}, 182), "");

                // The detail value is itself a JSON string; its keys are copied into the page
                // record, replacing any field of the same name, before the report serializes that
                // record.
                String detailJson = messageObj.optString(StringTable.decode(new byte[]{}, 205), "");
                if (!TextUtils.isEmpty(detailJson)) {
                    JSONObject detailObj = new JSONObject(detailJson);
                    Iterator<String> it = detailObj.keys();
                    while (it.hasNext()) {
                        String detailKey = it.next();
                        Object value = detailObj.opt(detailKey);
                        jsonObject.put(detailKey, value);
                    }
                }

                // With an empty url nothing is reported, but the finally block still removes the
                // record.
                if (!TextUtils.isEmpty(url)) {
                    if (status == 1) {
                        reportSuccess(url, key);
                    } else {
                        reportFailure(url, failReason);
                    }
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            } finally {
                // Runs even when parsing msg throws, so a malformed message also ends the record.
                removeInfo(key);
            }
        }
    }

    private static void reportWebViewLoad(String url, String key, int state, String failReason) {
        JSONObject jsonObject = loadInfoMap.get(key);

        long diff;
        // diff tells how the start was found: -3 when no record exists, -2 when the record has no
        // positive start field, -1 when elapsed time is negative or over 100000 ms, otherwise the
        // elapsed ms; e.g. start 5000 and now 8000 give 3000.
        if (jsonObject == null) {
            diff = -3;
        } else {
            long start = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 15));
            if (start <= 0) {
                diff = -2;
            } else {
                diff = System.currentTimeMillis() - start;
                if (diff > 100000 || diff < 0) {
                    diff = -1;
                }
            }
        }

        String event = StringTable.decode(new byte[]{}, 16);
        if (state == 2) {
            event = StringDecoder.decode(new byte[]{}, 181);
        }

        // The whole record, with every timestamp collected so far, is sent as the cost-time text;
        // it is the empty string when no record exists.
        String costTime = jsonObject != null ? jsonObject.toString() : "";
        WebViewLoadMsg loadMsg = new WebViewLoadMsg()
                .setUrl(url)
                .setState(state)
                .setCostTime(costTime)
                .setInterval(String.valueOf(diff))
                .setFailReason(failReason);

        AdCommercialReporter.report(event, loadMsg);
        // Removing after the report means a later call with the same key starts a fresh record.
        removeInfo(key);
    }

    public static final class LoadMessage {
        public String msg;
    }
}

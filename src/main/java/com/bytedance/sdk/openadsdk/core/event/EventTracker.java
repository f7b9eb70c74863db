/*
 * Keeps a shared set of event names added by registerEvent. flushEvent sends a report only for a
 * name currently in the set, and removes it first, so each registration leads to at most one
 * report. Registering the same name twice before a flush still yields one report.
 */
package com.bytedance.sdk.openadsdk.core.event;

import app.strings.app.decoder.decoder.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.net.request.ReportCallable;

import java.util.HashSet;

import org.json.JSONObject;

/**
 *  事件缓存
 */
public class EventTracker {


    /**
     * Static and public, so every caller in the process shares one set.
     */
    public static HashSet<String> pendingEvents = new HashSet<>();


    public static void flushEvent(String event) {
        // Null or empty names are ignored. The name is removed before dispatch, so a repeated
        // flush sends nothing.
        if (!TextUtils.isEmpty(event) && pendingEvents.contains(event)) {
            pendingEvents.remove(event);
            AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
                @Override
                public ReportTask buildTask() throws Exception {
                    // The JSON is built only when the reporter calls buildTask, not at flush time.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(new byte[]{ }, 190), event);
                    return AdReport.create().setType(StringDecoder.decode(new byte[]{ }, 233)).setData(jsonObject.toString());
                }
            }, StringDecoder.decode(new byte[]{ }, 223));
        }
    }


    /**
     * Because this is a set, repeated registrations of one name collapse into one entry.
     */
    public static void registerEvent(String event) {
        if (!TextUtils.isEmpty(event)) {
            pendingEvents.add(event);
        }
    }
}

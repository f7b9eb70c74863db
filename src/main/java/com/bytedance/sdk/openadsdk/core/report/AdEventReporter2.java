/*
 * A lazily created singleton with two jobs. reportAsync starts a lifecycle-bound report by
 * registering a ReportCallback that carries the ad, tag, playable flag and start time. reportEvent
 * stores the latest event record in the key-value store from AdCoreManager.
 */
package com.bytedance.sdk.openadsdk.core.report;

import stringguard.runtime.internal.codec.impl.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;

import org.json.JSONObject;

public class AdEventReporter2 {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully built instance.
     */
    private static volatile AdEventReporter2 instance;

    private AdEventReporter2() {
    }

    public static AdEventReporter2 getInstance() {
        if (instance == null) {
            synchronized (AdEventReporter2.class) {
                if (instance == null) {
                    instance = new AdEventReporter2();
                }
            }
        }
        return instance;
    }

    public void reportAsync(final AdInfo3 adInfo3, final String eventTag, boolean isPlayable) {
        if (adInfo3 == null) {
            return;
        }

        if (TextUtils.isEmpty(eventTag)) {
            return;
        }

        // Captured before registration; ReportCallback and ReportTask measure their durations from
        // this time.
        final long currentTimeMillis = System.currentTimeMillis();

        // Each call creates its own registrar and callback, so repeated calls report
        // independently.
        new ActivityLifecycleRegistrar().register(new ReportCallback(this, isPlayable, eventTag, adInfo3, currentTimeMillis));
    }

    public static void reportEvent(AdInfo3 adInfo, String eventName) {
        writeEventRecord(adInfo, eventName);
    }

    private static void writeEventRecord(AdInfo3 adInfo, String eventName) {
        if (adInfo == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        KeyValueStore store = AdCoreManager.getInstance();
        long timestamp = System.currentTimeMillis();
        // The timestamp is written before the null JSON check, so a null toJson leaves a new
        // timestamp next to the previous JSON and event name.
        store.put(StringDecoder.decode(new byte[]{}, 188), timestamp);
        JSONObject adJson = adInfo.toJson();
        if (adJson == null) {
            return;
        }
        String jsonString = adJson.toString();
        store.put(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 84), jsonString);
        store.put(com.stringguard.decode.impl.StringDecoder.decode(new byte[]{}, 8), eventName);
    }

}

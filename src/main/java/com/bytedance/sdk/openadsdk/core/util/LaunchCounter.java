/*
 * Counts launches passed to recordLaunch in a key-value store that opens on first use. It also
 * counts separately the launches flagged FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS. When that second
 * count reaches ten, the total is sent as a report and both counters start again from zero.
 * Counting runs on the handler from HandlerHolder, so the read-increment-write steps follow one
 * another on that handler's looper rather than on the caller's thread.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.content.Intent;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.event.report.ReportCallable;

import org.json.JSONObject;

public class LaunchCounter {
    private static final int THRESHOLD = 10;
    private KeyValueStore cache;

    /**
     * The store is opened lazily on first use, without a lock, and reused afterwards.
     */
    private KeyValueStore getCache() {
        if (cache == null) {
            cache = StoreFactory.getStore(StringDecoder.decode(new byte[]{}, 128));
        }
        return cache;
    }

    /**
     * Static helpers that let the anonymous Runnable reach the store and the report method.
     */
    public static KeyValueStore cacheOf(LaunchCounter counter) {
        return counter.getCache();
    }

    public static void reportCountOf(LaunchCounter counter, int count) {
        counter.reportCount(count);
    }

    private static volatile LaunchCounter instance;

    public static LaunchCounter getInstance() {
        if (instance == null) {
            synchronized (LaunchCounter.class) {
                if (instance == null) {
                    instance = new LaunchCounter();
                }
            }
        }
        return instance;
    }

    public void recordLaunch(Intent target) {
        // The flag is read on the caller's thread before posting, so a null intent throws at the
        // caller.
        boolean excludeFromRecents = (target.getFlags() & Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                == Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;

        HandlerHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                int count = cacheOf(LaunchCounter.this).getInt(StringDecoder.decode(new byte[]{}, 180), 0);
                count += 1;
                if (excludeFromRecents) {
                    // For example, a stored count of 9 plus this launch makes 10, which reports
                    // the total count and writes both counters back as 0.
                    int stickCount = cacheOf(LaunchCounter.this).getInt(StringDecoder.decode(new byte[]{}, 205), 0);
                    stickCount += 1;
                    // Report and reset both counters once the threshold is reached
                    if (stickCount >= THRESHOLD) {
                        reportCountOf(LaunchCounter.this, count);
                        count = 0;
                        stickCount = 0;
                    }
                    cacheOf(LaunchCounter.this).putInt(TextDecoder.decode(new byte[]{}, 204), stickCount);
                }
                cacheOf(LaunchCounter.this).putInt(TextDecoder.decode(new byte[]{}, 187), count);
            }
        });
    }


    /**
     * The report is built lazily inside the callable. It holds the count in a JSON object whose
     * text is passed to setIconUrl. Any failure to dispatch is ignored, so counting carries on.
     */
    private void reportCount(final int count) {
        try {
            AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
                @Override
                public ReportTask call() throws Exception {
                    JSONObject obj = new JSONObject();
                    obj.put(TextDecoder.decode(new byte[]{}, 217), count);
                    return AdReport.create()
                            .setType(TextDecoder.decode(new byte[]{}, 108))
                            .setIconUrl(obj.toString());
                }
            }, TextDecoder.decode(new byte[]{}, 171));
        } catch (Throwable ignored) {
        }
    }

}

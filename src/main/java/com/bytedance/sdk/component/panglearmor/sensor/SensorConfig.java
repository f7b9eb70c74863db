/*
 * Holds the sensor-collection settings as a lazily created singleton, with defaults that update()
 * replaces from a JSON object. SensorCollector's report task reads the window, the sample limit
 * and the minimum interval, and uses the last two as histogram bin widths.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;

import org.json.JSONObject;

public class SensorConfig {
    private boolean enabled = false;
    /**
     * Defaults: 180,000 ms is 3 minutes and 43,200,000 ms is 12 hours.
     */
    private long collectIntervalMs = 180000L;
    private long windowMs = 43200000L;
    private long minSampleCount = 3L;
    private long sampleLimit = 30L;
    private long minIntervalS = 15L;
    private static SensorConfig instance;
    private SensorConfig() {
    }

    public static SensorConfig getInstance() {
        if (instance == null) {
            synchronized (SensorConfig.class) {
                if (instance == null) instance = new SensorConfig();
            }
        }
        return instance;
    }

    public long getSampleLimit() {
        return sampleLimit;
    }

    public long getCollectIntervalMs() {
        return collectIntervalMs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getMinIntervalS() {
        return minIntervalS;
    }

    /**
     * A null json leaves every setting unchanged. Otherwise every setting is overwritten, and a
     * key absent from json falls back to its default rather than keeping the previous value.
     */
    public synchronized void update(JSONObject json) {
        if (json == null || json.toString().isEmpty()) return;
        enabled = json.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 239), false);
        collectIntervalMs = json.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 105), 180_000L);
        windowMs = json.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 85), 43_200_000L);
        minSampleCount = json.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 60), 3L);
        sampleLimit = json.optLong(ooO.iLiLLi1I(new byte[]{}, 196), 30L);
        minIntervalS = json.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 154), 15L);
    }

    public long getMinSampleCount() {
        return minSampleCount;
    }

    public long getWindowMs() {
        return windowMs;
    }
}

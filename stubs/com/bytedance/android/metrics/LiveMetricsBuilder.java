// Stand-in for com.bytedance.android.metrics.LiveMetricsBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.android.metrics;

public class LiveMetricsBuilder {
    public LiveMetricsBuilder() {}
    public com.bytedance.android.metrics.LiveMetricsBuilder roomId(long a0) { return with("room_id", a0); }
    private final org.json.JSONObject values = new org.json.JSONObject();
    private com.bytedance.android.metrics.LiveMetricsBuilder with(java.lang.String key, java.lang.Object value) {
        try { values.put(key, value == null ? null : java.lang.String.valueOf(value)); } catch (org.json.JSONException ignored) { }
        return this;
    }
    public com.bytedance.android.metrics.LiveMetricsBuilder anchorId(java.lang.Object a0) { return with("anchor_id", a0); }
    public com.bytedance.android.metrics.LiveMetricsBuilder requestId(java.lang.Object a0) { return with("request_id", a0); }
    public com.bytedance.android.metrics.LiveMetricsBuilder enterFromMerge(java.lang.Object a0) { return with("enter_from_merge", a0); }
    public com.bytedance.android.metrics.LiveMetricsBuilder enterMethod(java.lang.Object a0) { return with("enter_method", a0); }
    public com.bytedance.android.metrics.LiveMetricsBuilder actionType(java.lang.Object a0) { return with("action_type", a0); }
    public com.bytedance.android.metrics.LiveMetricsBuilder duration(long a0) { return with("duration", a0); }
    public org.json.JSONObject build() { return values; }
}

// Stand-in for com.bytedance.android.metrics.LiveMetrics, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.android.metrics;

public class LiveMetrics {
    public LiveMetrics() {}
    public static org.json.JSONObject filterParam(org.json.JSONObject metrics, java.util.Map<java.lang.String, java.lang.String> params) {
        org.json.JSONObject out = new org.json.JSONObject();
        try {
            if (params != null) for (java.util.Map.Entry<java.lang.String, java.lang.String> e : params.entrySet()) out.put(e.getKey(), e.getValue());
            if (metrics != null) for (java.util.Iterator<java.lang.String> it = metrics.keys(); it.hasNext(); ) { java.lang.String k = it.next(); out.put(k, metrics.opt(k)); }
        } catch (org.json.JSONException ignored) { }
        return out;
    }
}

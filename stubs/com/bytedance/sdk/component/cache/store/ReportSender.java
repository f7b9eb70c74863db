// Stand-in for com.bytedance.sdk.component.cache.store.ReportSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.store;

public interface ReportSender {
    public default void flushStore(java.lang.String a0) {}
    public default void report(java.lang.String a0, java.util.List<java.lang.String> a1, boolean a2, java.util.Map<java.lang.String, java.lang.String> a3, org.json.JSONObject a4) {}
}

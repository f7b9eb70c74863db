// Stand-in for com.bytedance.sdk.openadsdk.core.blurcache.AdEventHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.blurcache;

public interface AdEventHandler {
    public default boolean reportDownloadEvent(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, int a4, java.lang.String a5, java.lang.String a6) { return false; }
    public default boolean reportEvent(java.lang.String a0, java.lang.String a1, java.lang.String a2, int a3, java.lang.String a4, java.lang.String a5, int a6, java.lang.String a7, java.lang.String a8) { return false; }
}

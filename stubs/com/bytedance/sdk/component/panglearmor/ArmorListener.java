// Stand-in for com.bytedance.sdk.component.panglearmor.ArmorListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public interface ArmorListener {
    public default void onReport(java.lang.String a0, org.json.JSONObject a1) {}
    public default void onStatus(long a0, boolean a1) {}
}

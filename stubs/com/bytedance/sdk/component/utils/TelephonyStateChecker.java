// Stand-in for com.bytedance.sdk.component.utils.TelephonyStateChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public interface TelephonyStateChecker {
    public default boolean isDataConnected(android.content.Context a0, android.telephony.TelephonyManager a1) { return false; }
}

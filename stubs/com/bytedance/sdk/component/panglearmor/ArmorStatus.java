// Stand-in for com.bytedance.sdk.component.panglearmor.ArmorStatus, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class ArmorStatus {
    public ArmorStatus() {}
    public static boolean isReady() { return false; }
}

// Stand-in for com.bytedance.sdk.component.panglearmor.PangleArmor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class PangleArmor {
    public PangleArmor() {}
    public static com.bytedance.sdk.component.panglearmor.PangleArmor getInstance() { return null; }
    public static boolean isAvailable() { return false; }
    public byte[] encrypt(byte[] a0) { return null; }
}

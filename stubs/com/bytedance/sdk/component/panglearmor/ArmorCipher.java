// Stand-in for com.bytedance.sdk.component.panglearmor.ArmorCipher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class ArmorCipher {
    public ArmorCipher() {}
    public static byte[] getInstance() { return null; }
    public static boolean isReady() { return false; }
}

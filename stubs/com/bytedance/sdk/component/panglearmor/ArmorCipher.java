// Stand-in for com.bytedance.sdk.component.panglearmor.ArmorCipher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class ArmorCipher {
    public ArmorCipher() {}
    public static com.bytedance.sdk.component.panglearmor.ArmorCipher getInstance() { return null; }
    public static boolean isReady() { return false; }
    public byte[] decryptBytes(byte[] a0) { return null; }
    public java.lang.String decryptText(java.lang.String a0) { return null; }
    public byte[] encryptBytes(byte[] a0) { return null; }
}

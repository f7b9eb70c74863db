// Stand-in for com.bytedance.sdk.component.panglearmor.ArmorDecryptor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class ArmorDecryptor {
    public ArmorDecryptor() {}
    public static com.bytedance.sdk.component.panglearmor.ArmorDecryptor getInstance() { return null; }
    public java.lang.String decrypt(java.lang.String a0) { return null; }
}

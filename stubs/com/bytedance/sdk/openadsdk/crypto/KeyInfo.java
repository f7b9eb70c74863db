// Stand-in for com.bytedance.sdk.openadsdk.crypto.KeyInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.crypto;

public class KeyInfo {
    public KeyInfo() {}
    public java.lang.String aesKey;
    public java.lang.CharSequence encryptedKey;
    public java.lang.String iv;
}

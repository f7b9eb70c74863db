// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.EncryptHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public class EncryptHelper {
    public EncryptHelper() {}
    public static com.bytedance.sdk.openadsdk.core.pitaya.EncryptHelper get() { return null; }
    public static com.bytedance.sdk.openadsdk.core.pitaya.EncryptHelper getInstance() { return null; }
    public java.lang.String decrypt(java.lang.String a0, java.lang.String a1) { return null; }
    public java.lang.String getString(java.lang.String a0, java.lang.String a1) { return null; }
    public java.lang.String load(java.lang.String a0, java.lang.String a1) { return null; }
    public java.lang.Object record(java.lang.String a0, java.lang.String a1, java.lang.String a2) { return null; }
    public void save(java.lang.String a0, java.lang.String a1, java.lang.String a2) {}
}

// Stand-in for com.bytedance.pangle.mmap.SignatureReaderV2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.mmap;

public class SignatureReaderV2 {
    public SignatureReaderV2() {}
    public static com.bytedance.pangle.mmap.PluginSignatures readSignatures(java.lang.String a0, int a1) { return null; }
}

// Stand-in for com.bytedance.pangle.mmap.SignatureReaderLegacy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.mmap;

public class SignatureReaderLegacy {
    public SignatureReaderLegacy() {}
    public static com.bytedance.pangle.mmap.PluginSignatures readSignatures(java.lang.String a0, boolean a1) { return null; }
}

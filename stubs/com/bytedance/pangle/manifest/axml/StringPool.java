// Stand-in for com.bytedance.pangle.manifest.axml.StringPool, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.manifest.axml;

public class StringPool {
    public StringPool() {}
    public static com.bytedance.pangle.manifest.axml.StringPool read(com.bytedance.pangle.manifest.axml.BinaryReader a0) { return null; }
    public java.lang.String get(int a0) { return null; }
}

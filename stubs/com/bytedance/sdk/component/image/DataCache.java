// Stand-in for com.bytedance.sdk.component.image.DataCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class DataCache {
    public DataCache() {}
    public byte[] get(java.lang.String a0) { return null; }
}

// Stand-in for com.bytedance.sdk.openadsdk.storage.LocalFileLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.storage;

public class LocalFileLoader {
    public LocalFileLoader() {}
    public static java.io.InputStream openStream(java.lang.String a0, java.lang.String a1) { return null; }
}

// Stand-in for com.bytedance.sdk.component.adexpress.template.cache.CacheDirs, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.cache;

public class CacheDirs {
    public CacheDirs() {}
    public static java.io.File getRootDir() { return null; }
}

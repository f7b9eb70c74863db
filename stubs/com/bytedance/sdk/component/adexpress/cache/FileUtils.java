// Stand-in for com.bytedance.sdk.component.adexpress.cache.FileUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.cache;

public class FileUtils {
    public FileUtils() {}
    public static java.io.File getCacheRoot() { return null; }
}

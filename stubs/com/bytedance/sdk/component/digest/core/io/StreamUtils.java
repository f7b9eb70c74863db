// Stand-in for com.bytedance.sdk.component.digest.core.io.StreamUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.digest.core.io;

public class StreamUtils {
    public StreamUtils() {}
    public static void closeQuietly(java.lang.Object a0) {}
}

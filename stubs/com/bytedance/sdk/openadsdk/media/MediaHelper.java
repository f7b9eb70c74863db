// Stand-in for com.bytedance.sdk.openadsdk.media.MediaHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.media;

public class MediaHelper {
    public MediaHelper() {}
    public static java.lang.String getStorageMode() { return null; }
    public static java.lang.String getType() { return null; }
}

// Stand-in for com.bytedance.sdk.openadsdk.media.MediaStorage, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.media;

public class MediaStorage {
    public MediaStorage() {}
    public static java.lang.Object getState() { return null; }
}

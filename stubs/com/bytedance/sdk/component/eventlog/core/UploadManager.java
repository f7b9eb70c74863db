// Stand-in for com.bytedance.sdk.component.eventlog.core.UploadManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core;

public class UploadManager {
    public UploadManager() {}
    public static com.bytedance.sdk.component.dispatch2.CacheResult getUploader() { return null; }
}

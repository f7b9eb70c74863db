// Stand-in for com.bytedance.sdk.component.imageloader.LoadResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.imageloader;

public class LoadResponse<T> {
    public LoadResponse() {}
    public android.graphics.Bitmap get() { return null; }
}

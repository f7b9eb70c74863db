// Stand-in for com.bytedance.sdk.component.image.ProgressListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class ProgressListener {
    public ProgressListener() {}
    public void onProgress(int a0, java.lang.Object a1) {}
}

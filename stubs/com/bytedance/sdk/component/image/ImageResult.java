// Stand-in for com.bytedance.sdk.component.image.ImageResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class ImageResult {
    public ImageResult() {}
    public java.lang.Object getData() { return null; }
    public boolean isGif() { return false; }
}

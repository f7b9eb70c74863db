// Stand-in for com.bytedance.sdk.openadsdk.core.image.loader.LoadedImage, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.image.loader;

public class LoadedImage {
    public LoadedImage() {}
}

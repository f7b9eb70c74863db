// Stand-in for com.bytedance.adsdk.ugeno.image.ImageLoadListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.image;

public interface ImageLoadListener {
    public default void onFailure() {}
    public default void onSuccess() {}
}

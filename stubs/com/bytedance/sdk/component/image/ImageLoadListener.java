// Stand-in for com.bytedance.sdk.component.image.ImageLoadListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public interface ImageLoadListener {
    public default void onEvent(int a0, java.lang.Object a1) {}
    public default void onFailed(int a0, java.lang.String a1, java.lang.Throwable a2) {}
    public default void onSuccess(com.bytedance.sdk.component.image.ImageResult a0) {}
    public default java.lang.Object value() { return null; }
    public default void onSuccess(com.bytedance.sdk.component.image.ImageResponse a0) {}
}

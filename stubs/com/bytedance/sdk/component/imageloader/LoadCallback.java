// Stand-in for com.bytedance.sdk.component.imageloader.LoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.imageloader;

public interface LoadCallback<T> {
    public default void onFailure(int a0, java.lang.String a1, java.lang.Throwable a2) {}
    public default void onSuccess(com.bytedance.sdk.component.imageloader.LoadResponse<android.graphics.Bitmap> a0) {}
    public default java.lang.Object value() { return null; }
}

// Stand-in for com.bytedance.sdk.component.image.ImageResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class ImageResponse<T> {
    public ImageResponse() {}
    public java.util.Map getExtras() { return null; }
    public java.util.Map<java.lang.String,java.lang.String> getHeaders() { return null; }
    public java.lang.Object getLoadDetail() { return null; }
    public android.graphics.Bitmap getResult() { return null; }
    public java.lang.Object getStatus() { return null; }
}

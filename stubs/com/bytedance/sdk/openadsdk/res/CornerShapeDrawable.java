// Stand-in for com.bytedance.sdk.openadsdk.res.CornerShapeDrawable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res;

public class CornerShapeDrawable {
    public CornerShapeDrawable() {}
    public CornerShapeDrawable(int a0) {}
    public void setColor(int a0) {}
    public void setCornerRadius(float a0) {}
    public void setRadius(float a0) {}
}

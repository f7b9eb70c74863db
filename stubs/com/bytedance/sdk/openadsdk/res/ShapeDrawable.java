// Stand-in for com.bytedance.sdk.openadsdk.res.ShapeDrawable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): the solid shape of res.vf under this name.
package com.bytedance.sdk.openadsdk.res;

public class ShapeDrawable extends com.bytedance.sdk.openadsdk.res.vf {
    public ShapeDrawable() {}
    public ShapeDrawable(int a0) { super(a0); }
    public void setRadius(float a0) { vf(a0); }
}

// Stand-in for com.bytedance.sdk.openadsdk.res.IconShapeDrawable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): the solid shape of res.vf under this name.
package com.bytedance.sdk.openadsdk.res;

public class IconShapeDrawable extends com.bytedance.sdk.openadsdk.res.vf {
    public IconShapeDrawable() {}
    public IconShapeDrawable(int a0) { super(a0); }
    public void setRadius(float a0) { vf(a0); }
}

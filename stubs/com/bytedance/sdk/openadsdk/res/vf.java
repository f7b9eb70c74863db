// Stand-in for com.bytedance.sdk.openadsdk.res.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): a solid shape, rounded on the side its gravity names.
package com.bytedance.sdk.openadsdk.res;

public class vf extends android.graphics.drawable.GradientDrawable {
    private int gravity;
    public vf() {}
    public vf(int a0) { gravity = a0; }
    public void vf(float a0) { setCornerRadii(gravity == android.view.Gravity.TOP ? new float[] {a0, a0, a0, a0, 0, 0, 0, 0} : new float[] {a0, a0, a0, a0, a0, a0, a0, a0}); }
    public void vf(int a0) { setColor(a0); }
}

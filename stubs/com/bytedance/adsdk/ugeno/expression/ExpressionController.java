// Stand-in for com.bytedance.adsdk.ugeno.expression.ExpressionController, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.expression;

public class ExpressionController extends com.bytedance.adsdk.ugeno.event.ActionListener {
    public ExpressionController() {}
    public static com.bytedance.adsdk.ugeno.expression.ExpressionController create(java.lang.Object a0, java.lang.String a1) { return null; }
    public void bindEvents() {}
    public void bindValues() {}
    public java.util.List getActions(java.lang.String a0) { return null; }
    public void onAttach() {}
    public boolean onTouch(android.view.MotionEvent a0) { return false; }
    public void prepare() {}
    public void setListener(com.bytedance.adsdk.ugeno.motion.ExpressionListener a0) {}
    public void start() {}
}

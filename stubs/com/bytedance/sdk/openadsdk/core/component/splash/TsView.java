// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.TsView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash;

public class TsView {
    public TsView() {}
    public TsView(android.content.Context a0, java.lang.String a1, com.bytedance.sdk.openadsdk.core.config.yr a2) {}
    public void addView(com.bytedance.sdk.openadsdk.core.EmptyView a0) {}
    public android.view.View getChildAt(int a0) { return null; }
    public boolean getChildCount() { return false; }
    public com.bytedance.sdk.openadsdk.core.component.splash.countdown.qv getCountDownView() { return null; }
    public java.lang.Object getDislikeView() { return null; }
    public android.view.ViewParent getParent() { return null; }
    public void removeAllViews() {}
    public void removeView(android.view.View a0) {}
    public void setAdlogoViewVisibility(int a0) {}
    public void setAttachedToWindowListener(java.lang.Object a0) {}
    public void setCountDownTime(int a0) {}
    public void setCountDownViewPosition(com.bytedance.sdk.openadsdk.core.config.yr a0) {}
    public void setIsShowSuccess(boolean a0) {}
    public void setSkipIconVisibility(int a0) {}
    public java.lang.Object setSkipListener(java.lang.Object a0) { return null; }
    public void setSlideUpTouchListener(android.view.View.OnTouchListener a0) {}
    public void setVideoViewVisibility(int a0) {}
    public void setVoiceViewImageDrawable(android.graphics.drawable.Drawable a0) {}
    public java.lang.Object setVoiceViewListener(java.lang.Object a0) { return null; }
    public void vf(com.bytedance.sdk.openadsdk.core.config.yr a0) {}
    public void vf(java.lang.Object a0, com.bytedance.sdk.openadsdk.core.s.vf_2 a1) {}
    public interface vf {
    }
}

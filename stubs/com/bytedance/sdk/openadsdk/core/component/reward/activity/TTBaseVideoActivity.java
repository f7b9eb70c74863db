// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

public class TTBaseVideoActivity extends android.app.Activity {
    public TTBaseVideoActivity() {}
    public java.lang.Object af() { return null; }
    public void closeActivity() {}
    public void ei(int a0) {}
    public boolean ff() { return false; }
    public void g(int a0) {}
    public java.util.Map<java.lang.String,java.lang.Object> getEventExtras() { return null; }
    public java.lang.Object getExtraInfoProvider() { return null; }
    public java.lang.Object getVideoController() { return null; }
    public boolean isExtraReportEnabled() { return false; }
    public void p(int a0) {}
    public void s(long a0, boolean a1) {}
    public void updateDownloadState(int a0) {}
    public java.lang.Object uv() { return null; }
}

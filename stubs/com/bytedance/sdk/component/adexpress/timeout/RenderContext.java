// Stand-in for com.bytedance.sdk.component.adexpress.timeout.RenderContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public class RenderContext {
    public RenderContext() {}
    public int getElapsedSeconds() { return 0; }
    public int getHeight() { return 0; }
    public int getRemainTime() { return 0; }
    public org.json.JSONObject getRenderData() { return null; }
    public java.lang.Object getRenderMonitor() { return null; }
    public java.lang.String getTemplateId() { return null; }
    public java.lang.Object getTemplateTask() { return null; }
    public int getThreadType() { return 0; }
    public java.lang.String getWidgetName() { return null; }
    public double getWidth() { return 0; }
    public boolean isCountdownEnabled() { return false; }
    public boolean isSecondaryPool() { return false; }
}

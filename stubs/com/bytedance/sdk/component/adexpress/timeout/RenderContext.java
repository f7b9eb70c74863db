// Stand-in for com.bytedance.sdk.component.adexpress.timeout.RenderContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public class RenderContext {
    public RenderContext() {}
    public int getElapsedSeconds() { return 0; }
    public int getHeight() { return 0; }
    public int getRemainTime() { return 0; }
    public org.json.JSONObject getRenderData() { return null; }
    public com.bytedance.sdk.component.adexpress.timeout.RenderMonitor getRenderMonitor() { return renderMonitor; }
    public java.lang.String getTemplateId() { return null; }
    public com.bytedance.sdk.component.adexpress.timeout.TemplateTask getTemplateTask() { return templateTask; }
    public int getThreadType() { return 0; }
    public java.lang.String getWidgetName() { return null; }
    public double getWidth() { return 0; }
    public boolean isCountdownEnabled() { return false; }
    public boolean isSecondaryPool() { return false; }
    private final com.bytedance.sdk.component.adexpress.timeout.TemplateTask templateTask = new com.bytedance.sdk.component.adexpress.timeout.TemplateTask();
    private final com.bytedance.sdk.component.adexpress.timeout.RenderMonitor renderMonitor = new com.bytedance.sdk.component.adexpress.timeout.RenderMonitor();
}

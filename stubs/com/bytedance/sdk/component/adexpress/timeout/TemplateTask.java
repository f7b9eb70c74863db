// Stand-in for the template-load task that com.bytedance.sdk.component.adexpress.timeout.RenderContext hands out, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): keeps whether the web view came from the pool.
package com.bytedance.sdk.component.adexpress.timeout;

public class TemplateTask {
    private boolean reuse;
    public void setReuse(boolean a0) { reuse = a0; }
    public void prepare() {}
    public void reset() {}
}

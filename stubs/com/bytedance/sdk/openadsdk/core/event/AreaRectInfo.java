// Stand-in for com.bytedance.sdk.openadsdk.core.event.AreaRectInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event;

public class AreaRectInfo {
    public AreaRectInfo() {}
    public java.lang.Object getActualRectJson() { return null; }
    public java.lang.Object getExceedAreaRate() { return null; }
    public java.lang.Object getMaxRectJson() { return null; }
}

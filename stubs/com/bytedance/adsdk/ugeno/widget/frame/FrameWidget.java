// Stand-in for com.bytedance.adsdk.ugeno.widget.frame.FrameWidget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.widget.frame;

public class FrameWidget {
    public FrameWidget() {}
    public FrameWidget(android.content.Context a0) {}
    public org.json.JSONObject jsonData;
    public void applyAttributes() {}
    public void setAttribute(java.lang.String a0, java.lang.String a1) {}
}

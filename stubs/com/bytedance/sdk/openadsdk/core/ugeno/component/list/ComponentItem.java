// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.list.ComponentItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.list;

public class ComponentItem {
    public ComponentItem() {}
    public void setData(org.json.JSONObject a0) {}
    public void setType(int a0) {}
}

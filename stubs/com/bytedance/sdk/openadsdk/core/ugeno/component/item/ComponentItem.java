// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.item.ComponentItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.item;

public class ComponentItem extends com.bytedance.sdk.openadsdk.core.ugeno.component.list.ComponentItem {
    public ComponentItem() {}
    public ComponentItem(org.json.JSONObject a0, int a1) {}
    public java.lang.Object getAdInfo() { return null; }
}

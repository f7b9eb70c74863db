// Stand-in for com.bytedance.sdk.component.adexpress.util.ResourceTypeHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class ResourceTypeHelper {
    public ResourceTypeHelper() {}
    public static com.bytedance.sdk.component.adexpress.util.ResourceTypeHelper.ResourceType getResourceType(java.lang.String a0) { return null; }
    public enum ResourceType {
        TEMPLATE;
        public java.lang.String getType() { return null; }
    }
}

// Stand-in for com.bytedance.sdk.component.adexpress.util.ResourceTypeHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class ResourceTypeHelper {
    public ResourceTypeHelper() {}
    public static com.bytedance.sdk.component.adexpress.util.ResourceTypeHelper.ResourceType getResourceType(java.lang.String a0) { return null; }
    public static class ResourceType {
        public ResourceType() {}
        public static int TEMPLATE;
        public static class TEMPLATE {
            public TEMPLATE() {}
            public static java.lang.Object getType() { return null; }
        }
    }
}

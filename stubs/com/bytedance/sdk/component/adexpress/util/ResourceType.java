// Stand-in for com.bytedance.sdk.component.adexpress.util.ResourceType, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class ResourceType {
    public ResourceType() {}
    public static class Kind {
        public Kind() {}
        public static java.lang.Object NONE;
        public java.lang.String getType() { return null; }
    }
}

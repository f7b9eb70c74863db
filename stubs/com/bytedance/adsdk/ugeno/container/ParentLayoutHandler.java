// Stand-in for com.bytedance.adsdk.ugeno.container.ParentLayoutHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.container;

public class ParentLayoutHandler {
    public ParentLayoutHandler() {}
}

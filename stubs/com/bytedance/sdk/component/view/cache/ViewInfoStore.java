// Stand-in for com.bytedance.sdk.component.view.cache.ViewInfoStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.view.cache;

public class ViewInfoStore {
    public ViewInfoStore() {}
    public static com.bytedance.sdk.component.view.cache.ViewInfoStore getInstance() { return null; }
}

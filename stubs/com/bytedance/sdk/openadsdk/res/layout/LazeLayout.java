// Stand-in for com.bytedance.sdk.openadsdk.res.layout.LazeLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res.layout;

public class LazeLayout {
    public LazeLayout() {}
    public void destroy() {}
    public interface ViewCreator<T> {
    }
}

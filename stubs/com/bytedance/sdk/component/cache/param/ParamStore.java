// Stand-in for com.bytedance.sdk.component.cache.param.ParamStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.param;

public class ParamStore {
    public ParamStore() {}
    public static com.bytedance.sdk.component.cache.param.ParamStore getInstance() { return null; }
}

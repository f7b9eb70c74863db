// Stand-in for com.bytedance.sdk.component.service.ContextHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.service;

public class ContextHolder {
    public ContextHolder() {}
    public com.bytedance.sdk.component.service.config.StoreConfig getConfig(int a0) { return null; }
}

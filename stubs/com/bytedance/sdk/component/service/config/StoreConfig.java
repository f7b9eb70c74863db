// Stand-in for com.bytedance.sdk.component.service.config.StoreConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.service.config;

public class StoreConfig {
    public StoreConfig() {}
    public java.lang.String decrypt(java.lang.String a0) { return null; }
    public java.lang.String encrypt(java.lang.String a0) { return null; }
    public int getVersion() { return 0; }
}

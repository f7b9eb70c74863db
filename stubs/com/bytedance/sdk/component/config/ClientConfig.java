// Stand-in for com.bytedance.sdk.component.config.ClientConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.config;

public class ClientConfig {
    public ClientConfig() {}
    public int getId() { return 0; }
}

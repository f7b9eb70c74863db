// Stand-in for com.bytedance.sdk.component.config.ClientRegistry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.config;

public class ClientRegistry {
    public ClientRegistry() {}
    public static com.bytedance.sdk.component.config.ReportScheduler getInstance() { return null; }
}

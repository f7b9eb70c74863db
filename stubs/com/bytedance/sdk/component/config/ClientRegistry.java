// Stand-in for com.bytedance.sdk.component.config.ClientRegistry, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.config;

public class ClientRegistry {
    public ClientRegistry() {}
    public static com.bytedance.sdk.component.config.ClientRegistry getInstance() { return null; }
    public com.bytedance.sdk.component.config.ReportScheduler createScheduler(int a0, android.content.Context a1) { return null; }
    public java.lang.Object getClient() { return null; }
    public com.bytedance.sdk.component.config.NetClient getClient(int a0) { return null; }
    public com.bytedance.sdk.component.net.config.DebugConfig getConfig(int a0) { return null; }
    public com.bytedance.sdk.component.config.ClientManager getManager(int a0, android.content.Context a1) { return null; }
}

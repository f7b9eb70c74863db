// Stand-in for the per-slot network client the Pangle ad SDK's ClientRegistry hands out (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.config;

public class NetClient {
    public NetClient() {}
    public void clear() {}
    public boolean isEnabled() { return false; }
    public java.lang.String getKey() { return null; }
    public com.bytedance.sdk.component.config.ConfigStore getConfigStore() { return null; }
}

// Stand-in for the Pangle ad SDK's per-client upload manager (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.config;

public class ClientManager {
    public ClientManager() {}
    public void prepare() {}
    public void start() {}
}

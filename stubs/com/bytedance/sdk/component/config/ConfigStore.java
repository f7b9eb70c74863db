// Stand-in for the Pangle ad SDK's per-client config store (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.config;

public class ConfigStore {
    public ConfigStore() {}
    public void save(android.content.Context a0, java.util.Map<java.lang.String, java.lang.Object> a1) {}
    public java.lang.Object get(android.content.Context a0, java.lang.String a1, java.lang.Object a2) { return null; }
}

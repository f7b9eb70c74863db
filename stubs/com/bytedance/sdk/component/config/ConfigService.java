// Stand-in for com.bytedance.sdk.component.config.ConfigService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.config;

public class ConfigService {
    public ConfigService() {}
    public int getInt(java.lang.String a0) { return 0; }
}

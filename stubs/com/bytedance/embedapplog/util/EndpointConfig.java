// Stand-in for com.bytedance.embedapplog.util.EndpointConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.embedapplog.util;

public class EndpointConfig {
    public EndpointConfig() {}
    public static class Builder {
        public Builder() {}
        public com.bytedance.embedapplog.util.EndpointConfig.Builder setPrimaryUri(java.lang.String a0) { return this; }
        public com.bytedance.embedapplog.util.EndpointConfig.Builder setPrimaryUris(java.lang.String[] a0) { return this; }
        public com.bytedance.embedapplog.util.EndpointConfig.Builder setSecondaryUris(java.lang.String[] a0) { return this; }
        public com.bytedance.embedapplog.util.EndpointConfig.Builder setSecondaryUri(java.lang.String a0) { return this; }
        public com.bytedance.embedapplog.util.EndpointConfig.Builder setExtraUri(java.lang.String a0) { return this; }
        public com.bytedance.embedapplog.util.EndpointConfig.Builder setBackupUri(java.lang.String a0) { return this; }
        public com.bytedance.embedapplog.util.EndpointConfig build() { return new com.bytedance.embedapplog.util.EndpointConfig(); }
    }
}

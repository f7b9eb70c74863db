// Stand-in for com.bytedance.embedapplog.util.EndpointConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.embedapplog.util;

public class EndpointConfig {
    public EndpointConfig() {}
    public static class Builder {
        public Builder() {}
        public com.bytedance.embedapplog.util.EndpointConfig.Builder setPrimaryUri(java.lang.String a0) { return null; }
        public java.lang.Object setPrimaryUris(java.lang.String[] a0) { return null; }
    }
}

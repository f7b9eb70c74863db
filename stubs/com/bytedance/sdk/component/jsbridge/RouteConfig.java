// Stand-in for com.bytedance.sdk.component.jsbridge.RouteConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class RouteConfig {
    public RouteConfig() {}
    public int cacheSize() { return 0; }
    public com.bytedance.sdk.component.jsbridge.RouteConfig.Config config() { return null; }
    public java.util.concurrent.Executor executor() { return null; }
    public static class Config {
        public Config() {}
    }
    public static class FileConfig extends com.bytedance.sdk.component.jsbridge.RouteConfig.Matcher {
        public FileConfig() {}
    }
    public static class Matcher {
        public Matcher() {}
        public boolean matches(java.lang.String a0) { return false; }
        public boolean matches(java.lang.String a0, java.lang.Object a1) { return false; }
    }
}

// Stand-in for com.bytedance.sdk.component.httpclient.core.CachePolicy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class CachePolicy {
    public CachePolicy() {}
    public static class TagBuilder {
        public TagBuilder() {}
        public boolean noCache;
        public com.bytedance.sdk.component.httpclient.core.CachePolicy.TagBuilder noCache() { return null; }
        public com.bytedance.sdk.component.httpclient.core.CachePolicy build() { return null; }
    }
}

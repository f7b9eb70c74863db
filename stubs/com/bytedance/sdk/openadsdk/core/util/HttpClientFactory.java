// Stand-in for com.bytedance.sdk.openadsdk.core.util.HttpClientFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class HttpClientFactory {
    public HttpClientFactory() {}
    public static com.bytedance.sdk.component.kv.store.KeyValueStore buildRequest(java.lang.String a0) { return null; }
    public static com.bytedance.sdk.component.storage.prefs.KeyValueStore getKeyValueStore(java.lang.Object a0) { return null; }
    public static int getProtocolVersion() { return 0; }
}

// Stand-in for com.bytedance.sdk.openadsdk.core.live.UriParamReader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live;

public class UriParamReader {
    public UriParamReader() {}
    public static android.net.Uri appendParams(android.net.Uri a0, java.util.Map<java.lang.String,java.lang.String> a1) { return null; }
    public static java.lang.String getParam(android.net.Uri a0, java.lang.String a1) { return null; }
}

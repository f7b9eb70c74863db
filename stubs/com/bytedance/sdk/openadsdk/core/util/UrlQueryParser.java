// Stand-in for com.bytedance.sdk.openadsdk.core.util.UrlQueryParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class UrlQueryParser {
    public UrlQueryParser() {}
    public static java.util.Map<java.lang.String, java.lang.String> parseQuery(java.lang.String a0) { return null; }
}

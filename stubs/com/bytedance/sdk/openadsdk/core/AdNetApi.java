// Stand-in for com.bytedance.sdk.openadsdk.core.AdNetApi, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdNetApi {
    public AdNetApi() {}
    public static class Parser {
        public Parser() {}
        public static ParseResult parse(org.json.JSONObject a0) { return null; }
    }
    public static class AdPayload { public java.util.List<com.bytedance.sdk.openadsdk.core.config.AdInfo3> getMaterials() { return null; } }
    public static class ParseResult { public AdPayload payload; }
}

// Stand-in for com.bytedance.sdk.openadsdk.core.AdResponseParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdResponseParser {
    public AdResponseParser() {}
    public static class ParseResult {
        public ParseResult() {}
        public static com.bytedance.sdk.openadsdk.core.AdResponseParser.ParseResult parse(org.json.JSONObject a0) { return null; }
        public com.bytedance.sdk.openadsdk.core.config.SplashAdBundle splashModels;
    }
}

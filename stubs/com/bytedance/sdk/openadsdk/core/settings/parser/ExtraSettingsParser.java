// Stand-in for com.bytedance.sdk.openadsdk.core.settings.parser.ExtraSettingsParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings.parser;

public class ExtraSettingsParser {
    public ExtraSettingsParser() {}
    public void parse(org.json.JSONObject a0) {}
}

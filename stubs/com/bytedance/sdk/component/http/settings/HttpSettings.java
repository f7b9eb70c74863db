// Stand-in for com.bytedance.sdk.component.http.settings.HttpSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.settings;

public class HttpSettings {
    public HttpSettings() {}
    public static Templates templates = new Templates();
    public static class Templates { public void update(org.json.JSONObject a0) {} }
}

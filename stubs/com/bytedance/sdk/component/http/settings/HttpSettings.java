// Stand-in for com.bytedance.sdk.component.http.settings.HttpSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.settings;

public class HttpSettings {
    public HttpSettings() {}
    public static java.lang.Object templates;
}

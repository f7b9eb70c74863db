// Stand-in for com.bytedance.sdk.component.utils.WebScriptUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class WebScriptUtils {
    public WebScriptUtils() {}
    public static void evaluate(boolean a0, java.lang.String a1) {}
    public static void evaluate(android.webkit.WebView a0, java.lang.String a1) { if (a0 != null && a1 != null) a0.evaluateJavascript(a1, null); }
}

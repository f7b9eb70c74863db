// Stand-in for com.bytedance.sdk.component.utils.WebViewJsUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class WebViewJsUtils {
    public WebViewJsUtils() {}
    public static void loadJs(java.lang.Object a0, java.lang.String a1) {}
}

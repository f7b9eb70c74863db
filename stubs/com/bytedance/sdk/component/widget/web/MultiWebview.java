// Stand-in for com.bytedance.sdk.component.widget.web.MultiWebview, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.widget.web;

public class MultiWebview {
    public MultiWebview() {}
    public static void setMaxWebViewCount(int a0) {}
}

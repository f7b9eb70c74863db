// Stand-in for com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.theme;

public class ThemeStatusBroadcastReceiver {
    public ThemeStatusBroadcastReceiver() {}
    public void addListener(java.lang.Object a0) {}
}

// Stand-in for com.bytedance.sdk.openadsdk.core.download.appdownload.callback.EventCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.download.appdownload.callback;

public class EventCallback {
    public EventCallback() {}
    public boolean onEvent(int a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.Object a4) { return false; }
}

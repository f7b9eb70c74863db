// Stand-in for com.bytedance.sdk.component.eventlog.api.Listener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.api;

public class Listener {
    public Listener() {}
    public void onEvent(java.lang.String a0, java.lang.String a1) {}
}

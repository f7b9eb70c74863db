// Stand-in for com.bytedance.sdk.component.report.api.Listener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class Listener {
    public Listener() {}
}

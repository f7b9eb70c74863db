// Stand-in for com.bytedance.sdk.component.net.api.ConnectionInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.api;

public class ConnectionInfo {
    public ConnectionInfo() {}
    public java.lang.Object getDetail() { return null; }
}

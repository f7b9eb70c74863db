// Stand-in for com.bytedance.sdk.component.httpclient.core.NetCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class NetCallback {
    public NetCallback() {}
}

// Stand-in for com.bytedance.sdk.component.adlog.api.net.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adlog.api.net;

public class Request2 {
    public Request2() {}
}

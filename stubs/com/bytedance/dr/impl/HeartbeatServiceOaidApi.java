// Stand-in for com.bytedance.dr.impl.HeartbeatServiceOaidApi, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.dr.impl;

public class HeartbeatServiceOaidApi {
    public HeartbeatServiceOaidApi() {}
}

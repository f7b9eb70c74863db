// Stand-in for com.bytedance.sdk.component.http.client.NetResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.client;

public class NetResponse {
    public NetResponse() {}
}

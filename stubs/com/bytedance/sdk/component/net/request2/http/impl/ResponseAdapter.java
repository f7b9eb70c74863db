// Stand-in for com.bytedance.sdk.component.net.request2.http.impl.ResponseAdapter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.request2.http.impl;

public class ResponseAdapter extends com.bytedance.sdk.component.request2.HttpResponse {
    public ResponseAdapter() {}
    public com.bytedance.sdk.component.http.client.NetResponse response;
}

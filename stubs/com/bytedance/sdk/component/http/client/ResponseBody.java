// Stand-in for com.bytedance.sdk.component.http.client.ResponseBody, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.client;

public class ResponseBody {
    public ResponseBody() {}
    public com.bytedance.sdk.component.request2.ContentType contentType() { return null; }
}

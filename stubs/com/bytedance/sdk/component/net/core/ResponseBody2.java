// Stand-in for com.bytedance.sdk.component.net.core.ResponseBody2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.core;

public class ResponseBody2 extends com.bytedance.sdk.component.http.core.ResponseBody2 {
    public ResponseBody2() {}
    public java.io.InputStream byteStream() { return null; }
    public byte[] bytes() { return null; }
    public void close() {}
    public long contentLength() { return 0; }
    public com.bytedance.sdk.component.request2.ContentType contentType() { return null; }
}

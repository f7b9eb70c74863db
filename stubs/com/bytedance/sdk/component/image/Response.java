// Stand-in for com.bytedance.sdk.component.image.Response, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class Response {
    public Response() {}
    public java.lang.Object getBody() { return null; }
    public java.util.Map<java.lang.String,java.lang.String> getHeaders() { return null; }
    public java.lang.String getMessage() { return null; }
    public java.lang.Object getResponseInfo() { return null; }
    public int getStatusCode() { return 0; }
}

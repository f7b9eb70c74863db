// Stand-in for com.bytedance.sdk.openadsdk.core.net.JsonResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.net;

public class JsonResponse {
    public JsonResponse() {}
    public void setByteBody(byte[] a0) {}
    public void setContentLength(int a0) {}
    public void setHeaders(java.util.HashMap<java.lang.String,java.lang.String> a0) {}
    public void setJsonBody(org.json.JSONObject a0) {}
}

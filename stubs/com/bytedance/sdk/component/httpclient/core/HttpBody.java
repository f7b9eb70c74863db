// Stand-in for com.bytedance.sdk.component.httpclient.core.HttpBody, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class HttpBody extends com.bytedance.sdk.component.httpclient.core.MultipartForm {
    public HttpBody() {}
    public static com.bytedance.sdk.component.httpclient.core.HttpBody create(java.lang.Object a0, java.lang.String a1) { return null; }
    public static com.bytedance.sdk.component.httpclient.core.HttpBody create(java.lang.Object a0, byte[] a1) { return null; }
}

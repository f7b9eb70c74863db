// Stand-in for com.bytedance.sdk.component.httpclient.core.RequestBuilderImpl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class RequestBuilderImpl {
    public RequestBuilderImpl() {}
    public static class HeaderBuilder {
        public HeaderBuilder() {}
        public void addHeader(java.lang.String a0, java.lang.String a1) {}
        public java.lang.Object build() { return null; }
        public void method(java.lang.Object a0, com.bytedance.sdk.component.httpclient.core.MultipartForm a1) {}
        public void tag(java.lang.Object a0) {}
        public void url(java.lang.Object a0) {}
        public void cacheControl(java.lang.Object a0) {}
    }
}

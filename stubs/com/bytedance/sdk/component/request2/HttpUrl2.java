// Stand-in for com.bytedance.sdk.component.request2.HttpUrl2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class HttpUrl2 {
    public HttpUrl2() {}
    public static com.bytedance.sdk.component.request2.HttpUrl2 parse(java.lang.String a0) { return null; }
    public java.net.URL toUrl() { return null; }
    public java.lang.Object url() { return null; }
    public static class Builder {
        public Builder() {}
        public void addQueryParameter(java.lang.String a0, java.lang.String a1) {}
        public com.bytedance.sdk.component.request2.HttpUrl2 build() { return null; }
        public void host(java.lang.String a0) {}
        public java.lang.Object path(java.lang.Object a0) { return null; }
        public void scheme(java.lang.String a0) {}
    }
}

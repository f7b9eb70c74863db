// Stand-in for com.bytedance.sdk.component.httpclient.core.MultipartForm, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class MultipartForm {
    public MultipartForm() {}
    public static java.lang.Object FORM;
    public static class RequestBuilder {
        public RequestBuilder() {}
        public com.bytedance.sdk.component.httpclient.core.MultipartForm.RequestBuilder addFormDataPart(java.lang.Object a0, java.lang.Object a1, com.bytedance.sdk.component.httpclient.core.HttpBody a2) { return null; }
        public com.bytedance.sdk.component.httpclient.core.MultipartForm.RequestBuilder setType(java.lang.Object a0) { return null; }
        public com.bytedance.sdk.component.httpclient.core.MultipartForm build() { return null; }
    }
}

// Stand-in for com.bytedance.sdk.component.http.client.FormBody, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.client;

public class FormBody {
    public FormBody() {}
    public static class Builder {
        public Builder() {}
        public void add(java.lang.String a0, java.lang.String a1) {}
        public com.bytedance.sdk.component.request2.RequestBody2 build() { return null; }
    }
}

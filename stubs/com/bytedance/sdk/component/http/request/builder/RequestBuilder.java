// Stand-in for com.bytedance.sdk.component.http.request.builder.RequestBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.request.builder;

public class RequestBuilder {
    public RequestBuilder() {}
    public RequestBuilder(java.lang.String a0) {}
    public void configure(com.bytedance.sdk.component.http.request.HttpRequest a0) {}
    public com.bytedance.sdk.component.http.request.builder.RequestBuilder setBody(org.json.JSONObject a0) { return null; }
    public com.bytedance.sdk.component.http.request.builder.RequestBuilder setParams(java.util.HashMap<java.lang.String,java.lang.Object> a0) { return null; }
    public com.bytedance.sdk.component.http.request.builder.RequestBuilder setConfigurator(com.bytedance.sdk.component.http.interceptor.RequestConfigurator a0) { return this; }
    public com.bytedance.sdk.component.http.request.builder.RequestBuilder build() { return this; }
    public void execute() {}
}

// Stand-in for the request a Pangle ad SDK HTTP call carries (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.httpclient.core;

public class RequestInfo {
    public RequestInfo() {}
    public com.bytedance.sdk.component.request2.HttpUrl2 url() { return null; }
}

// Stand-in for com.bytedance.sdk.component.net.http.impl.DefaultCallFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.http.impl;

public class DefaultCallFactory extends com.bytedance.sdk.component.request2.NetCall {
    public DefaultCallFactory() {}
    public DefaultCallFactory(com.bytedance.sdk.component.httpclient.core.HttpClient a0) {}
}

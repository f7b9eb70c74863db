// Stand-in for com.bytedance.dr.impl.BaseAidlApi, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.dr.impl;

public class BaseAidlApi<T> {
    public BaseAidlApi() {}
    public BaseAidlApi(java.lang.String a0) {}
    public android.content.Intent buildIntent(android.content.Context a0) { return null; }
    public com.bytedance.bdtracker.ServiceConnector.ConnectionCallback<T, java.lang.String> createCallback() { return null; }
    public com.bytedance.bdtracker.ServiceConnector.ConnectionCallback<T, java.lang.String> createConverter() { return null; }
    public android.content.Intent createIntent(android.content.Context a0) { return null; }
    public com.bytedance.bdtracker.ServiceConnector.ConnectionCallback<T, java.lang.String> getBinderConverter() { return null; }
    public java.lang.String getName() { return null; }
    public com.bytedance.dr.OaidApi.Result getOaid(android.content.Context a0) { return null; }
}

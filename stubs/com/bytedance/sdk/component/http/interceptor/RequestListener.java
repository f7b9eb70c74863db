// Stand-in for com.bytedance.sdk.component.http.interceptor.RequestListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.interceptor;

public interface RequestListener {
    public default void onFailure(com.bytedance.sdk.component.http.request.HttpRequest a0, java.util.Map<java.lang.String, java.lang.Object> a1) {}
    public default void onSuccess(com.bytedance.sdk.component.http.request.HttpRequest a0, java.util.Map<java.lang.String, java.lang.Object> a1) {}
}

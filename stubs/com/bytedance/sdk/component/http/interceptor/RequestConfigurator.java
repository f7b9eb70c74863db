// Stand-in for com.bytedance.sdk.component.http.interceptor.RequestConfigurator, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.interceptor;

public interface RequestConfigurator {
    public default void configure(com.bytedance.sdk.component.http.request.HttpRequest request) {}
}

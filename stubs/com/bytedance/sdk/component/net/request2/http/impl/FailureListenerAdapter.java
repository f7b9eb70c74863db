// Stand-in for com.bytedance.sdk.component.net.request2.http.impl.FailureListenerAdapter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.request2.http.impl;

public class FailureListenerAdapter {
    public FailureListenerAdapter() {}
    public FailureListenerAdapter(com.bytedance.sdk.component.net.http.impl.FailureListener a0) {}
}

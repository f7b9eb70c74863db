// Stand-in for com.bytedance.sdk.component.request2.Callback2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public interface Callback2 {
    boolean keepResponseBytes = false;
    public default void onFailure(com.bytedance.sdk.component.request2.Call2 a0, java.io.IOException a1) {}
    public default void onResponse(com.bytedance.sdk.component.request2.Call2 a0, com.bytedance.sdk.component.request2.HttpResponse a1) throws java.io.IOException {}
}

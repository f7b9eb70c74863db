// Stand-in for com.bytedance.sdk.component.request2.Call2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public interface Call2 {
    public default void cancel() {}
    public default void enqueue(com.bytedance.sdk.component.request2.Callback2 a0) {}
    public default com.bytedance.sdk.component.request2.HttpResponse execute() throws java.io.IOException { return null; }
    public default boolean isCanceled() { return false; }
}

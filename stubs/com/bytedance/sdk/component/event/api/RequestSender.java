// Stand-in for com.bytedance.sdk.component.event.api.RequestSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.event.api;

public interface RequestSender {
    public default void send(com.bytedance.sdk.component.event.api.Request2 a0) {}
    public default void start() {}
    public default void triggerDispatch() {}
}

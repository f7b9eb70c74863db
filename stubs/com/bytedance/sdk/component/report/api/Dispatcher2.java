// Stand-in for com.bytedance.sdk.component.report.api.Dispatcher2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public interface Dispatcher2 {
    public default void flush() {}
    public default com.bytedance.sdk.component.events.model.Decoder getConfig() { return null; }
    public default com.bytedance.sdk.component.events.model.RequestContext getContext() { return null; }
    public default com.bytedance.sdk.component.events.model.RequestContext getRequestContext() { return null; }
    public default com.bytedance.sdk.component.report.api.RequestSender getSender() { return null; }
    public default com.bytedance.sdk.component.events.model.Decoder getWorker() { return null; }
    public default void release() {}
    public default void send(com.bytedance.sdk.component.event.api.Request2 a0) {}
    public default void sendData(java.lang.String a0, java.util.List<java.lang.String> a1, boolean a2, java.util.Map<java.lang.String, java.lang.String> a3, org.json.JSONObject a4) {}
    public default void sendEvent(java.lang.String a0) {}
    public default void setCallback(com.bytedance.sdk.component.report.api.Callback2 a0) {}
    public default void setEnabled(boolean a0) {}
    public default com.bytedance.sdk.component.eventlog.api.RequestSender getRequestSender() { return null; }
}

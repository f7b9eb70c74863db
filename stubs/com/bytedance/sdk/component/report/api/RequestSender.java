// Stand-in for com.bytedance.sdk.component.report.api.RequestSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class RequestSender {
    public RequestSender() {}
    public void flush() {}
    public void release() {}
    public void send(com.bytedance.sdk.component.event.api.Request2 a0) {}
}

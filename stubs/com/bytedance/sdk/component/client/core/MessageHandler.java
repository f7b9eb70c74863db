// Stand-in for com.bytedance.sdk.component.client.core.MessageHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.client.core;

public class MessageHandler {
    public MessageHandler() {}
    public void markConnected() {}
    public void markEnqueued() {}
    public void markExecuteStart() {}
    public void markRequestStart() {}
    public void setRequestSentTime(long a0) {}
    public void setResponseReceivedTime(long a0) {}
}

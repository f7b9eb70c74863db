// Stand-in for com.bytedance.sdk.component.looper.HandlerWorker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.looper;

public class HandlerWorker extends com.bytedance.sdk.component.utils.MessageHandler {
    public HandlerWorker() {}
    public HandlerWorker(android.os.HandlerThread a0, com.bytedance.sdk.component.utils.MessageHandler.Callback a1) {}
    public java.lang.Object post(java.lang.Object a0) { return null; }
    public void quit() {}
    public void setCallback(com.bytedance.sdk.component.utils.MessageHandler.Callback a0) {}
}

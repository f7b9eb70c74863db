// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.EventSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class EventSender {
    public EventSender() {}
    public static void send(int a0, java.lang.String a1, java.util.Map<java.lang.String,java.lang.Object> a2, com.bytedance.sdk.openadsdk.core.appdownload.ResultCallback a3) {}
    public static void upload(java.lang.String a0, byte[] a1, java.lang.String a2, int a3, com.bytedance.sdk.openadsdk.core.appdownload.ResultCallback a4) {}
}

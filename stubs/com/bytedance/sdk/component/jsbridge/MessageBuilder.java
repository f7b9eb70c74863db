// Stand-in for com.bytedance.sdk.component.jsbridge.MessageBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class MessageBuilder {
    public MessageBuilder() {}
    public static com.bytedance.sdk.component.jsbridge.MessageBuilder create() { return null; }
    public java.lang.String build() { return null; }
    public com.bytedance.sdk.component.jsbridge.MessageBuilder put(java.lang.String a0, java.lang.Object a1) { return null; }
}

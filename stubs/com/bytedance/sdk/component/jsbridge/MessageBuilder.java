// Stand-in for com.bytedance.sdk.component.jsbridge.MessageBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class MessageBuilder {
    public MessageBuilder() {}
    public static java.lang.Object create() { return null; }
}

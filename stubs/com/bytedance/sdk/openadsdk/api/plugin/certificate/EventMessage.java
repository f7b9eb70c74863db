// Stand-in for com.bytedance.sdk.openadsdk.api.plugin.certificate.EventMessage, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.plugin.certificate;

public class EventMessage {
    public EventMessage() {}
    public EventMessage(java.lang.String a0) {}
}

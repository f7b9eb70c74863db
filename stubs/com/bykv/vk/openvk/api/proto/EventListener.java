// Stand-in for com.bykv.vk.openvk.api.proto.EventListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.api.proto;

public class EventListener {
    public EventListener() {}
    public void onEvent(int a0, com.bytedance.sdk.openadsdk.api.plugin.certificate.EventMessage a1) {}
}

// Stand-in for com.bytedance.sdk.component.eventlog.core.UriSender, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core;

public class UriSender {
    public UriSender() {}
    public void getType(android.net.Uri a0) {}
    public com.bytedance.sdk.component.eventlog.core.UriSender getUriSender() { return null; }
}

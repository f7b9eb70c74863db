// Stand-in for com.bytedance.sdk.component.image.net.FetchRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.net;

public class FetchRequest {
    public FetchRequest() {}
    public FetchRequest(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, com.bytedance.sdk.component.image.ProgressListener a3) {}
}

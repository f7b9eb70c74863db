// Stand-in for com.bytedance.sdk.openadsdk.core.if_.vf.vf, the Pangle ad SDK's image loader that the tree lacks (ad services are not rebuilt): compile-level; only its callback type.
package com.bytedance.sdk.openadsdk.core.if_.vf;

public class vf {
    public interface s {
        void vf(int code, String message, Throwable error);

        void vf(com.bytedance.sdk.component.x.fc response, com.bytedance.sdk.openadsdk.core.if_.vf.s result);
    }
}

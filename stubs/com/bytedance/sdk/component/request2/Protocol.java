// Stand-in for com.bytedance.sdk.component.request2.Protocol, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class Protocol {
    public Protocol() {}
    public static java.lang.Object HTTP_1_0;
    public static com.bytedance.sdk.component.request2.Protocol HTTP_1_1;
    public static com.bytedance.sdk.component.request2.Protocol HTTP_2;
    public static com.bytedance.sdk.component.request2.Protocol H2_PRIOR_KNOWLEDGE;
}

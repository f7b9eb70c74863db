// Stand-in for com.bytedance.sdk.openadsdk.ats.ATSMethod, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.ats;

public @interface ATSMethod {
    int value() default 0;
}

// Stand-in for com.bytedance.sdk.openadsdk.ats.ATS, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.ats;

public @interface ATS {
    boolean single() default false;
    java.lang.String value() default "";
}

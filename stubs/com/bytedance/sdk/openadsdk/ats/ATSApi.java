// Stand-in for com.bytedance.sdk.openadsdk.ats.ATSApi, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, the annotation that names an ATS interface.
package com.bytedance.sdk.openadsdk.ats;

public @interface ATSApi {
    java.lang.String value() default "";
}

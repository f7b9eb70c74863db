// Stand-in for com.bytedance.component.sdk.annotation.FloatRange, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.component.sdk.annotation;

public @interface FloatRange {
    int from() default 0;
    int to() default 0;
}

// Stand-in for com.bytedance.sdk.openadsdk.TTC, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface TTC {
    java.lang.String value();
}

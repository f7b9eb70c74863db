// Stand-in for com.bytedance.component.sdk.annotation.AnyThread, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.component.sdk.annotation;

public @interface AnyThread {
}

// Stand-in for com.bytedance.component.sdk.annotation.HungeonFlag, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.component.sdk.annotation;

public @interface HungeonFlag {
}

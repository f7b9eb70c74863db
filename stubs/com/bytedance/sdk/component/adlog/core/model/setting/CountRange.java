// Stand-in for com.bytedance.sdk.component.adlog.core.model.setting.CountRange, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adlog.core.model.setting;

public class CountRange {
    public CountRange() {}
    public static java.lang.Object of(int a0, int a1) { return null; }
}

// Stand-in for com.bytedance.android.metrics.ActionType, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.android.metrics;

public class ActionType {
    public ActionType() {}
    public static java.lang.Object CLICK;
}

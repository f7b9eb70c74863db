// Stand-in for com.bytedance.sdk.component.stats.api.Callback2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.stats.api;

public class Callback2 {
    public Callback2() {}
    public java.lang.String getTableName() { return null; }
}

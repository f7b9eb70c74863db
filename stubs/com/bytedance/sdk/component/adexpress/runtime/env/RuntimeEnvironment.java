// Stand-in for com.bytedance.sdk.component.adexpress.runtime.env.RuntimeEnvironment, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.runtime.env;

public class RuntimeEnvironment {
    public RuntimeEnvironment() {}
    public static com.bytedance.sdk.component.adexpress.runtime.env.RuntimeEnvironment getInstance() { return null; }
    public com.bytedance.sdk.component.looper.LooperManager getTaskHolder() { return null; }
}

// Stand-in for com.bytedance.sdk.component.pool.WrappedRunnable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.pool;

public class WrappedRunnable extends com.bytedance.sdk.component.b.pool.PriorityRunnable {
    public WrappedRunnable() { super(null); }
    public WrappedRunnable(java.lang.Runnable a0) { super(a0); }
}

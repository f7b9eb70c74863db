// Stand-in for com.bytedance.sdk.component.b.pool.ExecutionStrategy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.b.pool;

public interface ExecutionStrategy {
    public default java.lang.String transform(java.lang.String a0) { return null; }
}

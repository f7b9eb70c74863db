// Stand-in for com.bytedance.bdtracker.ArgTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public interface ArgTask<T> {
    public default java.lang.Boolean compute(java.lang.Object[] a0) { return null; }
    public default boolean execute() { return false; }
    public default java.lang.Boolean execute(java.lang.Object[] a0) { return null; }
    public default boolean get(android.content.Context a0) { return false; }
    public default java.lang.Boolean run(java.lang.Object[] a0) { return null; }
    public default java.lang.Boolean run(android.content.Context a0) { return execute(new java.lang.Object[] {a0}); }
    public default java.lang.Boolean execute(android.content.Context a0) { return execute(new java.lang.Object[] {a0}); }
}

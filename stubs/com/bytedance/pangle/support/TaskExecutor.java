// Stand-in for com.bytedance.pangle.support.TaskExecutor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.support;

public class TaskExecutor {
    public TaskExecutor() {}
    public static java.lang.Object execute(java.lang.Object a0) { return null; }
}

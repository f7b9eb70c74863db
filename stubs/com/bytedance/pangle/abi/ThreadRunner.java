// Stand-in for com.bytedance.pangle.abi.ThreadRunner, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.abi;

public class ThreadRunner {
    public ThreadRunner() {}
    public static java.lang.Object runInBackground(java.lang.Object a0) { return null; }
}

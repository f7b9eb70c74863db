// Stand-in for com.bytedance.sdk.component.thread.NamedRunnable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread;

public class NamedRunnable implements java.lang.Runnable {
    public NamedRunnable() {}
    public NamedRunnable(java.lang.String a0) {}
    public NamedRunnable(java.lang.String a0, int a1) {}
    public java.lang.String getName() { return null; }
    public int getPriority() { return 0; }
    public void run() {}
}

// Stand-in for com.bytedance.sdk.component.net.core.util.NamedTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.core.util;

public abstract class NamedTask implements java.lang.Runnable {
    public NamedTask() {}
    public NamedTask(java.lang.String a0) {}
    public void execute() {}
    public void run() { execute(); }
}

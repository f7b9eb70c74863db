// Stand-in for com.bytedance.vf.s.task.PeriodicTask, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.vf.s.task;

public class PeriodicTask {
    public PeriodicTask() {}
    public PeriodicTask(android.os.Handler a0, long a1, long a2) {}
    public java.lang.Object getInterval() { return null; }
    public void run() {}
    public void scheduleNext(java.lang.Object a0) {}
    public void start() {}
}

// Stand-in for com.bytedance.report.params.MessageTaskScheduler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.report.params;

public class MessageTaskScheduler {
    public MessageTaskScheduler() {}
    public static com.bytedance.report.params.MessageTaskScheduler getInstance() { return null; }
    public void postDelayed(long a0, java.lang.Runnable a1) {}
    public void postRepeated(long a0, java.lang.Object a1, int a2, long a3) {}
}

// Stand-in for com.bytedance.report.params.MessageTaskScheduler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.report.params;

public class MessageTaskScheduler {
    public MessageTaskScheduler() {}
    public static java.lang.Object getInstance() { return null; }
}

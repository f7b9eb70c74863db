// Stand-in for com.bytedance.sdk.component.thread.AdLogConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.thread;

public class AdLogConfig {
    public AdLogConfig() {}
    public static java.lang.Object execute(java.lang.Object a0) { return null; }
    public static java.lang.Object execute(java.lang.Object a0, int a1) { return null; }
    public static java.lang.Object executeAsync(java.lang.Object a0) { return null; }
    public static com.bytedance.sdk.component.thread.AdLogConfig getDefault() { return null; }
    public static java.util.concurrent.ExecutorService getExecutor() { return null; }
    public static java.util.concurrent.ExecutorService getExecutorService() { return null; }
    public static java.lang.Object getStatus() { return null; }
    public static boolean isLogEnabled() { return false; }
    public static boolean isResizeEnabled() { return false; }
    public static void schedule(java.lang.Object a0, int a1) {}
    public static void setEnabled(boolean a0) {}
    public static void setLogEnabled(boolean a0) {}
    public static void setMode(int a0) {}
    public static java.lang.Object submit(java.lang.Object a0) { return null; }
    public static void submit(java.lang.Object a0, int a1) {}
    public static java.lang.Object submitTask(java.lang.Object a0, int a1) { return null; }
    public static int maxPoolSize;
    public static int processorCount;
}

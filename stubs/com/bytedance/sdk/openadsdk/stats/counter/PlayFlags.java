// Stand-in for com.bytedance.sdk.openadsdk.stats.counter.PlayFlags, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.stats.counter;

public class PlayFlags {
    public PlayFlags() {}
    public void add(int a0) {}
    public boolean checkFlag(int a0) { return false; }
    public java.lang.Object getStatus(int a0) { return null; }
    public boolean has(int a0) { return false; }
}

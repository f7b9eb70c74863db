// Stand-in for com.bytedance.keva.KevaMonitor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.keva;

public interface KevaMonitor {
}

// Stand-in for com.bytedance.pangle.archive.PluginOptimizer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.archive;

public class PluginOptimizer {
    public PluginOptimizer() {}
    public interface Handler {
        public default boolean relocateAndVerify(java.lang.String a0, int a1) { return false; }
    }
}

// Stand-in for com.bytedance.pangle.util.PluginRecordStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class PluginRecordStore {
    public PluginRecordStore() {}
    public static java.lang.Object getInstance() { return null; }
}

// Stand-in for com.bytedance.pangle.util.PluginRecordStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class PluginRecordStore {
    public PluginRecordStore() {}
    public static com.bytedance.pangle.util.PluginRecordStore getInstance() { return null; }
    public java.lang.String getAlias(java.lang.String a0) { return null; }
    public boolean isValidVersion(java.lang.String a0, int a1) { return false; }
    public void setAlias(java.lang.String a0, java.lang.String a1) {}
    public void setPluginPath(java.lang.String a0, java.lang.String a1) {}
    public void setVersionState(java.lang.String a0, int a1, boolean a2) {}
}

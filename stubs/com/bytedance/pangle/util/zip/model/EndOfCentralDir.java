// Stand-in for com.bytedance.pangle.util.zip.model.EndOfCentralDir, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.zip.model;

public class EndOfCentralDir {
    public EndOfCentralDir() {}
    public void setCentralDirOffset(long a0) {}
    public void setTotalEntries(int a0) {}
    public long getCentralDirOffset() { return 0; }
    public int getTotalEntries() { return 0; }
}

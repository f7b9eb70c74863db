// Stand-in for com.bytedance.pangle.util.zip.model.LoadResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.zip.model;

public class LoadResult {
    public LoadResult() {}
    public LoadResult(java.lang.String a0) {}
    public com.bytedance.pangle.util.zip.model.CentralDirectory getCentralDir() { return null; }
    public com.bytedance.pangle.util.zip.model.EndOfCentralDir getEndOfCentralDir() { return null; }
    public java.io.File getFile() { return null; }
    public com.bytedance.pangle.util.zip.io.DataIo getIo() { return null; }
    public void setCentralDir(com.bytedance.pangle.util.zip.model.CentralDirectory a0) {}
    public void setEndOfCentralDir(com.bytedance.pangle.util.zip.model.EndOfCentralDir a0) {}
}

// Stand-in for com.bytedance.pangle.util.zip.model.CentralDirectory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.zip.model;

public class CentralDirectory {
    public CentralDirectory() {}
    public void setEntries(java.util.List<com.bytedance.pangle.util.zip.model.ZipEntry2> a0) {}
    public java.util.List<com.bytedance.pangle.util.zip.model.ZipEntry2> getEntries() { return null; }
    public void setSkippedNames(java.util.Set<java.lang.String> a0) {}
}

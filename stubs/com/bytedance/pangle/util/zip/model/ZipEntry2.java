// Stand-in for com.bytedance.pangle.util.zip.model.ZipEntry2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.zip.model;

public class ZipEntry2 {
    public ZipEntry2() {}
    public java.lang.Object getCompressedSize() { return null; }
    public java.lang.Object getCrc() { return null; }
    public int getExtraLength() { return 0; }
    public long getHeaderLength() { return 0; }
    public int getLocalExtraLength() { return 0; }
    public int getLocalHeaderPrefix() { return 0; }
    public long getLocalOffset() { return 0; }
    public long getLocalTailLength() { return 0; }
    public int getMethod() { return 0; }
    public java.lang.String getName() { return null; }
    public int getOriginalExtraLength() { return 0; }
    public int getTotalSize() { return 0; }
    public java.lang.Object getUncompressedSize() { return null; }
    public void setCompressedSize(long a0) {}
    public void setCrc(long a0) {}
    public void setExtraLength(int a0) {}
    public void setLocalExtraLength(int a0) {}
    public void setLocalOffset(long a0) {}
    public void setMethod(int a0) {}
    public void setName(java.lang.String a0) {}
    public void setNameLength(int a0) {}
    public void setUncompressedSize(long a0) {}
}

// Stand-in for com.bytedance.pangle.util.zip.io.DataIo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.zip.io;

public class DataIo {
    public DataIo() {}
    public long readUInt(java.io.RandomAccessFile a0) { return 0; }
    public int readUShort(java.io.RandomAccessFile a0) { return 0; }
    public void writePadding(java.io.RandomAccessFile a0, int a1) {}
    public void writeUInt(java.io.ByteArrayOutputStream a0, int a1) {}
    public void writeUShort(java.io.ByteArrayOutputStream a0, int a1) {}
}

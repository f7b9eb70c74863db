// Stand-in for com.bytedance.sdk.component.cache.disk.DiskLruCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.disk;

public class DiskLruCache {
    public DiskLruCache() {}
    public static com.bytedance.sdk.component.cache.disk.DiskLruCache open(java.io.File a0, int a1, int a2, long a3, java.util.concurrent.ExecutorService a4) throws java.io.IOException { return null; }
    public static java.lang.Object NULL_OUTPUT_STREAM;
    public com.bytedance.sdk.component.cache.disk.DiskLruCache.Editor edit(java.lang.String a0) throws java.io.IOException { return null; }
    public void flush() {}
    public com.bytedance.sdk.component.cache.disk.DiskLruCache.Snapshot get(java.lang.String a0) throws java.io.IOException { return null; }
    public void setMaxSize(long a0) {}
    public static class Editor {
        public Editor() {}
        public void abort() throws java.io.IOException {}
        public void commit() {}
        public java.io.OutputStream newOutputStream(int a0) { return null; }
    }
    public static class Snapshot {
        public Snapshot() {}
        public java.io.InputStream getInputStream(int a0) { return null; }
    }
}

/*
 * Wraps a size-limited DiskLruCache as a string-keyed DiskStore that holds one byte array per key.
 * The constructor opens the cache once, and readBytes, openStream and write return null or false
 * if that open failed. Reads go through a snapshot's stream at index 0. Writes go through an
 * editor that is committed and flushed, or aborted on an I/O error. The configured maximum is kept
 * so resize can scale it later.
 */
package com.bytedance.sdk.component.cache.disk;

import strings.guard.runtime.codec.impl.StringDecoder;

import com.textguard.core.codec.TextDecoder;
import com.bytedance.sdk.component.cache.DiskStore;
import com.bytedance.sdk.component.cache.disk.util.IoUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

public class DiskCache implements DiskStore {

    /**
     * This is the limit given at construction, and resize always scales from it rather than from
     * the cache's current limit.
     */
    private long maxSize;

    // Current disk cache.
    private DiskLruCache diskCache;


    public DiskCache(File cacheDir, long maxSize, ExecutorService diskIO) {
        this.maxSize = maxSize;
        try {
            this.diskCache = DiskLruCache.open(cacheDir, 20210302, 1, maxSize, diskIO);
        } catch (IOException e) {
            // On failure diskCache stays null, and the null checks in readBytes, openStream and
            // write rely on that.
            LogUtils.e(TextDecoder.decode(new byte[]{}, 171), e.toString());
        }
    }

    public boolean contains(String key) {
        boolean z = false;
        DiskLruCache.Snapshot s = null;
        // The result is true only when a snapshot exists. The snapshot is closed in finally, and
        // an IOException reports false.
        boolean z2 = true;
        try {
            s = diskCache.get(key);
            if (s == null) {
                z2 = false;
            }
            z = z2;
            return z;
        } catch (IOException e) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 166), e.getMessage());
            return z;
        } finally {
            IoUtils.close(s);
        }
    }

    @Override
    public boolean contains(Object key) {
        // The cast throws ClassCastException for a key that is not a String.
        return contains((String) key);
    }

    @Override
    public Object get(Object key) {
        return readBytes((String) key);
    }

    public byte[] readBytes(String key) {
        if (diskCache != null && key != null) {
            DiskLruCache.Snapshot diskLruCache;
            InputStream is = null;
            ByteArrayOutputStream baos = null;
            try {
                DiskLruCache diskLruCache2 = diskCache;
                diskLruCache = diskLruCache2.get(key);
                if (diskLruCache == null) {
                    return null;
                }
                is = diskLruCache.getInputStream(0);
                if (is != null) {
                    baos = new ByteArrayOutputStream();
                    // Copies the whole entry into memory in 1024-byte chunks. A 2500-byte entry
                    // takes reads of 1024, 1024 and 452 before read returns -1.
                    byte[] bytes = new byte[1024];
                    while (true) {
                        int read = is.read(bytes);

                        if (read == -1) {
                            break;
                        }
                        baos.write(bytes, 0, read);

                    }
                }
                return baos.toByteArray();
            } catch (IOException e) {
                LogUtils.e(TextDecoder.decode(new byte[]{}, 47), e.toString());
                return null;
            } finally {
                IoUtils.close(is);
                IoUtils.close(baos);
            }
        }
        return null;
    }

    @Override
    public InputStream openStream(String key) {
        DiskLruCache diskLruCache = diskCache;
        if (diskLruCache == null) {
            return null;
        }
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
            if (snapshot != null) {
                // The stream is returned open and the snapshot is not closed here, so closing it
                // is left to the caller.
                return snapshot.getInputStream(0);
            }
        } catch (IOException e) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 169), e.getMessage());
        }
        return null;
    }

    @Override
    public boolean write(String key, byte[] data) {
        if (diskCache == null || data == null || key == null) {
            return false;
        }
        OutputStream out = null;
        DiskLruCache.Editor diskEditor = null;
        try {
            diskEditor = diskCache.edit(key);
            // A null editor means no edit could be started for this key, so the write is refused
            // without touching the entry.
            if (diskEditor == null) {
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 41));
                sb.append(key);
                LogUtils.e(StringDecoder.decode(new byte[]{}, 10), sb.append(StringDecoder.decode(new byte[]{104, 117, 67, 68, 53, 52, 80, 89, 114, 105, 86, 106, 89, 67, 67, 90, 116, 74, 113, 82, 99, 116, 73, 107, 56, 47, 112, 101, 10}, 235)).toString());
                return false;
            }
            out = diskEditor.newOutputStream(0);
            // The editor handed out the placeholder stream, so nothing can be written.
            if (out == DiskLruCache.NULL_OUTPUT_STREAM) {
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 52));
                sb.append(key);
                LogUtils.e(TextDecoder.decode(new byte[]{}, 79), sb.append(TextDecoder.decode(new byte[]{-16, -106, -11, -111, -11, -82, -40, 83, 21, 22, 86, -17, -55, -10, -8, 3, -93, 116, -93, -78, 10, 105, -17, 127, 43, -35, -22, -6, 31}, 138)).toString());
                return false;
            }
            out.write(data);
            // Flush is called only after commit, so true is returned only when both succeed. An
            // IOException from either one goes to the abort path.
            diskEditor.commit();
            diskCache.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 163), e.toString());
            if (diskEditor != null) {
                try {
                    // Abort discards the partial edit. Any failure from abort itself is ignored,
                    // so false is still returned.
                    diskEditor.abort();
                } catch (IOException e2) {
                }
            }
            return false;
        } finally {
            // The stream is closed on every path, including after a successful commit.
            IoUtils.close(out);
        }
    }

    @Override
    public void resize(double factor) {
        // Resize the disk cache. The max size we use to init the disk cache
        // is used to compute this val.
        diskCache.setMaxSize((long) (maxSize * factor));
    }
}

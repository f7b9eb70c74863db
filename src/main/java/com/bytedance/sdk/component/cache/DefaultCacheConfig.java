/*
 * Holds cache limits for memory and disk plus a cache directory, and callers read them through the
 * CacheConfig getters. getInstance returns null until init runs, and init stores either the
 * caller's config or one built by create in a subdirectory of the plugin root. On first use,
 * create derives limits from the heap and from free space on the data partition. After that it
 * halves the current instance's limits. Either way, it clamps each limit into a fixed range.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.bytedance.sdk.component.cache.CacheConfig;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.protect.text.codec.StringDecoder;

import java.io.File;

public class DefaultCacheConfig implements CacheConfig, Cloneable {
    /**
     * volatile so that a config published by init is seen by threads that later call getInstance.
     */
    private static volatile CacheConfig instance = null;
    private long maxBytes;
    private int memoryBytes;
    private int maxCount;
    private boolean memoryEnabled;
    private boolean diskEnabled;
    private File directory;

    /**
     * Sets no count limit (maxCount 0, so isCountLimited is false) and enables each tier only when
     * its byte limit is nonzero.
     */
    public DefaultCacheConfig(int memoryBytes, long maxBytes, File file) {
        this(memoryBytes, 0, maxBytes, memoryBytes != 0, maxBytes != 0, file);
    }

    /**
     * Free bytes on the data partition; one factor is widened to long so the block product is
     * computed in 64 bits instead of overflowing int.
     */
    private static long availableDataBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
    }

    public static CacheConfig getInstance() {
        return instance;
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(5)
    public File getDirectory() {
        return this.directory;
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(7)
    public int getMaxCount() {
        return this.maxCount;
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(3)
    public boolean isMemoryEnabled() {
        return this.memoryEnabled;
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(4)
    public boolean isDiskEnabled() {
        return this.diskEnabled;
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(2)
    public int getMemoryBytes() {
        return this.memoryBytes;
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(8)
    public boolean isCountLimited() {
        return this.maxCount > 0;
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(1)
    public long getMaxBytes() {
        return this.maxBytes;
    }

    public DefaultCacheConfig(int memoryBytes, int maxCount, long maxBytes, boolean memoryEnabled, boolean diskEnabled, File directory) {
        this.maxBytes = maxBytes;
        this.memoryBytes = memoryBytes;
        this.maxCount = maxCount;
        this.memoryEnabled = memoryEnabled;
        this.diskEnabled = diskEnabled;
        this.directory = directory;
    }

    /**
     * A null config falls back to create, using a subdirectory of the plugin root directory.
     */
    public static void init(Context context, CacheConfig cacheConfig) {
        if (cacheConfig != null) {
            instance = cacheConfig;
        } else {
            instance = create(new File(PluginApi.getRootDir(context), StringDecoder.decode(new byte[]{}, 143)));
        }
    }

    /**
     * Creates the directory if it is absent, ignoring the mkdirs result, but does not store the
     * new config in instance. Memory ends between 5 MiB and 10 MiB and disk between 10 MiB and 30
     * MiB. For example, a 256 MiB heap gives 16 MiB, which is capped to 10 MiB, and an existing
     * instance with 6 MiB of memory gives 3 MiB, which is raised to 5 MiB.
     */
    public static CacheConfig create(File file) {
        file.mkdirs();
        // the heap limit is narrowed to int before it is scaled
        int memoryLimit = instance == null ? Math.min(Long.valueOf(Runtime.getRuntime().maxMemory()).intValue() / 16, 10485760) : Math.min(instance.getMemoryBytes() / 2, 10485760);
        long diskLimit = instance == null ? Math.min(availableDataBytes() / 16, 31457280L) : Math.min(instance.getMaxBytes() / 2, 31457280L);
        return new DefaultCacheConfig(Math.max(memoryLimit, 5242880), Math.max(diskLimit, 10485760L), file);
    }

    @Override // com.bytedance.sdk.component.cache.CacheConfig
    @ATSMethod(6)
    public boolean isSupported() {
        return true;
    }
}

// Stand-in for com.bytedance.sdk.component.cache.CacheConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache;

public interface CacheConfig {
    public default long getMaxBytes() { return 0; }
    public default int getMemoryBytes() { return 0; }
    public default java.lang.Object value() { return null; }
    public default java.io.File getDirectory() { return null; }
    public default int getMaxCount() { return 0; }
    public default boolean isMemoryEnabled() { return false; }
    public default boolean isDiskEnabled() { return false; }
    public default boolean isCountLimited() { return false; }
    public default boolean isSupported() { return false; }
}

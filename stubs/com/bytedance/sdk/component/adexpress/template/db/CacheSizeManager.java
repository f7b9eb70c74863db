// Stand-in for what CacheDbHolder.getCacheManager() hands the adexpress resource cache (part of the Pangle ad SDK that the tree lacks; ad services are not rebuilt): the member ResourceCache calls.
package com.bytedance.sdk.component.adexpress.template.db;

public interface CacheSizeManager {
    void setCacheSize(int size);
}

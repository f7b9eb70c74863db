// Stand-in for what CacheDbHolder.getLoaderFactory() hands the adexpress resource cache (part of the Pangle ad SDK that the tree lacks; ad services are not rebuilt): the member ResourceCache calls.
package com.bytedance.sdk.component.adexpress.template.db;

public interface LoaderFactory {
    com.bytedance.sdk.component.request3.DiskCacheLoader createDiskLoader();
}

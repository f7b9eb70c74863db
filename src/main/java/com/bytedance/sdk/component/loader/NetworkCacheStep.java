/*
 * Byte tier before the network: it reads the request's bytes key from the disk cache tied to the
 * config, or from every registered data cache when cross-cache lookup is on. A hit goes to
 * BytesStep without a response and is also copied into the byte cache when that cache is enabled,
 * so later loads can stop at DiskCacheStep. A miss moves on to NetworkFetchStep.
 */
package com.bytedance.sdk.component.loader;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.DataCache;
import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.core.Request;

import java.util.Collection;

public class NetworkCacheStep extends LoadStep {
    /**
     * A config may have no disk cache; a null provider counts as a miss.
     */
    private byte[] readFromCache(Request request, String key) {
        DiskCache cacheProvider = (DiskCache) request.getRegistry()
                .getDiskCache(request.getCacheConfig());
        if (cacheProvider == null) {
            return null;
        }
        return (byte[]) cacheProvider.get(key);
    }

    @Override
    public void process(Request request) {
        String key = request.getBytesKey();
        CacheConfig config = request.getCacheConfig();
        byte[] tmpBytes = null;

        if (!request.isCrossCacheLookup() && !config.isCrossCacheLookup()) {
            tmpBytes = readFromCache(request, key);
        } else {
            tmpBytes = readFromPool(request, key);
        }

        if (tmpBytes == null) {
            request.proceed(new NetworkFetchStep());
        } else {
            // The bytes are passed on before they are copied into the byte cache.
            request.proceed(new BytesStep(tmpBytes, null));
            if (config.isByteCacheEnabled()) {
                request.getRegistry()
                        .getByteCache(config)
                        .put(key, tmpBytes);
            }
        }
    }

    /**
     * Returns the first non-null hit in iteration order; a null collection or no hit yields null,
     * which leads to a network fetch.
     */
    private byte[] readFromPool(Request request, String key) {
        request.getRegistry()
                .getDiskCache(request.getCacheConfig());
        Collection<DataCache> caches = request.getRegistry().getDataCaches();
        if (caches == null) {
            return null;
        }

        byte[] bytes = null;

        for (DataCache cache : caches) {
            bytes = cache.get(key);
            if (bytes != null) {
                break;
            }
        }

        return bytes;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 244);
    }
}

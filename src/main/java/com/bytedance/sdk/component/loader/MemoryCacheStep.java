/*
 * First cache tier: for load types 1 and 2 it looks for a ready Bitmap, either in the cache
 * matching the request's config or, when cross-cache lookup is on in the request or the config, in
 * every registered bitmap cache. A hit is delivered at once with no raw bytes or response. A miss,
 * or any other load type, continues to the byte cache when it is enabled and to NetworkCacheStep
 * otherwise.
 */
package com.bytedance.sdk.component.loader;

import android.graphics.Bitmap;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.BitmapCache;
import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.core.Request;

import java.util.Collection;

public class MemoryCacheStep extends LoadStep {
    @Override
    public void process(Request request) {
        Bitmap bitmap = null;

        int loadType = request.getLoadType();
        // Load type 3 skips the lookup, so the bitmap stays null and the request falls through to
        // the byte tiers.
        if (loadType == 2 || loadType == 1) {
            if (request.isCrossCacheLookup() || request.getCacheConfig().isCrossCacheLookup()) {
                bitmap = searchAllCaches(request);
            } else {
                bitmap = getBitmapByKey(request);
            }
        }

        if (bitmap == null) {
            CacheConfig config = request.getCacheConfig();
            if (config.isByteCacheEnabled()) {
                request.proceed(new DiskCacheStep());
            } else {
                request.proceed(new NetworkCacheStep());
            }
            return;
        }

        request.proceed(new DeliverStep<>(bitmap, null, null, false));
    }

    private Bitmap getBitmapByKey(Request request) {
        return request.getRegistry()
                .getBitmapCache(request.getCacheConfig())
                .get(request.getBitmapKey());
    }

    /**
     * Returns the first non-null bitmap in the collection's iteration order, or null when the
     * collection is null, empty or has no entry for the key.
     */
    private Bitmap searchAllCaches(Request request) {
        Collection<BitmapCache> caches = request.getRegistry().getBitmapCaches();
        Bitmap bitmap = null;
        if (caches == null) {
            return null;
        }

        for (BitmapCache bmpCache : caches) {
            bitmap = bmpCache.get(request.getBitmapKey());
            if (bitmap != null) {
                break;
            }
        }

        return bitmap;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 208);
    }
}

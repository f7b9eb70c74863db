/*
 * Implements Cache for one cache id by passing ads to the CacheManager instance for that id. New
 * entries are stored on a TaskExecutor task, while get and evict run on the calling thread. An ad
 * with no expiry gets a default one before the put is queued. Removal is queued too, so a get
 * right after cache or remove may not see the change yet. The key-based, enabled-only and
 * resource-binding variants do nothing here.
 */
package com.bytedance.sdk.openadsdk.core.cache.memory;

import app.strings.app.codec.codec.StringDecoder;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

public class AsyncCache implements Cache {

    private final int cacheId;

    public AsyncCache(final int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void cache(final AdDisplaySize adDisplaySize, final AdInfo3 adInfo3) {
        // Default expiry, stored in seconds
        if (adInfo3.getExpireTime() <= 0) {
            // Expiry is stored in seconds: the current time in milliseconds plus 10,500,000 ms,
            // divided by 1000, which is 10,500 seconds (175 minutes) ahead. It is set on the
            // caller's thread so the queued put already sees it.
            adInfo3.setExpireTime((System.currentTimeMillis() + 2100 * 5000) / 1000);
        }

        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 74)) {
            @Override
            public void run() {
                CacheManager.getInstance(AsyncCache.this.cacheId).put(adDisplaySize, adInfo3, false);

            }
        });
    }

    @Override
    public void cacheByKey(final AdDisplaySize adDisplaySize, final AdInfo3 adInfo3) {

    }

    @Override
    public void bindResource(final AdDisplaySize adDisplaySize, final AdInfo3 adInfo3,
            final Object resource, final boolean isBackUrl) {

    }

    @Override
    public void cacheIfEnabled(final AdDisplaySize adDisplaySize, final AdInfo3 adInfo3) {

    }

    @Override
    public boolean isSupported(final String material) {
        return true;
    }

    @Override
    public AdInfo3 get(final String cacheKey, final long minStartTime) {
        return CacheManager.getInstance(cacheId).get(cacheKey, false, minStartTime);
    }

    @Override
    public void remove(String adTag, final AdInfo3 adInfo3) {
        TaskExecutor.submit(new NamedRunnable(StringDecoder.decode(new byte[]{}, 111)) {
            @Override
            public void run() {
                CacheManager.getInstance(AsyncCache.this.cacheId).removeByTag(adTag, adInfo3.getAdTag());
            }
        });
    }

    @Override
    public void evict(String material) {
        CacheManager.getInstance(cacheId).evict(material);
    }
}

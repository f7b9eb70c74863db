/*
 * Implements Cache for one cache id by delegating to CacheManager, with each read also removing
 * what it returned. cache sets a default expiry and queues the put on TaskExecutor, while get and
 * evict run on the calling thread. The key-based, enabled-only, resource-binding and remove
 * methods do nothing.
 */
package com.bytedance.sdk.openadsdk.core.cache.memory;

import com.textutil.encoded.runtime.StringDecoder;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

public class SimpleCache implements Cache {

    private int cacheId;

    public SimpleCache(final int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void cache(final AdDisplaySize adDisplaySize, final AdInfo3 adInfo3) {
        if (adInfo3.getExpireTime() <= 0) {
            // Defaults the expiry to 10,500 seconds from now, computed as (now in ms + 10,500,000)
            // / 1000.
            adInfo3.setExpireTime((System.currentTimeMillis() + 2100 * 5000) / 1000);
        }

        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 249)) {
            @Override
            public void run() {
                CacheManager.getInstance(cacheId).put(adDisplaySize, adInfo3, false);
            }
        });
    }

    @Override
    public boolean isSupported(String material) {
        return true;
    }

    @Override
    public AdInfo3 get(String cacheKey, long minStartTime) {
        AdInfo3 info3 = CacheManager.getInstance(cacheId).get(cacheKey, false, minStartTime);
        // Each entry is handed out only once
        if (info3 != null) {
            // Removal passes cacheKey as the tag together with the ad's own tag, and it runs on
            // the calling thread before the ad is returned.
            CacheManager.getInstance(cacheId).removeByTag(cacheKey, info3.getAdTag());
        }
        return info3;
    }

    @Override
    public void cacheByKey(AdDisplaySize adDisplaySize, AdInfo3 adInfo3) {

    }

    @Override
    public void cacheIfEnabled(AdDisplaySize adDisplaySize, AdInfo3 adInfo3) {

    }

    @Override
    public void bindResource(AdDisplaySize adDisplaySize, AdInfo3 adInfo3, Object resource,
            boolean isBackUrl) {

    }

    @Override
    public void evict(String material) {
        CacheManager.getInstance(cacheId).evict(material);
    }

    @Override
    public void remove(String adTag, AdInfo3 adInfo3) {

    }
}

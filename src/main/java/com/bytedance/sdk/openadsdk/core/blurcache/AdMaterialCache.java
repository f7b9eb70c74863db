/*
 * Keeps up to ten valid CachedMaterial entries in one process-wide LRU keyed by string, and
 * schedules background preloads for ads that meet fixed conditions. Every method does nothing
 * until the settings report loaded. getCache checks validity again, so an entry that has become
 * invalid since insertion reads as a miss.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.download.controller.AdMaterialChecker;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.model.CachedMaterial;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.strings.decode.util.StringDecoder;

public class AdMaterialCache {

    /**
     * Capacity counts entries, because LruCache sizes each entry as 1 by default; the least
     * recently used entry is evicted first.
     */
    private static final LruCache<String, CachedMaterial> cache = new LruCache<>(10);

    /**
     * Ignores an empty key and a null or invalid material; putting an existing key replaces its
     * value.
     */
    public static void putCache(String key, CachedMaterial materialData) {
        if (!SdkContext.getSettings().isLoaded()) {
            return;
        }
        if (TextUtils.isEmpty(key) || materialData == null || !materialData.isValid()) {
            return;
        }
        cache.put(key, materialData);
    }

    public static CachedMaterial getCache(String key) {
        if (!SdkContext.getSettings().isLoaded()) {
            return null;
        }
        CachedMaterial cached = cache.get(key);
        if (cached != null && cached.isValid()) {
            return cached;
        }
        return null;
    }


    /**
     * Preloads only when the app id is non-empty, the interaction type is 4, the open url is
     * empty, the play info is absent or in state 0, and the checker's interaction type is 2. The
     * preload runs on TaskExecutor, not on the caller's thread.
     */
    public static void cacheEligibleAd(final AdInfo3 ad) {
        if (!SdkContext.getSettings().isLoaded()) {
            return;
        }
        if (ad == null) {
            return;
        }
        String creativeId = ad.getAppInfo() != null ? ad.getAppInfo().getId() : "";
        if (TextUtils.isEmpty(creativeId)) {
            return;
        }

        if (ad.getInteractionType() != 4) {
            return;
        }

        if (!TextUtils.isEmpty(ad.getOpenUrl())) {
            return;
        }

        if (ad.getPlayInfo() != null && ad.getPlayInfo().getState() != 0) {
            return;
        }

        if (AdMaterialChecker.getInteractionType(ad) != 2) {
            return;
        }

        final String cid = creativeId;

        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 40)) {
            @Override
            public void run() {
                SdkContext.getMaterialLoader().preload(ad, cid);
            }
        });
    }
}

/*
 * Serves an ad request from stored entries when it can, and otherwise goes to the network.
 * loadAsync runs on the cache pool and calls loadFromCache. That method queries unexpired entries
 * for the position and, if the SDK config enables it, drops entries whose ads ReferenceCache still
 * holds. It then sorts the entries, keeps at most the requested count and merges them. A null or
 * empty result falls back to NetworkStrategy with a CacheRequestCallback.
 */
package com.kwad.components.core.cache;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.core.request.model.AdRequest;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.utils.Task;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CacheFirstStrategy implements CacheStrategy {

    @Nullable
    @WorkerThread
    public static AdResultData loadFromCache(AdRequest adRequest) {
        EntryStore entryStore = EntryStore.getInstance();
        if (entryStore == null) {
            return null;
        }
        final int adNum = adRequest.getAdNum();
        String posId = String.valueOf(adRequest.getPosId());
        CacheConfig config = CacheConfig.getByPosId(adRequest.getPosId());
        // The current time is passed in seconds to match CacheEntry's expireTime. The row limit is
        // the config's cache size, which is 1 when only the default config exists.
        List<CacheEntry> entries = entryStore.queryRecent(posId, System.currentTimeMillis() / 1000, config.getCacheSize());
        if (SdkConfig.isCacheDedupEnabled()) {
            removeDuplicates(entries);
        }
        if (entries != null && entries.size() > 0) {
            Collections.sort(entries);
            // After the sort the best ecpm comes first, so with 4 entries and adNum 2 only the top
            // two are merged.
            entries = entries.subList(0, Math.min(entries.size(), adNum));
            return CacheEntry.mergeToAdResult(entries);
        }
        return null;
    }

    /**
     * Removes entries in place through the iterator, which avoids a
     * ConcurrentModificationException while looping.
     */
    private static void removeDuplicates(List<CacheEntry> entries) {
        if (entries == null) {
            return;
        }
        for (Iterator<CacheEntry> iterator = entries.iterator(); iterator.hasNext(); ) {
            CacheEntry entry = iterator.next();
            if (ReferenceCache.getInstance().contains(entry)) {
                Logger2.d(StringDecoder.decode(new byte[]{}, 87), new StringBuilder(StringDecoder.decode(new byte[]{}, 108)).append(entry.getAdId()).toString());
                iterator.remove();
            }
        }
    }

    @Override
    public final void loadAsync(final AdRequest adRequest) {
        GlobalThreadPools.getCachePool().submit(new Task() {
            @Override
            public final void doTask() {
                AdResultData result = loadFromCache(adRequest);
                if (result != null && !result.isAdResultDataEmpty()) {
                    AdRequest.deliverResult(adRequest, result, true);
                } else {
                    NetworkStrategy.loadWithCallback(adRequest, new CacheRequestCallback(adRequest));
                }
            }
        });
    }

    @Override
    public final String getName() {
        return StringDecoder.decode(new byte[]{}, 51);
    }
}

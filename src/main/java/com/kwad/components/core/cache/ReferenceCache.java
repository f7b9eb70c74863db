/*
 * Tracks ads that are currently in use, keyed by position and ad ID. Each ad is held through a
 * WeakReference, so tracking does not keep the ad object alive. add registers AdInstance objects,
 * remove drops a key by template, and contains lets the cache strategy skip entries whose ad
 * object is still reachable. A ConcurrentHashMap backs these calls so they can come from different
 * threads.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import app.util.message.MessageHelper;
import app.util.text.codec.bytes.ByteArrayStringDecoder;
import com.guard.text.codec.StringDecoder;
import com.kwad.components.core.internal.api.AdInstance;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 保存正在使用/展示中的广告, 对对象使用弱引用
 */
public class ReferenceCache {
    private ConcurrentHashMap<String, WeakReference<Object>> cacheMap = new ConcurrentHashMap<>();

    private static volatile ReferenceCache instance;

    /**
     * Builds the key from the template's long IDs. contains finds what add stored only if
     * buildKeyFromEntry produces the same text from the entry's string IDs.
     */
    private static String buildKey(AdTemplate adTemplate) {
        long posId = AdTemplateHelper.getPosId(adTemplate);
        long adId = AdTemplateHelper.getAdId(adTemplate);
        StringBuilder builder = new StringBuilder().append(posId);
        return MessageHelper.appendDecodedLongReturn(new byte[]{}, 213, builder, adId);
    }

    private static String buildKeyFromEntry(CacheEntry entry) {
        String posId = entry.getPosId();
        String adId = entry.getAdId();
        StringBuilder builder = MessageHelper.newBuilderWithString(posId);
        return MessageHelper.appendDecodedStringReturn(new byte[]{}, 26, builder, adId);
    }

    @NonNull
    public static ReferenceCache getInstance() {
        if (instance == null) {
            synchronized (ReferenceCache.class) {
                if (instance == null) {
                    instance = new ReferenceCache();
                }
            }
        }
        return instance;
    }

    public final boolean contains(CacheEntry entry) {
        String key = buildKeyFromEntry(entry);
        MessageHelper.logAppendedMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 235)), key, StringDecoder.decode(new byte[]{}, 99));
        // The separate containsKey and get calls can be interleaved with a remove, so the
        // reference is null-checked below.
        if (!cacheMap.containsKey(key)) {
            return false;
        }
        WeakReference<Object> reference = cacheMap.get(key);
        // A key whose object has been garbage-collected counts as absent, but its stale entry
        // stays in the map.
        boolean alive = reference != null && reference.get() != null;

        if (alive) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 72), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 244)).append(reference.get()).toString());
        }
        return alive;
    }

    public final void add(Object instance) {
        // Objects that are not AdInstance are ignored without any signal.
        if (instance instanceof AdInstance) {
            AdInstance adInstance = (AdInstance) instance;
            String key = buildKey(adInstance.getAdTemplate());
            // A later add for the same position and ad replaces the earlier reference.
            cacheMap.put(key, new WeakReference<>(instance));
        }
    }

    public final void remove(AdTemplate adTemplate) {
        String key = buildKey(adTemplate);
        cacheMap.remove(key);
    }
}

/*
 * Keeps one shared cache front end per type and converts ads to and from encrypted JSON on their
 * way into and out of a CacheBackend. put turns an AdInfo3 into a CacheBackend.CachedAd holding
 * the encrypted JSON, start timestamp, scaled expiry and tag. get decrypts the stored payload and
 * rebuilds the ad with AdParser, marking it as coming from the cache. The other methods pass
 * straight through to the backend; the tag methods first drop calls with an empty size or tag.
 */
package com.bytedance.sdk.openadsdk.core.cache.store;

import android.text.TextUtils;

import com.textcodec.runtime.support.StringDecoder;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.ad.model.display.AdDisplaySize;

import org.json.JSONObject;

public class CacheManager {

    private final CacheBackend backend;

    /**
     * All four instances are built eagerly when the class loads, each with its own CacheBackend
     * created for the matching type.
     */
    private static final CacheManager instance7 = new CacheManager(7);
    private static final CacheManager instance8 = new CacheManager(8);
    private static final CacheManager instance3 = new CacheManager(3);
    private static final CacheManager instance0 = new CacheManager(0);

    private CacheManager(int type) {
        backend = new CacheBackend(type);
    }

    /**
     * Types 7, 8 and 3 get their own instance; any other value, 0 included, returns the type-0
     * instance, so unknown types share its storage.
     */
    public static CacheManager getInstance(int type) {
        switch (type) {
            case 7:
                return instance7;
            case 8:
                return instance8;
            case 3:
                return instance3;
            default:
                return instance0;
        }
    }

    public void disable(String id) {
        backend.disable(id);
    }

    public void evict(String id) {
        backend.evict(id);
    }

    /**
     * 存入广告信息
     */
    public void put(AdDisplaySize size, AdInfo3 ad, boolean enabled) {
        if (size == null) {
            return;
        }
        if (ad == null) {
            return;
        }
        {
            // A missing extra-data object counts as 0, so only an explicit value of 1 under the
            // decoded key keeps the ad out of the cache.
            int cacheDisable = ad.getExtraData() == null ? 0 : ad.getExtraData().optInt(StringDecoder.decode(new byte[]{}, 128));
            if (cacheDisable == 1) {
                return;
            }
        }

        String key = size.getKey();
        String value = CipherUtils.encrypt(ad.toJson().toString());
        // Integer division turns the clock into whole three-hour periods since the epoch before
        // the ad's offset is added: 21,600,000 ms gives 21,600 s, 360 min, 6 h, then 2.
        long offset = System.currentTimeMillis() / 1000 / 60 / 60 / 3 + AdUtils.getCacheOffset(ad);

        // The expiry is multiplied by 1000L so the product is computed in long arithmetic rather
        // than int.
        CacheBackend.CachedAd entry = new CacheBackend.CachedAd(value, ad.getStartTimestamp(), ad.getExpireTime() * 1000L, ad.getAdTag());

        backend.put(key, entry, enabled, offset);
    }

    /**
     * 查询广告
     */
    public AdInfo3 get(String size, boolean enabled, long offset) {

        long start = System.currentTimeMillis();

        CacheBackend.CachedAd entry = null;
        entry = backend.get(size, enabled, offset);

        if (entry == null) {
            long spend = System.currentTimeMillis() - start;

            return null;
        }

        long cost = System.currentTimeMillis() - start;


        // The payload is the encrypted JSON written by put, so it must be decrypted before it can
        // be parsed.
        String json = CipherUtils.decrypt(entry.data);

        // Any failure while parsing the decrypted JSON is swallowed and control falls through to
        // return null, the same result as a cache miss.
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdInfo3 ad = AdParser.parse(jsonObject);
            ad.setFromCache(true);
            ad.setSourceType(101);
            // The rebuilt ad takes its start timestamp and tag from the cache entry rather than
            // from the parsed JSON.
            ad.setStartTimestamp(entry.startTime);
            ad.setAdTag(entry.tag);
            return ad;
        } catch (Exception e) {

        }

        return null;
    }

    public void remove(String key) {
        backend.remove(key);
    }

    public void removeByTag(String size, String tag) {
        if (TextUtils.isEmpty(size) || TextUtils.isEmpty(tag)) {
            return;
        }
        backend.removeByTag(size, tag);
    }

    public void setEnabledByTag(String size, String tag, boolean enabled) {
        if (TextUtils.isEmpty(size) || TextUtils.isEmpty(tag)) {
            return;
        }
        backend.setEnabledByTag(size, tag, enabled);
    }

    public void clear() {
        backend.clear();
    }

    /**
     * Runs a flag test on the ad's extra data like the one in put, without storing anything; a
     * null ad or a flag value of 1 makes it not cacheable.
     */
    public static boolean isCacheable(AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return false;
        }
        {
            int cacheDisable = adInfo3.getExtraData() == null ? 0 : adInfo3.getExtraData().optInt(StringDecoder.decode(new byte[]{}, 205));
            if (cacheDisable == 1) {
                return false;
            }
        }
        return true;
    }
}

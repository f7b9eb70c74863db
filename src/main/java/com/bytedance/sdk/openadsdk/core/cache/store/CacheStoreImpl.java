/*
 * Implements CacheDao on a key-value store in which each cache key maps to a set of JSON strings,
 * one per cached entry. Every operation reads the whole set for the prefixed key, decodes entries
 * with CacheEntry.fromJson, builds a new set and writes it back with putSet, so each change is a
 * read-modify-write of the full set with no locking in this class. CacheEntry holds an entry's
 * timing, enabled flag, tag, version and payload, and judges its validity against a
 * CacheBackend.CacheQuery. select picks one usable entry according to the query's sort type.
 */
package com.bytedance.sdk.openadsdk.core.cache.store;

import stringcodec.runtime.bytes.decode.support.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textcodec.runtime.support.StringDecoder;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheStoreImpl implements CacheDao {

    /**
     * Single static store shared by every instance of this class.
     */
    private static final KeyValueStore cache = HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 85));

    /**
     * Builds the store key by prefixing the type; a null or empty type is first replaced by a
     * fixed default, so all such calls share one set.
     */
    private String keyFor(String type) {
        if (TextUtils.isEmpty(type)) {
            type = ByteArrayStringDecoder.decode(new byte[]{}, 44);
        }
        return ByteArrayStringDecoder.decode(new byte[]{}, 75) + type;
    }

    /**
     * In put the key field receives the CachedAd's data, so it carries the stored payload, and
     * select passes it back as the first CachedAd constructor argument; an empty key therefore
     * means an entry with no payload.
     */
    public static class CacheEntry {

        public long createTime;
        public long expireTime;
        public boolean enabled;
        public String key;
        public String tag;
        public long accessTime;
        public int version;

        public CacheEntry(String key, long createTime, long expireTime, boolean enabled, String tag, long accessTime, int version) {
            this.createTime = createTime;
            this.expireTime = expireTime;
            this.enabled = enabled;
            this.key = key;
            this.tag = tag;
            this.accessTime = accessTime;
            this.version = version;
        }

        /**
         * Starts from defaults and fills fields from the JSON; if the string is not valid JSON the
         * defaults remain, giving an empty key and expireTime 0, which isInvalid rejects. When
         * parsing succeeds but the enabled field is missing, enabled becomes false, unlike the
         * true default kept on a parse failure.
         */
        public static CacheEntry fromJson(String json) {
            String key = "";
            String tag = "";
            long expireTime = 0;
            long createTime = 0;
            boolean enabled = true;
            int version = 0;
            long accessTime = 0;
            try {
                JSONObject jsonObject = new JSONObject(json);
                createTime = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 240), 0);
                expireTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 13), 0);
                enabled = jsonObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 4), false);
                key = jsonObject.optString(StringDecoder.decode(new byte[]{125, 28, 106, 2, 120, 47, 92, -101, -28, -20, -65, 82, 123}, 194), "");
                version = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 164), 0);
                tag = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 142), "");
                accessTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 147), 0);
            } catch (JSONException e) {

            }
            return new CacheEntry(key, createTime, expireTime, enabled, tag, accessTime, version);
        }

        public boolean isInvalid(CacheBackend.CacheQuery query) {
            // expireTime is compared directly with the wall clock in milliseconds, so it is
            // treated as an absolute time, not a duration.
            if (System.currentTimeMillis() > expireTime) {
                // 1. 是否过期
                return true;
            }
            if (TextUtils.isEmpty(key)) {
                // 2. 是否失效
                return true;
            }
            // Only queries that require validity check the version; entries stored without a
            // version read back as 0 and fail here.
            if (query.requiresValid()) {
                // 3. 版本号是否匹配
                if (7010 != version) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 97), createTime);
                obj.put(StringDecoder.decode(new byte[]{}, 207), expireTime);
                obj.put(StringDecoder.decode(new byte[]{}, 34), enabled);
                obj.put(StringDecoder.decode(new byte[]{}, 49), key);
                obj.put(StringDecoder.decode(new byte[]{}, 45), version);
                obj.put(StringDecoder.decode(new byte[]{}, 5), tag);
                obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 133), accessTime);
            } catch (JSONException e) {

            }
            return obj.toString();
        }

        /**
         * Entries built through this constructor are stamped with version 7010, the only version
         * isInvalid accepts for queries that require validity.
         */
        public CacheEntry(String key, long createTime, long expireTime, boolean enabled, String tag, long accessTime) {
            this(key, createTime, expireTime, enabled, tag, accessTime, 7010);
        }

        /**
         * Usable means valid and enabled; disabled entries stay stored and still pass isInvalid,
         * so removeExpired keeps them.
         */
        public boolean isUsable(CacheBackend.CacheQuery query) {
            if (isInvalid(query)) {
                return false;
            }
            if (!enabled) {
                return false;
            }

            return true;
        }
    }

    @Override
    public void disable(String key) {
        // Passing the empty set as the default makes a missing key yield no entries, so disable
        // then writes back an empty set.
        CopyOnWriteArraySet<String> cacheEntries = new CopyOnWriteArraySet<>();
        cacheEntries.addAll(cache.getSet(keyFor(key), cacheEntries));
        CopyOnWriteArraySet<String> deletes = new CopyOnWriteArraySet<>();
        for (String jsonString : cacheEntries) {
            CacheEntry entry = CacheEntry.fromJson(jsonString);
            entry.enabled = false;
            // Each entry is re-serialized with enabled false; entries that become identical
            // strings collapse into one in the set.
            deletes.add(entry.toString());
        }
        cache.putSet(keyFor(key), deletes);
    }

    @Override
    public void put(String key, CacheBackend.CachedAd v, boolean enabled, long accessTime, CacheBackend.CacheQuery query) {
        CopyOnWriteArraySet<String> cacheEntries = new CopyOnWriteArraySet<>();
        cacheEntries.addAll(cache.getSet(keyFor(key), cacheEntries));

        // A limit of 0 or less makes put return without storing anything.
        if (query.getLimit() > 0) {
            // Only one entry is dropped per call, so a set that already holds more than the limit
            // stays above it after the new entry is added.
            if (query.getLimit() > 0 && cacheEntries.size() >= query.getLimit()) {
                // 超出上限，移除 createTime 最大的一条
                String oldest = null;
                long value = 0;
                // The loop keeps the entry with the largest createTime, the first seen winning
                // ties: with createTime 10, 20 and 30 the 30 entry is removed before the new one
                // is added.
                for (String jsonString : cacheEntries) {
                    CacheEntry entry = CacheEntry.fromJson(jsonString);
                    if (oldest != null && value >= entry.createTime) {
                        continue;
                    }
                    value = entry.createTime;
                    oldest = jsonString;
                }
                cacheEntries.remove(oldest);
            }
        } else {
            return;
        }

        // accessTime comes from the caller and the short constructor stamps version 7010; a
        // serialized entry identical to one already in the set is not added twice.
        CacheEntry entry = new CacheEntry(v.data, v.startTime, v.cacheTime, enabled, v.tag, accessTime);
        cacheEntries.add(entry.toString());

        cache.putSet(keyFor(key), cacheEntries);
    }

    /**
     * Both overloads read the full set and defer to select; this one applies no tag filter.
     */
    @Override
    public CacheBackend.CachedAd get(String key, CacheBackend.CacheQuery query, long expireTime) {
        CopyOnWriteArraySet<String> cacheEntries = new CopyOnWriteArraySet<>();
        cacheEntries.addAll(cache.getSet(keyFor(key), cacheEntries));
        return select(cacheEntries, query, expireTime, null);
    }

    @Override
    public CacheBackend.CachedAd get(String key, CacheBackend.CacheQuery query, long expireTime, List<String> tags) {
        CopyOnWriteArraySet<String> cacheEntries = new CopyOnWriteArraySet<>();
        cacheEntries.addAll(cache.getSet(keyFor(key), cacheEntries));
        return select(cacheEntries, query, expireTime, tags);
    }

    /**
     * Skips unusable entries, entries whose tag appears in tags, and, when expireTime is positive,
     * entries created before it, so that parameter acts as a minimum createTime.
     */
    private CacheBackend.CachedAd select(CopyOnWriteArraySet<String> cacheEntries, CacheBackend.CacheQuery query, long expireTime, List<String> tags) {
        CacheEntry bestEntry = null;
        for (String jsonString : cacheEntries) {
            CacheEntry entry = CacheEntry.fromJson(jsonString);
            if (!entry.isUsable(query)) {
                continue;
            }
            String tag = entry.tag;
            if (tags != null && tag != null && tags.contains(tag)) { // 过滤tag
                continue;
            }
            if (expireTime > 0 && entry.createTime < expireTime) {
                continue;
            }

            // ASC keeps the largest createTime and DESC the largest accessTime, the first seen
            // winning ties, so with createTime 5 and 9 ASC returns the 9 entry; any other sort
            // type returns the first entry that passes the filters, in set iteration order.
            switch (query.getSortType()) {
                case ASC:
                    if (bestEntry == null || bestEntry.createTime < entry.createTime) {
                        bestEntry = entry;
                    }
                    break;
                case DESC:
                    if (bestEntry == null || bestEntry.accessTime < entry.accessTime) {
                        bestEntry = entry;
                    }
                    break;
                default:
                    return new CacheBackend.CachedAd(entry.key, entry.createTime, entry.expireTime, entry.tag);
            }
        }
        // Stays null when no entry passes the filters, including when the set is empty or missing.
        if (bestEntry != null) {
            return new CacheBackend.CachedAd(bestEntry.key, bestEntry.createTime, bestEntry.expireTime, bestEntry.tag);
        }

        return null;
    }

    @Override
    public void remove(String key) {
        // Drops the whole set for this key, every entry at once.
        cache.remove(keyFor(key));
    }

    @Override
    public void clear(CacheBackend.CacheQuery query) {
        // The query is ignored and the whole backing store is cleared, not only the keys built by
        // keyFor.
        cache.clear();
    }

    @Override
    public void removeExpired(String key, CacheBackend.CacheQuery query) {
        CopyOnWriteArraySet<String> cacheEntries = new CopyOnWriteArraySet<>();
        cacheEntries.addAll(cache.getSet(keyFor(key), cacheEntries));
        CopyOnWriteArraySet<String> deletes = new CopyOnWriteArraySet<>();
        for (String jsonString : cacheEntries) {
            CacheEntry entry = CacheEntry.fromJson(jsonString);
            // Valid entries are kept and re-serialized through toString; expired entries, entries
            // without payload and, when the query requires it, entries with another version are
            // dropped.
            if (!entry.isInvalid(query)) {
                deletes.add(entry.toString());
            }
        }
        cache.putSet(keyFor(key), deletes);
    }

    @Override
    public void removeByTag(String key, String tag) {
        CopyOnWriteArraySet<String> cacheEntries = new CopyOnWriteArraySet<>();
        cacheEntries.addAll(cache.getSet(keyFor(key), cacheEntries));
        CopyOnWriteArraySet<String> deletes = new CopyOnWriteArraySet<>();
        for (String jsonString : cacheEntries) {
            CacheEntry entry = CacheEntry.fromJson(jsonString);
            // Entries with the given tag are dropped and the rest are kept as their original
            // strings; TextUtils.equals also treats two null tags as equal.
            if (TextUtils.equals(entry.tag, tag)) {
                continue;
            }

            deletes.add(jsonString);
        }
        cache.putSet(keyFor(key), deletes);
    }

    @Override
    public void setEnabledByTag(String key, String tag, boolean enabled) {
        CopyOnWriteArraySet<String> cacheEntries = new CopyOnWriteArraySet<>();
        cacheEntries.addAll(cache.getSet(keyFor(key), cacheEntries));
        CopyOnWriteArraySet<String> deletes = new CopyOnWriteArraySet<>();
        for (String jsonString : cacheEntries) {
            CacheEntry entry = CacheEntry.fromJson(jsonString);
            // Only matching entries are re-serialized with the new flag; the others are written
            // back exactly as they were read.
            if (TextUtils.equals(entry.tag, tag)) {
                entry.enabled = enabled;
                deletes.add(entry.toString());
            } else {
                deletes.add(jsonString);
            }
        }
        cache.putSet(keyFor(key), deletes);
    }
}

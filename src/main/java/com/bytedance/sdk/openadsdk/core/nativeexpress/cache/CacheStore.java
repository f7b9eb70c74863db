/*
 * Keeps cache entries in a content provider reached through ProviderClient and mirrors them in an
 * in-memory LRU cache, all behind one lazily created singleton. Every read path (loadAll,
 * getEntry, queryEntries) copies the rows it parses into memoryCache, so a later getEntry for the
 * same key can skip the provider, while putEntry writes the provider first and memory second. A
 * second map, cacheMap, is filled by the first loadAll and by putEntry calls with sync false, and
 * is what removeEntry uses to reach AdCacheStore. Puts, gets and removes on memoryCache happen
 * inside synchronized (lock); cacheMap relies on ConcurrentHashMap.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

import app.decoding.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import com.textcodec.runtime.internal.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.AdCacheRecord;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.multipro.provider2.ProviderClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 缓存项的持久化封装，负责内存缓存与 provider 的读写。
 */
public class CacheStore {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before the constructor has finished.
     */
    private static volatile CacheStore instance;
    /**
     * Monitor held for every put, get and remove on memoryCache across all methods.
     */
    private final Object lock = new Object();

    /**
     * Read once, when the singleton's LruCache is built; changing it afterwards does not resize an
     * existing cache.
     */
    public static int maxSize = 20;
    /**
     * Because each entry is sized 1, capacity is a count: with the default 20, putting a 21st
     * distinct key evicts the least recently used entry.
     */
    private final LruCache<String, CacheEntry> memoryCache = new LruCache<String, CacheEntry>(maxSize) {
        @Override
        protected int sizeOf(String key, CacheEntry value) {
            //计算每个元素的占位大小，这里直接返回1，按照元素个数进行统计
            return 1;
        }
    };

    /**
     * Private so getInstance is the only way in; loading starts false, which lets the first
     * loadAll fill cacheMap.
     */
    private CacheStore() {
        loading = new AtomicBoolean(false);
    }

    public static CacheStore getInstance() {
        if (instance == null) {
            synchronized (CacheStore.class) {
                // Checked again under the class lock so two threads racing past the first check
                // still create a single instance.
                if (instance == null) {
                    instance = new CacheStore();
                }
            }
        }
        return instance;
    }

    /**
     * Reads every provider row with no selection, turns each complete row into a CacheEntry,
     * caches it in memory and returns all of them in cursor order; on an exception it logs and
     * returns the entries parsed so far.
     */
    public List<CacheEntry> loadAll() {
        // Captures whether loadAll ran before and then marks it as run; only a call that saw false
        // copies rows into cacheMap below.
        boolean loadedFirst = loading.get();
        loading.set(true);
        List<CacheEntry> out = new ArrayList<>();

        Cursor cursor = ProviderClient.query(
                SdkContext.getContext(),
                ByteArrayStringDecoder.decode(new byte[]{}, 174),
                null,
                null,
                null,
                null,
                null,
                null
        );
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int keyIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 165));
                    int valueIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 227));
                    int typeIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 221));
                    int signIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 231));
                    int timeIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 192));
                    // A row missing any of the five required columns is skipped; continue in a
                    // do-while still evaluates moveToNext, so later rows are read.
                    if (keyIndex == -1 || valueIndex == -1 || typeIndex == -1 || timeIndex == -1 || signIndex == -1) {
                        continue;
                    }
                    // The extra column is optional and leaves extra null when absent.
                    int extraIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 188));
                    String extra = null;
                    if (extraIndex != -1) {
                        extra = cursor.getString(extraIndex);
                    }

                    String key = cursor.getString(keyIndex);
                    String value = cursor.getString(valueIndex);
                    String type = cursor.getString(typeIndex);
                    String sign = cursor.getString(signIndex);
                    Long time = cursor.getLong(timeIndex);
                    CacheEntry entry = new CacheEntry()
                            .setKey(key)
                            .setValue(value)
                            .setType(type)
                            .setSign(sign)
                            .setExtra(extra)
                            .setTime(time);
                    out.add(entry);
                    synchronized (lock) {
                        // Rows sharing a key overwrite each other in memory, so the last one wins
                        // there, while out keeps every row.
                        memoryCache.put(key, entry);
                    }
                    if (!loadedFirst) {
                        // Created lazily either here or in putEntry, whichever runs first.
                        if (cacheMap == null) {
                            cacheMap = new ConcurrentHashMap<>();
                        }
                        // Null keys are skipped because ConcurrentHashMap rejects null keys.
                        if (key != null && !cacheMap.contains(key)) {
                            cacheMap.put(key, new AdCacheRecord(extra, key, value));
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 253), ByteArrayStringDecoder.decode(new byte[]{}, 162), e);
        } finally {
            // Closed in finally so the cursor is released on success and on failure alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        return out;
    }

    /**
     * Set by loadAll and never reset in this class.
     */
    private AtomicBoolean loading;

    /**
     * Returns the decoded table name as a new String on every call.
     */
    public static String getTableName() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 121));
        return sb.toString();
    }

    /**
     * 优先读取内存缓存，缺失时回退 provider。
     */
    public CacheEntry getEntry(String key, String type) {
        // An empty key returns null without touching memory or the provider.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        synchronized (lock) {
            CacheEntry entry = memoryCache.get(key);
            if (entry != null) {
                // A memory hit with a different type gives null at once and the provider is not
                // queried; TextUtils.equals treats two nulls as equal, so a null type matches an
                // entry with null type.
                if (!TextUtils.equals(type, entry.getType())) {
                    evictFromMemory(type);
                    return null;
                } else {
                    return entry;
                }
            }
        }

        // Memory miss: the provider is queried with key and type as the two selection arguments,
        // in that order.
        Cursor cursor = ProviderClient.query(
                SdkContext.getContext(),
                ByteArrayStringDecoder.decode(new byte[]{}, 78),
                null,
                ByteArrayStringDecoder.decode(new byte[]{}, 173),
                new String[]{key, type},
                null,
                null,
                null
        );
        if (cursor == null) {
            return null;
        }
        // 遍历全部行写入内存缓存，返回最后一行
        CacheEntry result = null;
        try {

            if (cursor.moveToFirst()) {
                do {
                    int keyIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 120));
                    int valueIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 147));
                    int typeIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 104));
                    int signIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 191));
                    int timeIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 132));
                    // Unlike loadAll, one row missing a required column aborts the lookup with
                    // null; rows already cached stay in memory and the finally block still closes
                    // the cursor.
                    if (keyIndex == -1 || valueIndex == -1 || typeIndex == -1 || timeIndex == -1 || signIndex == -1) {
                        return null;
                    }
                    int extraIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 74));

                    String keyGet = cursor.getString(keyIndex);
                    String valueGet = cursor.getString(valueIndex);
                    String typeGet = cursor.getString(typeIndex);
                    String signGet = cursor.getString(signIndex);
                    String extra = extraIndex != -1 ? cursor.getString(extraIndex) : null;

                    Long time = cursor.getLong(timeIndex);
                    result = new CacheEntry()
                            .setKey(keyGet)
                            .setValue(valueGet)
                            .setSign(signGet)
                            .setType(typeGet)
                            .setExtra(extra)
                            .setTime(time);
                    synchronized (lock) {
                        // Cached under the key read from the row, so every matching row lands in
                        // memory.
                        memoryCache.put(keyGet, result);
                    }

                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // Any failure discards a result built from earlier rows and returns null.
            LogUtils.e(ByteArrayStringDecoder.decode(new byte[]{}, 140), StringDecoder.decode(new byte[]{}, 116), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Stays null when the cursor has no rows.
        return result;
    }

    /**
     * Lazily created map from a key string to its AdCacheRecord; volatile so a map created on one
     * thread is visible to others.
     */
    private volatile ConcurrentHashMap<String, AdCacheRecord> cacheMap;

    /**
     * Removes the cacheMap record stored under the given string, first deleting it from
     * AdCacheStore under the record's table name when that name is non-empty; the map entry is
     * removed only after that delete returns, and any exception is swallowed.
     */
    public void removeEntry(String sign) {
        try {
            if (cacheMap != null && !cacheMap.isEmpty()) {
                AdCacheRecord cacheRecord = cacheMap.get(sign);
                if (cacheRecord == null) {
                    return;
                }
                String tableName = cacheRecord.getTableName();
                if (!TextUtils.isEmpty(tableName)) {
                    AdCacheStore.getInstance().delete(tableName, sign, true);
                }
                cacheMap.remove(sign);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Upserts the entry into the provider, then into memory; with sync false it also refreshes
     * cacheMap and AdCacheStore. A null entry or empty key does nothing.
     */
    public void putEntry(CacheEntry entry, boolean sync) {
        if (entry == null) {
            return;
        }

        if (TextUtils.isEmpty(entry.getKey())) {
            return;
        }

        boolean exists = false;
        // This lookup by key only decides between update and insert and picks up the previously
        // stored table name.
        Cursor queryCursor = ProviderClient.query(
                SdkContext.getContext(),
                StringDecoder.decode(new byte[]{}, 19),
                null,
                ByteArrayStringDecoder.decode(new byte[]{}, 87),
                new String[]{entry.getKey()},
                null,
                null,
                null
        );
        String tableName = null;
        // Any returned row counts as existing; the table name comes from the first row.
        if (queryCursor != null && queryCursor.getCount() > 0) {
            exists = true;
            try {
                if (queryCursor.moveToFirst()) {
                    // If this column is missing, getString throws, the exception is ignored and
                    // tableName stays null, so no old AdCacheStore record is deleted below.
                    int tableIndex = queryCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 75));
                    tableName = queryCursor.getString(tableIndex);
                }
                queryCursor.close();
            } catch (Throwable ignored) {
            }
        }
        // The same six columns are written for update and insert.
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode(new byte[]{}, 187), entry.getKey());
        cv.put(ByteArrayStringDecoder.decode(new byte[]{}, 193), entry.getValue());
        cv.put(ByteArrayStringDecoder.decode(new byte[]{}, 109), entry.getType());
        cv.put(StringDecoder.decode(new byte[]{}, 205), entry.getExtra());
        cv.put(ByteArrayStringDecoder.decode(new byte[]{}, 205), entry.getSign());
        cv.put(StringDecoder.decode(new byte[]{}, 64), entry.getTime());
        // Update selects rows by the entry's key as the single selection argument.
        if (exists) {
            ProviderClient.update(
                    SdkContext.getContext(),
                    StringDecoder.decode(new byte[]{}, 96),
                    cv,
                    ByteArrayStringDecoder.decode(new byte[]{}, 216),
                    new String[]{entry.getKey()}
            );
        } else {
            ProviderClient.insert(
                    SdkContext.getContext(),
                    ByteArrayStringDecoder.decode(new byte[]{}, 71),
                    cv
            );
        }
        // Memory is updated after the provider write on both paths.
        synchronized (lock) {
            memoryCache.put(entry.getKey(), entry);
        }
        // With sync true the method ends here, leaving cacheMap and AdCacheStore unchanged.
        if (sync) {
            return;
        }

        try {
            if (cacheMap == null) {
                cacheMap = new ConcurrentHashMap<>();
            }
            // Keyed by the entry's key, which is the string removeEntry and deleteAll later look
            // up.
            AdCacheRecord record = new AdCacheRecord(entry.getSign(), entry.getKey(), entry.getValue());
            cacheMap.put(entry.getKey(), record);
            if (tableName != null) {
                // When the provider already held this key, the old AdCacheStore record under the
                // stored table name is deleted before the new record is written under the entry's
                // sign.
                AdCacheStore.getInstance().delete(tableName, record.getKey(), true);
            }
            AdCacheStore.getInstance().update(entry.getSign(), record, true);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns null for an empty extra, an empty set when the query yields no cursor, and otherwise
     * a set mixing memory hits with entries built from rows; a failure logs and returns what was
     * collected.
     */
    public Set<CacheEntry> queryEntries(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        Set<CacheEntry> results = new HashSet<>();
        Cursor cursor = ProviderClient.query(
                SdkContext.getContext(),
                ByteArrayStringDecoder.decode(new byte[]{}, 68),
                null,
                ByteArrayStringDecoder.decode(new byte[]{}, 48),
                new String[]{extra},
                null,
                null,
                null
        );
        if (cursor == null) {
            return results;
        }
        try {
            if (cursor.moveToFirst()) {
                do {
                    int keyIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 155));
                    // Rows without a usable key are skipped; continue still advances the cursor.
                    if (keyIndex == -1) {
                        continue;
                    }
                    String key = cursor.getString(keyIndex);
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    CacheEntry entry;
                    synchronized (lock) {
                        entry = memoryCache.get(key);
                    }
                    // The memory copy wins over the row, so row data for an already cached key is
                    // ignored.
                    if (entry != null) {
                        results.add(entry);
                        continue;
                    }
                    int valueIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 223));
                    if (valueIndex == -1) {
                        continue;
                    }
                    String value = cursor.getString(valueIndex);
                    // A new entry is built only when the column at valueIndex is non-empty; that
                    // column becomes the sign, the column at urlIndex becomes the value, and type
                    // and time are set only when their columns exist.
                    if (!TextUtils.isEmpty(value)) {
                        CacheEntry entryNew = new CacheEntry();
                        entryNew.setSign(value);
                        entryNew.setKey(key);
                        entryNew.setExtra(extra);
                        int urlIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 16));
                        int typeIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 70));
                        int timeIndex = cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 194));
                        if (urlIndex != -1) {
                            value = cursor.getString(urlIndex);
                            entryNew.setValue(value);
                        }
                        if (typeIndex != -1) {
                            value = cursor.getString(typeIndex);
                            entryNew.setType(value);
                        }
                        if (timeIndex != -1) {
                            entryNew.setTime(cursor.getLong(timeIndex));
                        }
                        results.add(entryNew);
                        synchronized (lock) {
                            memoryCache.put(key, entryNew);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 26), StringDecoder.decode(new byte[]{}, 162), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }

    /**
     * 按 key 清理缓存项。
     */
    public void deleteAll(Set<String> targets) {
        // Null or empty input is a no-op.
        if (targets == null || targets.isEmpty()) {
            return;
        }
        String[] values = targets.toArray(new String[targets.size()]);
        if (values.length > 0) {
            // For each string, memory is evicted, matching provider rows are deleted, and
            // removeEntry drops its cacheMap and AdCacheStore record, in that order.
            for (int i = 0; i < values.length; i++) {
                evictFromMemory(values[i]);
                ProviderClient.delete(
                        SdkContext.getContext(),
                        ByteArrayStringDecoder.decode(new byte[]{}, 202),
                        StringDecoder.decode(new byte[]{}, 133),
                        new String[]{values[i]}
                );
                removeEntry(values[i]);
            }
        }
    }

    /**
     * Does nothing for an empty key or an empty cache.
     */
    private void evictFromMemory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (memoryCache.size() <= 0) {
            return;
        }
        synchronized (lock) {
            memoryCache.remove(key);
        }
    }


}

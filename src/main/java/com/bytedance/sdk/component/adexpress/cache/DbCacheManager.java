/*
 * Keeps cached ad materials in a SQLite table and mirrors recently used rows in an in-memory LRU
 * keyed by material md5. Reads check the LRU first and fall back to a database query, copying each
 * row they read into the LRU and into knownKeys. Writes insert or update the row and then refresh
 * the LRU. A separate recordMap, together with the record store from CacheDbHolder, remembers
 * which template each md5 was saved under, so that deletes can also clear that store entry. Most
 * entry points return early, with null or nothing, when CacheDbHolder has no database.
 */
package com.bytedance.sdk.component.adexpress.cache;

import guard.runtime.core.codec.text.StringCipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import com.shield.codec.strings.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.AdCacheRecord;
import com.bytedance.sdk.component.adexpress.template.model.AdMaterial;
import com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述:  对缓存db的管理，使用LRU在内存中维护最近使用的一部分数据。
 */
public class DbCacheManager {
    /**
     * Monitor taken around every get, put and remove on memoryCache in this class.
     */
    private final Object lock = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed manager.
     */
    private static volatile DbCacheManager instance;
    /**
     * Read only once, when memoryCache is built. Since sizeOf counts each entry as 1, the LRU
     * holds up to 2000 materials. Changing this value after the singleton exists does not resize
     * the cache.
     */
    public static int maxCacheSize = 2000;
    /**
     * Stays null until a record first has to be stored. It maps md5 to the record used later by
     * deleteRecord to find the template the entry was filed under.
     */
    private volatile ConcurrentHashMap<String, AdCacheRecord> recordMap;

    /**
     * Set to true by loadAllMaterials and never set back in this class. Only a load that sees
     * false seeds recordMap.
     */
    private AtomicBoolean fetchingAll = new AtomicBoolean(false);

    private DbCacheManager() {
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from
     * creating two managers.
     */
    public static DbCacheManager getInstance() {
        if (instance == null) {
            synchronized (DbCacheManager.class) {
                if (instance == null) {
                    instance = new DbCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * LRU缓存，key=MD5, value=AdMaterial
     */
    private LruCache<String, AdMaterial> memoryCache = new LruCache<String, AdMaterial>(maxCacheSize) {
        @Override
        protected int sizeOf(String key, AdMaterial value) {
            // Defers to LruCache's default, which counts every entry as 1, so the cache limit is
            // an entry count and not a byte size.
            return super.sizeOf(key, value);
        }
    };

    /**
     * 已知所有的key，辅助判断一个key是否是缓存中已知的key。
     */
    private Set<String> knownKeys = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Returns the cached material for an md5, or null for an empty md5, a missing database, no
     * matching row, or a failed read.
     */
    public AdMaterial getMaterial(String md5) {
        if (TextUtils.isEmpty(md5)) {
            return null;
        }
        // Checked before the LRU lookup, so without a database even entries already held in memory
        // are not returned.
        if (CacheDbHolder.getInstance().getDatabase() == null) {
            return null;
        }

        AdMaterial mt = null;

        synchronized (lock) {
            // A hit here skips the database entirely. A miss runs a query with md5 as the single
            // selection argument.
            mt = memoryCache.get(String.valueOf(md5));
        }
        if (mt != null) {
            return mt;
        }

        /**
         * 缓存中没有，再进行db查询
         */
        Cursor cursor = CacheDbHolder.getInstance().getDatabase().query(StringCipher.decode(new byte[]{}, 27), null,
                StringCipher.decode(new byte[]{}, 25), new String[]{md5}, null,
                null, null);
        if (cursor != null) {
            try {
                // If the selection matches several rows, each one is cached and the loop keeps
                // overwriting mt2, so the last row is the one returned.
                if (cursor.moveToFirst()) {
                    AdMaterial mt2 = null;
                    do {
                        /**
                         * 对象缓存
                         */
                        String templateId = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{},
                                126)));
                        String materialMD5 = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{},
                                170)));
                        String url = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 71)));
                        String fileName = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 10)));
                        String md5s = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 184)));
                        String path = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 79)));
                        Long updatedAt = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                                168)));
                        mt2 = new AdMaterial().setTemplateId(templateId).setMd5(materialMD5).setUrl(url)
                                .setFileName(fileName).setMd5s(md5s).setPath(path).setUpdatedAt(updatedAt);
                        synchronized (lock) {
                            // The key comes from the row's md5 column, not from the method
                            // argument.
                            memoryCache.put(materialMD5, mt2);   // 返回的结果存入缓存
                        }
                        /**
                         * keys中维护所有缓存key
                         */
                        knownKeys.add(materialMD5);
                    } while (cursor.moveToNext());
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // on this path too.
                    return mt2;
                }
            } catch (Throwable e) {
                // A read error is logged and swallowed; the method then falls through to return
                // null.
                LogUtils.error(StringCipher.decode(new byte[]{}, 144),
                        StringCipher.decode(new byte[]{}, 101), e);
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * 加载所有缓存
     */
    public List<AdMaterial> loadAllMaterials() {
        // Returns null without a database. Otherwise it returns a list, which is empty when the
        // table has no rows or the query yields no cursor.
        if (CacheDbHolder.getInstance().getDatabase() == null) {
            return null;
        }
        // The old value is captured before the flag is set. After the first call, later loads see
        // true and skip the recordMap seeding.
        boolean isFetchingAll = fetchingAll.get();
        fetchingAll.set(true);
        List<AdMaterial> mts = new ArrayList<AdMaterial>();
        /**
         * 缓存中没有，再进行db查询
         */
        Cursor cursor = CacheDbHolder.getInstance().getDatabase().query(StringCipher.decode(new byte[]{}, 28),
                null, null, null, null, null, null);
        if (cursor != null) {
            try {
                // moveToNext on a fresh cursor moves to the first row, so every row is visited and
                // an empty table leaves the list empty.
                while (cursor.moveToNext()) {
                    /**
                     * 对象缓存
                     */
                    String templateId = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{},
                            155)));
                    String materialMD5 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            255)));
                    String url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            7)));
                    String fileName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            223)));
                    String md5s = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            61)));
                    String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            26)));
                    Long updatedAt = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(new byte[]{
                            53, 90, 88, 122, 110, 43, 79, 52, 57, 83, 112, 106, 89, 106, 85, 61, 10}, 114)));
                    mts.add(new AdMaterial().setTemplateId(templateId).setMd5(materialMD5).setUrl(url).setFileName(fileName).setMd5s(md5s).setPath(path).setUpdatedAt(updatedAt));
                    synchronized (lock) {
                        // The entry just appended is the object cached, so the list and the LRU
                        // share the same instance.
                        memoryCache.put(materialMD5, mts.get(mts.size() - 1));   // 返回的结果存入缓存
                    }
                    // Every put into memoryCache in this class is paired with an add here. Keys
                    // are never removed from this set on eviction or deletion, so membership means
                    // the key was seen, not that it is still cached.
                    knownKeys.add(materialMD5);

                    /**
                     * 维护一份记录在内存中，用于清除时判断，但是要避免更新
                     */
                    if (!isFetchingAll && CacheDbHolder.getInstance().getRecordStore() != null) {
                        if (recordMap == null) {
                            recordMap = new ConcurrentHashMap<String, AdCacheRecord>();
                        }
                        // Entries already present, for example ones written by saveMaterial, are
                        // not overwritten by what the load reads.
                        if (materialMD5 != null && !recordMap.containsKey(materialMD5)) {
                            recordMap.put(materialMD5, new AdCacheRecord(templateId, materialMD5, url));
                        }
                    }
                }
            } catch (Throwable e) {
                LogUtils.error(StringCipher.decode(new byte[]{}, 176),
                        StringCipher.decode(new byte[]{}, 41), e);
            } finally {
                cursor.close();
            }
        }
        return mts;
    }

    /**
     * 保存一条缓存
     */
    public void saveMaterial(AdMaterial mt, boolean ignoreRecord) {
        // Null material, missing database or empty md5 all make this a no-op, so nothing below
        // runs without a usable key.
        if (mt == null) {
            return;
        }
        if (CacheDbHolder.getInstance().getDatabase() == null) {
            return;
        }

        if (TextUtils.isEmpty(mt.getMd5())) {
            return;
        }

        /**
         * 判断是否已经存在
         */
        Cursor cursor = CacheDbHolder.getInstance().getDatabase().query(StringCipher.decode(new byte[]{}, 218), null,
                StringDecoder.decode(new byte[]{}, 86),
                new String[]{mt.getMd5()}, null, null, null);
        // Any existing row with this md5 makes the write an update instead of an insert.
        boolean isExist = false;        // 是否已经存在
        if (cursor != null && cursor.getCount() > 0) {
            isExist = true;
        }

        /**
         * 获取上次缓存的模板来源
         */
        String lastSource = null;
        if (cursor != null) {
            try {
                // Reads a column of the existing row. That value is later passed as the source to
                // the record store's delete, the same position deleteRecord fills with a record's
                // template id.
                if (cursor.moveToFirst()) {
                    lastSource = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            164)));
                }
                // Closed here rather than in a finally block, and only when the cursor is
                // non-null.
                cursor.close();
            } catch (Throwable e) {
                // ignore,
            }
        }

        ContentValues cont = new ContentValues();
        cont.put(StringCipher.decode(new byte[]{}, 146), mt.getTemplateId());
        cont.put(StringDecoder.decode(new byte[]{}, 140), mt.getMd5());
        cont.put(StringDecoder.decode(new byte[]{}, 228), mt.getUrl());
        cont.put(StringCipher.decode(new byte[]{}, 190), mt.getFileName());
        cont.put(StringCipher.decode(new byte[]{}, 252), mt.getMd5s());
        cont.put(StringDecoder.decode(new byte[]{}, 103), mt.getPath());
        cont.put(StringCipher.decode(new byte[]{}, 17), mt.getUpdatedAt());

        // The update uses md5 as its single where argument, the same key used in the existence
        // check above.
        if (isExist) {
            /**
             * 存在则更新
             */
            CacheDbHolder.getInstance().getDatabase().update(StringDecoder.decode(new byte[]{}, 143),
                    cont, StringCipher.decode(new byte[]{},
                            190), new String[]{mt.getMd5()});
        } else {
            /**
             * 不存在则插入
             */
            CacheDbHolder.getInstance().getDatabase().insert(StringDecoder.decode(new byte[]{}, 70),
                    cont);
        }
        // The LRU is refreshed after the database call whatever that call returned, so the
        // in-memory copy is the object the caller passed in.
        synchronized (lock) {
            memoryCache.put(mt.getMd5(), mt);
        }
        knownKeys.add(mt.getMd5());
        // When ignoreRecord is true, the row and LRU still change, but recordMap and the record
        // store are left as they were.
        if (!ignoreRecord) {
            try {
                if (CacheDbHolder.getInstance().getRecordStore() != null) {
                    if (recordMap == null) {
                        recordMap = new ConcurrentHashMap<String, AdCacheRecord>();
                    }
                    AdCacheRecord rd = new AdCacheRecord(mt.getTemplateId(), mt.getMd5(), mt.getUrl());
                    // Replaces any earlier record for this md5, so recordMap always reflects the
                    // latest template id saved through this path.
                    recordMap.put(mt.getMd5(), rd);
                    if (lastSource != null) {
                        // The entry under the previous source is removed before the update under
                        // the new template id. This stops the md5 staying listed under both.
                        CacheDbHolder.getInstance().getRecordStore().delete(lastSource, rd.getMd5());  // 先尝试清理上个模板
                    }
                    // Errors from either record-store call are swallowed, so a failure here leaves
                    // the saved row and LRU entry in place.
                    CacheDbHolder.getInstance().getRecordStore().update(mt.getTemplateId(), rd);
                }
            } catch (Throwable e) {
                // ignore,
            }
        }
    }

    /**
     * 批量删除资源
     */
    public void deleteMaterials(Set<String> materialMd5s) {
        if (materialMd5s == null || materialMd5s.isEmpty()) {
            return;
        }
        if (CacheDbHolder.getInstance().getDatabase() == null) {
            return;
        }

        // Copies the set into an array so the loop below walks a fixed snapshot of the keys.
        String[] md5s = materialMd5s.toArray(new String[materialMd5s.size()]);
        if (md5s.length == 0) {
            return;
        }

        // For each md5, in order: evict it from the LRU, delete its row, then clear its
        // record-store entry through recordMap.
        for (int i = 0; i < md5s.length; i++) {
            removeFromMemory(md5s[i]);
            CacheDbHolder.getInstance().getDatabase().delete(StringCipher.decode(new byte[]{},
                            128), StringCipher.decode(new byte[]{}, 226),
                    new String[]{md5s[i]});
            deleteRecord(md5s[i]);
        }
    }

    /**
     * 从缓存中移除
     */
    private void removeFromMemory(String md5) {
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        // Skips taking the lock when the LRU is empty, since there is nothing to remove.
        if (memoryCache == null || memoryCache.size() <= 0) {
            return;
        }
        synchronized (lock) {
            memoryCache.remove(md5);
        }
    }

    /**
     * 删除之前的记录
     */
    public void deleteRecord(String md5) {
        // Acts only on md5s present in recordMap. Those arrive through the first loadAllMaterials
        // call or a saveMaterial without ignoreRecord; for any other md5 this returns without
        // touching the record store.
        try {
            if (recordMap == null || recordMap.isEmpty()) {
                return;
            }
            AdCacheRecord rd = recordMap.get(md5);
            if (rd == null) {
                return;
            }
            String source = rd.getTemplateId();
            // An empty template id skips the store delete, but the entry is still dropped from
            // recordMap below.
            if (!TextUtils.isEmpty(source) && CacheDbHolder.getInstance().getRecordStore() != null) {
                CacheDbHolder.getInstance().getRecordStore().delete(source, md5);
            }
            // Any exception is swallowed, so a failed store delete can leave the recordMap entry
            // in place.
            recordMap.remove(md5);
        } catch (Throwable e) {
            // ignore.
        }
    }

    /**
     * 根据模板ID查询匹配的所有填充资源缓存
     */
    public Set<AdMaterial> queryAllByKey(String templateId) {
        // Returns null for an empty id or a missing database. Otherwise it returns a set, which is
        // empty when no rows match or the read fails.
        if (TextUtils.isEmpty(templateId)) {
            return null;
        }
        if (CacheDbHolder.getInstance().getDatabase() == null) {
            return null;
        }

        Set<AdMaterial> mtlist = new HashSet<AdMaterial>();

        /**
         * 缓存中没有，再进行db查询
         */
        Cursor cursor = CacheDbHolder.getInstance().getDatabase().query(StringCipher.decode(new byte[]{}, 163), null,
                StringDecoder.decode(new byte[]{}, 144), new String[]{templateId}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The loop runs over every row whose selection matches templateId as its
                    // single argument.
                    do {
                        String md5 = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{},
                                78)));
                        // Within a do-while, continue jumps to the moveToNext condition, so a row
                        // with an empty md5 is skipped without ending the loop.
                        if (TextUtils.isEmpty(md5)) {
                            continue;
                        }
                        /**
                         * 查询内存中是否已经存在此内容
                         */
                        AdMaterial material = null;
                        synchronized (lock) {
                            material = memoryCache.get(md5);
                        }
                        // A cached object is preferred over the row's values. A row that is
                        // already in memory is therefore returned as cached and not re-read.
                        if (material != null) {
                            mtlist.add(material);
                        } else {
                            String url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                                    53)));
                            String fileName = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{},
                                    212)));
                            String md5s = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                                    3)));
                            String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                                    226)));
                            Long updatedAt = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(new byte[]{},
                                    63)));
                            // The template id comes from the method argument, not from the row.
                            material = new AdMaterial()
                                    .setTemplateId(templateId)
                                    .setMd5(md5)
                                    .setUrl(url)
                                    .setFileName(fileName)
                                    .setMd5s(md5s)
                                    .setPath(path)
                                    .setUpdatedAt(updatedAt);
                            mtlist.add(material);

                            synchronized (lock) {
                                memoryCache.put(md5, material);   // 返回的结果存入缓存
                            }
                            knownKeys.add(md5);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
            }
        }

        return mtlist;
    }

    /**
     * 获取数据库表名称
     */
    public static String getTableName() {
        // Builds the name from a decoded string and returns it as a new String on each call.
        StringBuilder sb = new StringBuilder(StringCipher.decode(new byte[]{}, 234));
        return sb.toString();
    }
}

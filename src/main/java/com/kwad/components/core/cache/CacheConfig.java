/*
 * Holds one ad position's cache settings: a strategy index, a cache size, a lifetime in seconds
 * and an on/off switch. It converts them between three forms: built from an ad template's base
 * info, read back from database cursor rows, and written out as ContentValues for storage.
 * getByPosId looks the position up in EntryStore. If nothing is found, it falls back to one shared
 * default instance that keeps the field initializer values (strategy 0, size 1, 1800 seconds,
 * disabled). isDefault lets callers tell that fallback apart from a real stored config.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.util.text.codec.bytes.ByteArrayStringDecoder;
import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public class CacheConfig implements DbRecord {
    /**
     * Created lazily by getDefaultInstance with double-checked locking; volatile makes sure other
     * threads see the reference only after the object is fully built.
     */
    private static volatile CacheConfig instance = null;
    /**
     * 广告位 ID
     */
    @Nullable
    private String posId;

    /**
     * 优先缓存策略
     *
     * @see AdInfo.AdBaseInfo#adCacheStrategy
     */
    private int cacheStrategy = 0;

    /**
     * 缓存大小
     *
     * @see AdInfo.AdBaseInfo#adCacheSize
     */
    private int cacheSize = 1;

    /**
     * 缓存的有效时间
     *
     * @see AdInfo.AdBaseInfo#adCacheSecond
     */
    private long cacheSecond = 1800L;

    /**
     * 缓存功能开关
     *
     * @see AdInfo.AdBaseInfo#adCacheSwitch
     */
    private boolean enable = false;

    private CacheConfig() {
    }

    /**
     * The position ID is stored as its decimal string so it matches the string keys that
     * EntryStore and CacheEntry use.
     */
    private CacheConfig(long posId) {
        this.posId = String.valueOf(posId);
    }

    /**
     * Returns null for a null cursor but an empty list for a cursor with no rows. A row whose read
     * throws is logged and skipped, so one bad row does not lose the rest. The cursor is not
     * closed here.
     */
    public static synchronized List<CacheConfig> listFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<CacheConfig> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                list.add(readRow(cursor));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return list;
    }

    public static CacheConfig fromTemplate(AdTemplate template) {
        if (template == null) {
            return null;
        }

        long posId = template.posId;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(template);

        CacheConfig config = new CacheConfig(posId);
        config.cacheStrategy = adInfo.adBaseInfo.adCacheStrategy;
        config.cacheSecond = adInfo.adBaseInfo.adCacheSecond;
        config.cacheSize = adInfo.adBaseInfo.adCacheSize;
        // Only a switch value of exactly 1 enables caching; 0 or any other number leaves it off.
        config.enable = adInfo.adBaseInfo.adCacheSwitch == 1;
        return config;
    }

    /**
     * The column names must match the ones toContentValues writes. An exception from reading any
     * column is caught by listFromCursor, which then drops the row.
     */
    private static synchronized CacheConfig readRow(Cursor cursor) {
        String posId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 53)));
        int strategy = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 130)));
        int size = cursor.getInt(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 244)));
        long second = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 107)));
        // Reverses the 1/0 encoding that toContentValues uses for the enable flag.
        boolean enable = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 25))) == 1;

        CacheConfig config = new CacheConfig();
        config.posId = posId;
        config.cacheStrategy = strategy;
        config.cacheSize = size;
        config.cacheSecond = second;
        config.enable = enable;
        return config;
    }

    @NonNull
    private static CacheConfig getDefaultInstance() {
        if (instance == null) {
            synchronized (CacheConfig.class) {
                if (instance == null) {
                    instance = new CacheConfig();
                }
            }
        }
        return instance;
    }

    @NonNull
    @WorkerThread
    public static CacheConfig getByPosId(long posId) {
        // EntryStore.getInstance can return null, and the lookup can hit the database, hence the
        // worker-thread annotation. A miss in either case yields the shared default, never null.
        if (EntryStore.getInstance() != null) {
            CacheConfig config = EntryStore.getInstance().getEntry(String.valueOf(posId));
            if (config != null) {
                return config;
            }
        }
        return getDefaultInstance();
    }

    public final boolean isDefault() {
        // CacheConfig does not override equals, so this is an identity check: it is true only for
        // the shared fallback object, never for a row that merely holds the same values.
        return this.equals(getDefaultInstance());
    }

    public final boolean isEnable() {
        return this.enable;
    }

    public final String getPosId() {
        return this.posId;
    }

    public final int getCacheStrategy() {
        return this.cacheStrategy;
    }

    public final int getCacheSize() {
        return this.cacheSize;
    }

    public final long getCacheSecond() {
        return this.cacheSecond;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, 56), this.posId);
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 144), this.cacheStrategy);
        values.put(StringDecoder.decode(new byte[]{}, 11), this.cacheSize);
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 211), this.cacheSecond);
        // Booleans are stored as 1 or 0 so readRow can compare against 1.
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 225), this.enable ? 1 : 0);
        return values;
    }
}

/*
 * Represents one cached ad as a database row: ad and position IDs, a response JSON holding only
 * that ad, its ecpm, the scene JSON, a creation stamp and an expiry in seconds. createEntries
 * splits one AdResultData into one entry per template, and listFromCursor rebuilds entries from
 * rows. mergeToAdResult turns a list of entries back into one AdResultData whose templates are
 * flagged as coming from cache. Entries sort by ecpm descending and then by createTime descending,
 * which CacheFirstStrategy relies on when it keeps only the top entries.
 */
package com.kwad.components.core.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.text.codec.bytes.ByteArrayStringDecoder;
import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comparable is raw, and compareTo casts its argument, so comparing with anything other than a
 * CacheEntry throws ClassCastException.
 */
public final class CacheEntry implements DbRecord, Comparable {
    private final String adId;
    private final String posId;
    private final String responseJson;
    private final int ecpm;
    private final String sceneJson;
    /**
     * Milliseconds plus an ordering offset from createEntries, while expireTime is in seconds, the
     * unit that queries compare against.
     */
    private final long createTime;
    private final long expireTime;

    private CacheEntry(String adId, String posId, String responseJson, int ecpm, String sceneJson, long createTime, long expireTime) {
        this.adId = adId;
        this.posId = posId;
        this.responseJson = responseJson;
        this.ecpm = ecpm;
        this.sceneJson = sceneJson;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    public static List<CacheEntry> createEntries(CacheConfig config, AdResultData adResultData) {
        List<AdTemplate> templates = adResultData.getProceedTemplateList();
        // The counter starts at the template count and drops by one per template, so earlier
        // templates get larger createTime values. For example, 3 templates at time T ms get T+3,
        // T+2 and T+1, which keeps their original order when ecpm ties.
        int orderNumCount = templates.size();
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        // The expiry is absolute, in seconds: with a current time of 1000 s and cacheSecond 1800,
        // expireTime is 2800.
        long expireTimeSeconds = currentTimeSeconds + config.getCacheSecond();
        List<CacheEntry> entries = new ArrayList<>();
        SceneImpl scene = adResultData.getDefaultAdScene();
        for (AdTemplate template : templates) {
            long adId = AdTemplateHelper.getAdId(template);
            long posId = adResultData.getPosId();
            int ecpm = AdTemplateHelper.getEcpm(template);
            String sceneJson = adResultData.getDefaultAdScene().toJson().toString();
            // Wraps a single template, so each entry's responseJson describes only that ad.
            AdResultData item = new AdResultData(adResultData, scene, Collections.singletonList(template));
            entries.add(new CacheEntry(String.valueOf(adId), String.valueOf(posId), item.getResponseJson(),
                    ecpm, sceneJson, orderNumCount + currentTimeMillis, expireTimeSeconds));
            --orderNumCount;
        }
        return entries;
    }

    /**
     * The column names must match the ones toContentValues writes.
     */
    @SuppressLint("Range")
    private static synchronized CacheEntry fromCursorRow(@NonNull Cursor cursor) {
        return new CacheEntry(
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 207))),
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 135))),
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 240))),
                cursor.getInt(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 176))),
                cursor.getString(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 137))),
                cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 88))),
                cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 109))));
    }

    /**
     * 比较器接口, 首先比较 ecpm, 如果相同, 比较 createdTime (先 createdTime 较新的)
     *
     * @return 其中值为0表示相等. 小于0表示该对象（调用compareTo的对象）少于传入的对象, 大于0表示该对象大于所传入的对象.
     * 在Collections.sort()中, 比较的结果数值表示将该对象放置在排序结果的后面位置
     */
    private int compareByEcpm(CacheEntry other) {
        if (other.getEcpm() == this.getEcpm()) {
            // With equal ecpm, the larger createTime sorts first: for this=1005 and other=1003 the
            // result is -2, so this comes earlier.
            return (int) (other.getCreateTime() - getCreateTime());
        }
        // A higher ecpm sorts first: for this=50 and other=80 the result is 30, so this is placed
        // after other.
        return other.getEcpm() - this.getEcpm();
    }

    /**
     * Returns null for a null or empty list. Entries that fail to convert are skipped. The scene
     * comes from the first entry that converts, and the base data is the last entry's conversion
     * result, even when that result is null.
     */
    public static AdResultData mergeToAdResult(List<CacheEntry> entries) {
        List<AdTemplate> templateList = new ArrayList<>();
        SceneImpl adScene = null;
        AdResultData adResultData = null;
        if (entries != null && entries.size() != 0) {
            for (CacheEntry entry : entries) {
                AdResultData entryAdResult = toAdResultData(entry);
                adResultData = entryAdResult;
                if (entryAdResult != null) {
                    if (adScene == null) {
                        adScene = entryAdResult.getDefaultAdScene();
                    }
                    templateList.addAll(entryAdResult.getProceedTemplateList());
                }
            }
            AdResultData result = new AdResultData(adResultData, adScene, templateList);
            // Labels the merged result's source so downstream code can see it came from the cache.
            result.setAdSource(StringDecoder.decode(new byte[]{}, 69));
            return result;
        }
        return null;
    }


    private String getResponseJson() {
        return this.responseJson;
    }

    private int getEcpm() {
        return this.ecpm;
    }

    private long getCreateTime() {
        return this.createTime;
    }

    private String getSceneJson() {
        return this.sceneJson;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareByEcpm((CacheEntry) obj);
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final String getPosId() {
        return this.posId;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 130), this.adId);
        values.put(StringDecoder.decode(new byte[]{}, 178), this.posId);
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 172), this.responseJson);
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 52), this.ecpm);
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 188), this.sceneJson);
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 13), this.createTime);
        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 35), this.expireTime);
        // This extra column is written as an explicit null on every insert or update.
        values.put(StringDecoder.decode(new byte[]{}, 215), (String) null);
        return values;
    }

    @Nullable
    private static AdResultData toAdResultData(CacheEntry entry) {
        if (entry == null) {
            return null;
        }

        if (entry.getResponseJson() != null && entry.getSceneJson() != null) {
            try {
                String sceneJson = entry.getSceneJson();
                SceneImpl sceneImpl = new SceneImpl();
                sceneImpl.parseJson(new JSONObject(sceneJson));
                AdResultData data = AdResultData.createFromResponseJson(entry.getResponseJson(), sceneImpl);
                for (AdTemplate template : data.getProceedTemplateList()) {
                    template.fromCache = true;
                }
                return data;
            } catch (JSONException e) {
                Logger2.printStackTraceOnly(e);
            }
        } else {
            Logger2.w(ByteArrayStringDecoder.decode(new byte[]{}, 123), ByteArrayStringDecoder.decode(new byte[]{}, 169));
        }
        return null;
    }

    /**
     * Behaves like CacheConfig.listFromCursor: null for a null cursor, and a failing row is logged
     * and skipped.
     */
    public static List<CacheEntry> listFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<CacheEntry> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                list.add(fromCursorRow(cursor));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return list;
    }
}

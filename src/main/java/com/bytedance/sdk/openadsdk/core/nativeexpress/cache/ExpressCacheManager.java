/*
 * Caches template material records in CacheStore and keeps the store bounded. fetchEntry builds a
 * lookup tag from the group and the material title. It then hands the work to a background task
 * that calls storeEntry. storeEntry either rewrites an existing record, saves a new one directly
 * when a tag is given, or downloads the URL and stores the response body. Each write is followed
 * by trimOldEntries, which drops the oldest records by timestamp. getCachedValue reads a record
 * back and refreshes its timestamp on a background task, so records that were used recently
 * survive trimming.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

import app.util.message.MessageHelper;

import android.text.TextUtils;

import com.textcodec.runtime.core.StringDecoder;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.UriRequest;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.MaterialInfo;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import app.util.strings.text.decode.ByteArrayStringDecoder;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模板广告缓存管理类
 */
public class ExpressCacheManager {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built instance to other threads.
     */
    private static volatile ExpressCacheManager instance = null;

    /**
     * Builds a record with key baseUrl, value key, extra tag, group group and tag times, stamped
     * with the current time. It writes the record with putEntry(…, false) and then trims, so each
     * direct save may delete the oldest records. From storeEntry the arguments land as
     * key=baseUrl, value=value, extra=tag, tag=keyPayload.
     */
    private void saveEntry(String baseUrl, String group, String key, String tag, String times) {
        CacheEntry e = new CacheEntry();
        e.setKey(baseUrl).setValue(key).setExtra(tag).setGroup(group).setTag(times).setTime(System.currentTimeMillis());
        CacheStore.getInstance().putEntry(e, false);
        trimOldEntries();
    }

    /**
     * Static entry point so the anonymous response callback in requestEntry can trigger trimming
     * on this manager.
     */
    public static void trim(ExpressCacheManager manager) {
        manager.trimOldEntries();
    }

    /**
     * Forwards to storeEntry unchanged. fetchEntry passes its lookup tag as keyPayload, the label
     * as baseUrl, the material URL in the group position, then the material tag and the chosen
     * value.
     */
    public static void cacheEntry(ExpressCacheManager manager, String keyPayload, String baseUrl, String group, String tag, String value) {
        manager.storeEntry(keyPayload, baseUrl, group, tag, value);
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static ExpressCacheManager getInstance() {
        if (instance == null) {
            synchronized (ExpressCacheManager.class) {
                if (instance == null) {
                    instance = new ExpressCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Declares no methods; requestEntry only tests whether such an argument is non-null.
     */
    public interface Callback2 {
    }

    public void fetchEntry(final MaterialInfo info, final String keyPayload, final String group) {
        // A null info returns silently, while an empty title is logged before returning, because
        // the title is part of the lookup tag.
        if (info == null) return;
        if (TextUtils.isEmpty(info.getTitle())) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 245));
            return;
        }
        final String cacheKey = MessageHelper.newBuilderWithString(group).append(StringDecoder.decode(new byte[]{}, 1)).append(info.getTitle()).toString();
        final String baseUrl = info.getLabel();
        final String key = info.getUrl();
        final String tag = info.getTag();
        final String value;
        // group is dereferenced here, so a null group throws. The configured cached name replaces
        // an empty keyPayload only for one specific group value.
        if (TextUtils.isEmpty(keyPayload) && group.equals(StringDecoder.decode(new byte[]{}, 111))) {
            value = AdSdkManager.getConfig().getCachedName();
        } else {
            value = keyPayload;
        }
        // Storing runs on a background task, so the caller returns before the lookup, any download
        // or any trimming happens.
        AdLogConfig.execute(new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 211)) {
            @Override
            public void run() {
                cacheEntry(ExpressCacheManager.this, cacheKey, baseUrl, key, tag, value);
            }
        }, 10);
    }

    private void trimOldEntries() {
        // A zero or negative configured limit falls back to 100, and nothing is removed while the
        // record count is within the limit.
        int maxCount = SdkContext.getInstance().getCacheLimit();
        if (maxCount <= 0) {
            maxCount = 100;
        }
        List<CacheEntry> entries = CacheStore.getInstance().loadAll();
        if (entries == null || entries.isEmpty() || maxCount >= entries.size()) {
            int currSize = entries != null ? entries.size() : 0;
            return;
        }
        // remove the oldest entries so that about three quarters of the limit remain
        int remove = (int) (entries.size() - maxCount * 0.75f);
        if (remove <= 0) {
            return;
        }
        // Keyed by timestamp, so iteration runs from the oldest record to the newest.
        TreeMap<Long, CacheEntry> sorted = new TreeMap<>();
        for (CacheEntry entry : entries) {
            sorted.put(entry.getTime(), entry);
        }
        int idx = 0;
        Set<String> keysToDelete = new HashSet<>();
        for (Map.Entry<Long, CacheEntry> entryWithTs : sorted.entrySet()) {
            // After remove records have been taken, the loop keeps iterating but skips every
            // remaining entry.
            if (entryWithTs == null || idx >= remove) {
                continue;
            }
            idx++;
            CacheEntry entry = entryWithTs.getValue();
            if (entry != null) {
                keysToDelete.add(entry.getKey());
            }
        }
        // Deletion is by record key, not by record object.
        deleteEntries(keysToDelete);
    }

    private void storeEntry(final String keyPayload, final String baseUrl, final String group, final String tag, final String value) {
        //local exist
        final CacheEntry entry = findEntry(keyPayload, group);
        if (entry != null) {
            // When a record already exists, it is rewritten only if tag and group are both set;
            // otherwise nothing is written or downloaded.
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(group)) {
                saveEntry(baseUrl, group, value, tag, keyPayload);
            }
            return;
        }

        // Without a tag the content must be fetched from baseUrl. With a tag the record is saved
        // directly.
        if (TextUtils.isEmpty(tag)) {
            requestEntry(baseUrl, keyPayload, group, value, null);
            return;
        }
        saveEntry(baseUrl, group, value, tag, keyPayload);
    }

    private void requestEntry(final String key, final String tag, final String group, final String value, final ExpressCacheManager.Callback2 keyPayload) {
        // An empty URL, tag or group ends the call without a request. Otherwise the request is
        // enqueued and its result arrives later on the callback.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(tag) || TextUtils.isEmpty(group)) {
            return;
        }
        UriRequest request = AdManagerHolder.getInstance().getRequestManager().newRequest();
        request.setUrl(key);
        request.enqueue(new ResponseCallback() {
            @Override
            public void onFailure(BaseLoader baseLoader, IOException e) {
                if (keyPayload != null) {
                    e.getMessage();
                }
            }

            @Override
            public void onResponse(BaseLoader baseLoader, CacheResponse response) {
                if (response == null) {
                    return;
                }

                // Only successful responses with a non-empty body are stored. The body goes into
                // the record's extra field, and the store is trimmed afterwards.
                if (response.isSuccessful()) {
                    String str = response.getBody();
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    CacheEntry entry = new CacheEntry()
                            .setTag(tag)
                            .setGroup(group)
                            .setKey(key)
                            .setValue(value)
                            .setExtra(str)
                            .setTime(System.currentTimeMillis());
                    CacheStore.getInstance().putEntry(entry, false);
                    trim(ExpressCacheManager.this);
                    if (keyPayload != null) {
                        try {
                            new JSONObject(str);
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }
        });
    }

    public Set<CacheEntry> getEntries(String payload) {
        // An empty or null payload gives null rather than an empty set, so callers must check for
        // null.
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        return CacheStore.getInstance().queryEntries(payload);
    }

    public String getCachedValue(String key, String keyPayload, String originalUrl) {
        StringBuilder sb = MessageHelper.newBuilderWithString(key);
        // The lookup tag is key, then an encoded separator, then keyPayload, matched with
        // originalUrl as the base URL. A hit refreshes the record's timestamp before its value is
        // returned.
        CacheEntry entry = findEntry(MessageHelper.buildStringWithString(new byte[]{53}, 237, sb, keyPayload), originalUrl);
        if (entry == null) {
            return null;
        }
        persistEntry(entry);
        return entry.getValue();
    }

    private CacheEntry findEntry(String tag, String baseUrl) {
        // Both parts of the lookup are required; an empty value for either is treated as a miss.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        CacheStore store = CacheStore.getInstance();
        return store.getEntry(tag, baseUrl);
    }

    private void persistEntry(final CacheEntry entry) {
        // The timestamp changes at once on the shared object, while the putEntry(…, true) write
        // happens later on a background task.
        entry.setTime(System.currentTimeMillis());
        AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 127)) {
            @Override
            public void run() {
                CacheStore.getInstance().putEntry(entry, true);
            }
        }, 10);
    }

    public void deleteEntries(Set<String> keys) {
        try {
            // Any Throwable from the store is caught and discarded, so callers never see a
            // deletion failure.
            CacheStore.getInstance().deleteAll(keys);
        } catch (Throwable t) {
            t.getMessage();
        }
    }
}

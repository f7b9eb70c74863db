/*
 * Stores, refreshes and trims template material entries in the database through DbCacheManager,
 * downloading template metadata when a request lacks it. saveTemplate hands work to updateEntry,
 * which saves the entry directly when its fields are present or calls fetchAndSave to fetch JSON
 * from the configured CacheConfig request; updateEntryWithCallback and fetchAndSaveWithCallback do
 * the same and report the outcome through Callback2. Every save is followed by trimCache, which
 * removes the oldest entries by timestamp once a size limit is passed. After an update, the
 * TemplateCache singleton is refreshed when caching is off or TemplateHolder already holds the
 * resource.
 */
package com.bytedance.sdk.component.adexpress.cache;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.protection.strings.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.AdMaterial;
import com.bytedance.sdk.component.adexpress.template.model.TemplateRequest;
import com.bytedance.sdk.component.adexpress.util.TaskExecutor;
import com.bytedance.sdk.component.adexpress.template.config.CacheConfig;
import com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.request3.UriRequest;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class TemplateCacheManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TemplateCacheManager INSTANCE;
    private AtomicBoolean cleaning = new AtomicBoolean(false);

    private TemplateCacheManager() {
    }

    private JSONObject fetchTemplateJson(String url) {
        // Returns null when no CacheConfig is set, the response is missing or unsuccessful, the
        // body is null, or the body is not valid JSON; parse errors are only logged.
        CacheConfig cacheConfig = CacheDbHolder.getInstance().getConfig();
        if (cacheConfig == null) {
            return null;
        }
        UriRequest request = cacheConfig.newRequest();
        request.setUrl(url);
        CacheResponse resp = request.execute();
        if (resp != null) {
            try {
                if (resp.isSuccessful()) {
                    String body = resp.getBody();
                    if (body != null) {
                        JSONObject json = new JSONObject(body);
                        return json;
                    }
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        return null;
    }

    public Set<AdMaterial> getEntriesByKey(String key) {
        return DbCacheManager.getInstance().queryAllByKey(key);
    }

    private void trimCache() {
        if (CacheDbHolder.getInstance().getConfig() == null) {
            return;
        }
        // A limit of zero or less falls back to 100 entries.
        int maxSize = CacheDbHolder.getInstance().getConfig().getMaxCount();
        if (maxSize <= 0) {
            maxSize = 100;
        }

        List<AdMaterial> entries = DbCacheManager.getInstance().loadAllMaterials();
        // Nothing is trimmed while the entry count is within the limit.
        if (entries == null || entries.isEmpty() || maxSize >= entries.size()) {
            if (entries != null) {
                entries.size();
            }
            return;
        }

        // Entries are ordered by timestamp, oldest first; entries that share a timestamp keep only
        // the last one put, so the loop sees one entry per timestamp.
        TreeMap<Long, AdMaterial> nodeSortedMap = new TreeMap<>();
        for (AdMaterial entry : entries) {
            nodeSortedMap.put(entry.getTimestamp(), entry);
        }

        // Remove the oldest entries so that about 75% of the limit remains
        int removeCount = (int) (entries.size() - maxSize * 0.75F);
        int index = 0;
        Set<String> removeChain = new HashSet<>();
        for (Map.Entry<Long, AdMaterial> mapEntry : nodeSortedMap.entrySet()) {
            if (mapEntry != null && index < removeCount) {
                index++;
                long timestamp = mapEntry.getKey();
                AdMaterial entry = mapEntry.getValue();
                if (entry != null) {
                    String id = entry.getId();
                    removeChain.add(id);
                }
            }
        }
        deleteEntries(removeChain);
        cleaning.set(false);
    }

    public static TemplateCacheManager getInstance() {
        if (INSTANCE == null) {
            synchronized (TemplateCacheManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TemplateCacheManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * An empty id gives null without touching the database.
     */
    public AdMaterial getEntry(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return DbCacheManager.getInstance().getMaterial(id);
    }

    private JSONObject fetchJsonWithCallback(String url, Callback2 callback) {
        // Unlike fetchTemplateJson, every failure here calls callback.onFailure before returning
        // null, so callers must not report failure again; on success no callback is made.
        if (CacheDbHolder.getInstance().getConfig() == null) {
            callback.onFailure();
        } else {
            CacheConfig settings = CacheDbHolder.getInstance().getConfig();
            UriRequest request = settings.newRequest();
            request.setUrl(url);
            CacheResponse resp = request.execute();
            if (resp != null) {
                try {
                    if (resp.isSuccessful()) {
                        String body = resp.getBody();
                        if (body != null) {
                            JSONObject json = new JSONObject(body);
                            return json;
                        }
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
            callback.onFailure();
        }
        return null;
    }

    private void saveEntry(String id, String material, String version, String url, String md5, String fallback) {
        // Arguments are stored by position: the first becomes the id, the second the version, the
        // third the url, the fourth the key, the fifth the MD5 and the sixth the extra value.
        AdMaterial entry = new AdMaterial()
                .setId(id)
                .setVersion(material)
                .setUrl(version)
                .setKey(url)
                .setMd5(md5)
                .setExtra(fallback)
                .setTimestamp(System.currentTimeMillis());
        DbCacheManager.getInstance().saveMaterial(entry, false);
        // Each save is followed by a trim, so the table is kept within the configured limit.
        trimCache();
    }

    public void saveTemplate(TemplateRequest request, String key) {
        if (request == null) {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, 84), ByteArrayStringDecoder.decode(new byte[]{}, 220));
            return;
        }
        String fallback = key;
        String id = request.key;
        String version = request.id;
        String url = request.url;
        String md5 = request.hash;
        String templateVersion = request.version;

        // The default key comes from CacheConfig and stays empty when no config is set.
        String defaultKey = "";
        if (CacheDbHolder.getInstance().getConfig() != null) {
            defaultKey = CacheDbHolder.getInstance().getConfig().getDefaultKey();
        }
        if (TextUtils.isEmpty(fallback)) {
            fallback = defaultKey;
        }
        // A request without a key is dropped with a warning, before any work is handed to
        // TaskExecutor.
        if (TextUtils.isEmpty(id)) {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, 43), ByteArrayStringDecoder.decode(new byte[]{}, 108));
            return;
        }
        String finalFallback = fallback;
        // The update runs inside a NamedRunnable handed to TaskExecutor, using copies of the
        // request fields captured when saveTemplate is called.
        NamedRunnable run = new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 218)) {
            public void run() {
                updateEntry(id, version, url, md5, templateVersion, finalFallback);
            }
        };
        TaskExecutor.post(run, 10);
    }

    /**
     * Synchronized so concurrent updates of the same entry do not interleave their read, save and
     * refresh steps.
     */
    private synchronized void updateEntry(String id, String material, String version, String url, String md5, String fallback) {
        AdMaterial entry = getEntry(id);
        if (entry != null) {
            // An existing entry is left alone when either field is empty, and this early return
            // also skips the cache refresh below.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) {
                return;
            }
            saveEntry(fallback, id, version, material, url, md5);
        } else {
            // A new entry missing either field is completed from downloaded JSON; with both
            // present it is saved directly.
            if (TextUtils.isEmpty(url)) {
                fetchAndSave(material, fallback, id);
            } else if (TextUtils.isEmpty(version)) {
                fetchAndSave(material, fallback, id);
            } else {
                saveEntry(fallback, id, version, material, url, md5);
            }
        }
        boolean hasRes = TemplateHolder.hasResource(md5);
        boolean cacheEnabled = TemplateCache2.isCacheEnabled();
        // The template cache is reloaded when caching is off or TemplateHolder already holds a
        // resource under md5.
        if (!cacheEnabled || hasRes) {
            TemplateCache.getInstance().refresh(true);
        }
    }

    private void fetchAndSave(String material, String version, String url) {
        // An empty first argument skips the download and saves nothing.
        if (TextUtils.isEmpty(material)) {
            return;
        }
        JSONObject json = fetchTemplateJson(material);
        if (json != null) {
            String versionValue = json.optString(StringDecoder.decode(new byte[]{}, 201));
            String fallback = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 10));
            String fallbackValue = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 140));
            // All three JSON fields must be non-empty, otherwise nothing is saved.
            if (TextUtils.isEmpty(versionValue)
                    || TextUtils.isEmpty(fallback)
                    || TextUtils.isEmpty(fallbackValue)) {
                return;
            }

            AdMaterial entry = new AdMaterial()
                    .setId(version)
                    .setVersion(url)
                    .setUrl(versionValue)
                    .setKey(material)
                    .setMd5(fallbackValue)
                    .setExtra(fallback)
                    .setTimestamp(System.currentTimeMillis());
            DbCacheManager.getInstance().saveMaterial(entry, false);
            trimCache();
            // The cache is reloaded only when TemplateHolder already holds a resource under the
            // downloaded extra value.
            if (TemplateHolder.hasResource(fallback)) {
                entry.setExtra(fallback);
                TemplateCache.getInstance().refresh(true);
            }
        }
    }

    /**
     * Each path reports exactly one of onSuccess or onFailure unless an exception escapes; the
     * fetch paths report through fetchAndSaveWithCallback.
     */
    public synchronized void updateEntryWithCallback(String id, String material, String version, String url, String md5, String fallback, Callback2 callback) {
        AdMaterial entry = getEntry(id);
        if (entry != null) {
            // As in updateEntry, this early return reports success but skips the refresh at the
            // end.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) {
                callback.onSuccess();
                return;
            } else {
                saveEntry(fallback, id, version, material, url, md5);
                callback.onSuccess();
            }
        } else if (TextUtils.isEmpty(url)) {
            fetchAndSaveWithCallback(material, fallback, id, callback);
        } else if (TextUtils.isEmpty(version)) {
            fetchAndSaveWithCallback(material, fallback, id, callback);
        } else {
            saveEntry(fallback, id, version, material, url, md5);
            callback.onSuccess();
        }
        boolean hasRes = TemplateHolder.hasResource(md5);
        boolean cacheEnabled = TemplateCache2.isCacheEnabled();
        if (!cacheEnabled || hasRes) {
            TemplateCache.getInstance().refresh(true);
        }
    }

    private void fetchAndSaveWithCallback(String url, String id, String fallback, Callback2 callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure();
            return;
        }
        JSONObject json = fetchJsonWithCallback(url, callback);
        // A null result has already been reported as a failure by fetchJsonWithCallback, so the
        // method just returns.
        if (json == null) {
            return;
        }
        String versionValue = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 81));
        String fallback2 = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 54));
        String fallbackValue = json.optString(StringDecoder.decode(new byte[]{}, 211));
        if (TextUtils.isEmpty(versionValue)
                || TextUtils.isEmpty(fallback2)
                || TextUtils.isEmpty(fallbackValue)) {
            callback.onFailure();
            return;
        }

        AdMaterial entry = new AdMaterial()
                .setId(id)
                .setVersion(fallback)
                .setUrl(versionValue)
                .setKey(url)
                .setMd5(fallbackValue)
                .setExtra(fallback2)
                .setTimestamp(System.currentTimeMillis());

        AdMaterial entry2 = entry;
        // Saving also requires settings from CacheDbHolder and a non-empty id; each missing piece
        // is reported as a failure.
        if (entry2 == null || CacheDbHolder.getInstance().getSettings() == null) {
            callback.onFailure();
            return;
        }
        String entryId = entry2.getId();
        if (TextUtils.isEmpty(entryId)) {
            callback.onFailure();
            return;
        }
        DbCacheManager.getInstance().saveMaterial(entry, false);
        trimCache();
        if (TemplateHolder.hasResource(fallback2)) {
            entry.setExtra(fallback2);
            TemplateCache.getInstance().refresh(true);
        }
        callback.onSuccess();
    }

    /**
     * Outcome of updateEntryWithCallback: onFailure when no entry could be built or downloaded,
     * onSuccess otherwise.
     */
    public interface Callback2 {
        void onFailure();

        void onSuccess();
    }

    public void deleteEntries(Set<String> keys) {
        try {
            // Failures while deleting are swallowed, so trimCache continues as if the delete had
            // succeeded.
            DbCacheManager.getInstance().deleteMaterials(keys);
        } catch (Throwable e) {
            e.getMessage();
        }
    }
}

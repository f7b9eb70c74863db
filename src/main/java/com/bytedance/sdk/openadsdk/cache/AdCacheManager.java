/*
 * Keeps a persisted list of cache entries, downloads their files into the shared cache directory
 * and removes files that are expired or over the limit. Entries are keyed by file name and
 * reloaded once when the single instance is built. scheduleUpdate flattens the incoming JSON and,
 * 20 seconds later, hands it to updateEntries. Under the lock, updateEntries merges the items,
 * evicts, starts missing downloads, saves the list and deletes evicted files. It then trims stray
 * files after the lock is released. Download callbacks clear pendingFiles under the same lock, so
 * a failed or finished file can be fetched again on a later update.
 */
package com.bytedance.sdk.openadsdk.cache;

import strings.runtime.strings.codec.codec.TextDecoder;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.NetworkClient;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.DiskCacheLoader;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.network.AdManagerHolder;
import com.bytedance.sdk.openadsdk.media.CacheDirs;
import com.textguard.strings.codec.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdCacheManager {

    /**
     * Maps file name to entry; adding an item with an existing file name replaces the older entry.
     */
    private Map<String, CacheEntry> entries = new HashMap<>();

    /**
     * Guards entries and pendingFiles during updates and download callbacks.
     */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * File names with a download in flight; they still count toward the missing total but are not
     * fetched twice.
     */
    private Set<String> pendingFiles = new HashSet<>();

    private NetworkClient getDownloader() {
        return AdManagerHolder.getInstance().getNetworkClient();
    }

    public static AdCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private AdCacheManager() {
        // A missing or empty stored value leaves the map empty; parse errors are swallowed, so
        // entries added before a bad element stay loaded.
        String cacheJson = AdCoreManager.getInstance().getString(StringDecoder.decode(new byte[]{},21), "");
        if (TextUtils.isEmpty(cacheJson)) {
            return;
        }

        try {
            JSONArray cacheArray = new JSONArray(cacheJson);
            for (int i = 0; i < cacheArray.length(); i++) {
                addEntry(cacheArray.optJSONObject(i));
            }
        } catch (Throwable e) {
        }
    }

    private void addEntry(JSONObject cacheEntryJson) {
        if (cacheEntryJson != null) {
            CacheEntry cacheEntry = new CacheEntry(cacheEntryJson);
            entries.put(cacheEntry.getFileName(), cacheEntry);
        }
    }

    public void scheduleUpdate(JSONObject data) {
        final JSONArray items = flattenItems(data);
        // A null or empty flattened list schedules nothing.
        if (items != null && items.length() != 0) {
            HandlerHolder.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    items.length();
                    AdCacheManager.updateEntries(AdCacheManager.this, items);
                }
            }, 20000L);
        }
    }

    /**
     * The nested class is initialised on first getInstance, so the constructor and its load of
     * stored entries run once, lazily.
     */
    public static final class InstanceHolder {
        private static final AdCacheManager INSTANCE = new AdCacheManager();

        public static AdCacheManager getInstance() {
            return INSTANCE;
        }
    }

    private void updateEntries(JSONArray items) {
        int downloadCount;
        try {
            lock.lock();
            // Eviction runs after the merge and before downloads, so entries dropped for age or
            // count are never fetched; the list is persisted before evicted files are deleted.
            int count = items.length();
            for (int i = 0; i < count; i++) {
                JSONObject cacheEntryJson = items.optJSONObject(i);
                addEntry(cacheEntryJson);
            }
            Map<String, CacheEntry> expiredCaches = evictExpired();
            downloadCount = downloadMissing();
            persist();
            delete(expiredCaches);
        } finally {
            lock.unlock();
        }
        // Called after unlock with the count of entries still missing, so the trim threshold
        // leaves room for files not yet on disk.
        trimFiles(downloadCount);
    }

    // Starts downloads for entries whose file is missing or empty; returns how many are missing.
    private int downloadMissing() {
        // Map keys are file names even though the loop variable is called url.
        int downloadCount = 0;
        for (String url : entries.keySet()) {
            CacheEntry cacheEntry = entries.get(url);
            VideoRequest task = toDownloadTask(cacheEntry);
            if (task != null) {
                String dir = task.getCacheDir();
                String fileName = task.getFileName();
                String httpUrl = task.getUrl();
                // Entries whose name would resolve outside the cache directory are skipped and
                // neither counted nor downloaded.
                if (!isInsideDir(dir, fileName)) {
                    continue;
                }
                File file = new File(dir, fileName);
                if (!file.exists() || file.length() <= 0) {
                    downloadCount++;
                    if (pendingFiles.contains(fileName)) {
                        LogUtils.info(TextDecoder.decode(new byte[]{},250), TextDecoder.decode(new byte[]{},154) + fileName + StringDecoder.decode(new byte[]{},139));
                    } else {
                        pendingFiles.add(fileName);
                        downloadFile(httpUrl, dir, fileName);
                    }
                }
            }
        }
        return downloadCount;
    }

    private static boolean isInsideDir(String dir, String fileName) {
        try {
            // Canonical paths resolve ".." and links; the trailing separator makes base /a/cache
            // reject /a/cache2/x and also rejects an empty name, which resolves to the directory
            // itself.
            String base = new File(dir, ".").getCanonicalPath();
            String path = new File(dir, fileName).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return path.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void downloadFile(String httpUrl, String dir, final String fileName) {
        // The fetch is asynchronous; this method returns before the file exists.
        DiskCacheLoader mDiskCacheConnectionPool = getDownloader().createConnectionPool();
        mDiskCacheConnectionPool.setUrl(httpUrl);
        mDiskCacheConnectionPool.setCachePaths(dir, fileName);
        mDiskCacheConnectionPool.fetch(new ResponseCallback() {
            @Override
            public void onResponse(BaseLoader request, CacheResponse response) {
                // Both outcomes clear the pending mark, so the next update retries a file that is
                // still missing or empty.
                AdCacheManager.removePending(AdCacheManager.this, fileName);
            }

            @Override
            public void onFailure(BaseLoader cacheRequest, IOException throwable) {
                LogUtils.debug(TextDecoder.decode(new byte[]{},61), StringDecoder.decode(new byte[]{},190) + httpUrl + TextDecoder.decode(new byte[]{},103) + throwable);
                AdCacheManager.removePending(AdCacheManager.this, fileName);
            }
        });
    }

    /**
     * Static bridge used by the anonymous callback to reach the private method.
     */
    public static void removePending(AdCacheManager manager, String fileName) {
        manager.removePending(fileName);
    }

    private void removePending(String fileName) {
        try {
            lock.lock();
            pendingFiles.remove(fileName);
        } finally {
            lock.unlock();
        }
    }

    private VideoRequest toDownloadTask(CacheEntry cacheEntry) {
        if (cacheEntry == null) {
            return null;
        }
        // An entry without a file name gets a name hashed from its URL, though the map still keys
        // it by the empty name.
        String fileName = cacheEntry.getFileName();
        if (TextUtils.isEmpty(fileName)) {
            fileName = CacheUtils.hash(cacheEntry.getUrl());
        }
        VideoModel task = new VideoModel();
        task.setUrl(cacheEntry.getUrl());
        task.setFileName(fileName);
        // Preload size 0 and the base directory are set for every task; the result is null only
        // for a null entry.
        task.setPreloadSize(0);
        VideoRequest mProxyTask = new VideoRequest(CacheDirs.getBaseDirWithSeparator(), task, task, 0, 0);
        mProxyTask.setCacheDir(CacheDirs.getBaseDirWithSeparator());
        return mProxyTask;
    }

    // Deletes files in the cache directory that no tracked entry refers to.
    private void trimFiles(int downloadCount) {
        // Nothing is trimmed unless the directory holds more files than the limit minus pending
        // downloads: with a limit of 10 and 3 missing, 7 files return early while 8 files trigger
        // the scan.
        File[] files = new File(CacheDirs.getBaseDirWithSeparator()).listFiles();
        int maxCache = AdSdkContext.getInstance().getMaxCacheCount();
        if (files == null || files.length <= maxCache - downloadCount) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            String fileName = getFileKey(files[i]);
            // Only the key part of the name is compared, so a file is kept whenever its key
            // matches an entry name.
            if (!entries.containsKey(fileName) && files[i].exists()) {
                files[i].delete();
                LogUtils.debug(StringDecoder.decode(new byte[]{},116), TextDecoder.decode(new byte[]{},95) + fileName);
            }
        }
    }

    private String getFileKey(File file) {
        String name = file.getName();
        // Cuts the name at the last occurrence of a fixed marker; a name without it is used whole.
        int pos = name.lastIndexOf(TextDecoder.decode(new byte[]{},30));
        return pos != -1 ? name.substring(0, pos) : name;
    }

    // Removes expired entries, then the entries exceeding the configured maximum.
    private Map<String, CacheEntry> evictExpired() {
        Map<String, CacheEntry> evicts = new HashMap<>();
        List<CacheEntry> validCaches = new ArrayList<>();
        Iterator<Map.Entry<String, CacheEntry>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CacheEntry> next = iterator.next();
            if (next.getValue().isExpired()) {
                evicts.put(next.getKey(), next.getValue());
                iterator.remove();
            } else {
                validCaches.add(next.getValue());
            }
        }
        int maxCache = AdSdkContext.getInstance().getMaxCacheCount();
        // Counted after expired entries are gone, so validCaches holds exactly entries.size()
        // items and every index below needErase exists.
        int needErase = entries.size() - maxCache;
        if (needErase > 0) {
            // Ascending order puts the least recently accessed first, with ties broken by file
            // modification time; with a limit of 3 and 5 valid entries, the two oldest are
            // removed.
            Collections.sort(validCaches, new Comparator<CacheEntry>() {
                @Override
                public int compare(CacheEntry o1, CacheEntry o2) {
                    long ts = o1.getLastAccessTime() - o2.getLastAccessTime();
                    if (ts == 0) {
                        String baseDir = CacheDirs.getBaseDirWithSeparator();
                        ts = o1.getModifiedTime(baseDir) - o2.getModifiedTime(baseDir);
                    }
                    return Long.signum(ts);
                }
            });
            for (int i = 0; i < needErase; i++) {
                CacheEntry adCacheEntry = validCaches.get(i);
                entries.remove(adCacheEntry.getFileName());
                evicts.put(adCacheEntry.getFileName(), adCacheEntry);
            }
        }
        return evicts;
    }

    private void delete(Map<String, CacheEntry> evicts) {
        // Each evicted entry's file is removed only if its name stays inside the base directory.
        for (String key : evicts.keySet()) {
            CacheEntry evict = evicts.get(key);
            evict.deleteFile(CacheDirs.getBaseDirWithSeparator());
        }
    }

    private JSONArray flattenItems(JSONObject data) {
        JSONArray original = data.optJSONArray(StringDecoder.decode(new byte[]{},190));
        JSONArray flattened = new JSONArray();
        // A missing top-level array yields an empty result, which scheduleUpdate then ignores.
        if (original == null) {
            return flattened;
        }
        for (int i = 0; i < original.length(); i++) {
            JSONObject creative = original.optJSONObject(i);
            if (creative != null) {
                JSONArray items = creative.optJSONArray(TextDecoder.decode(new byte[]{},111));
                if (items != null) {
                    for (int j = 0; j < items.length(); j++) {
                        // Items from every element are concatenated in order; elements that are
                        // not objects are later skipped by addEntry.
                        flattened.put(items.opt(j));
                    }
                }
            }
        }
        return flattened;
    }

    private void persist() {
        JSONArray array = new JSONArray();
        for (String str : entries.keySet()) {
            CacheEntry cacheEntry = entries.get(str);
            if (cacheEntry != null) {
                array.put(cacheEntry.toJson());
            }
        }
        String jsonStr = array.toString();
        // Writes all current entries as one JSON array string.
        AdCoreManager.getInstance().putString(StringDecoder.decode(new byte[]{},115), jsonStr);
    }

    /**
     * Static bridge for the delayed runnable; it takes the lock through the private method.
     */
    public static void updateEntries(AdCacheManager manager, JSONArray items) {
        manager.updateEntries(items);
    }
}

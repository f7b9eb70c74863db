/*
 * Downloads zipped web resource bundles for ad plans, unpacks them into per-plan directories under
 * one root cache directory, and serves the unpacked files as WebView responses. cacheResources
 * first deletes directories of plans no longer listed, then starts one download per plan, and the
 * shared loadingUrls set keeps a URL from downloading twice at once. At request time,
 * getMatchingResources picks the plans whose name appears in the URL path. getCachedResponse then
 * maps the rest of that path to a file inside the plan's directory and counts hits and misses per
 * path. Serving a file refreshes the directory's modification time, and clearExpired uses that
 * time to delete entries older than seven days, reporting removals to the ItemListener.
 */
package com.bytedance.sdk.openadsdk.core.util;

import stringcodec.runtime.internal.text.decode.StringDecoder;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.DiskCacheLoader;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ZipUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.net.AdManagerHolder;
import com.textcodec.runtime.decode.TextDecoder;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * web端下载资源管理
 */
public class WebResourceCache {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile WebResourceCache instance;

    public static WebResourceCache getInstance() {
        if (instance == null) {
            synchronized (WebResourceCache.class) {
                if (instance == null) {
                    instance = new WebResourceCache();
                }
            }
        }
        return instance;
    }

    /**
     * URLs whose download is in flight; an entry is added just before fetch and removed in both
     * the success and failure callbacks, so a failed download can be retried later.
     */
    private final Set<String> loadingUrls = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Cached absolute path of the root directory; it stays null if resolving it failed, so the
     * next call tries again.
     */
    private String cacheDir;

    /**
     * Resolves the root directory under the plugin root once, creating it if needed; any error is
     * logged and leaves the result null.
     */
    private String getCacheDir() {
        if (TextUtils.isEmpty(cacheDir)) {
            try {
                File cache = new File(PluginApi.getRootDir(SdkContext.getContext()), TextDecoder.decode(new byte[]{}, 54));
                if (!cache.exists()) {
                    cache.mkdirs();
                }
                cacheDir = cache.getAbsolutePath();
            } catch (Throwable t) {
                LogUtils.error(TextDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 146) + t);
            }
        }
        return cacheDir;
    }

    /**
     * Returns the path of a child of the root directory, creating the child on first use so that
     * callers can write or look up files in it directly.
     */
    private String getSubDirPath(String dir) {
        File file = new File(getCacheDir(), dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Order matters: stale directories are removed before the downloads start, so listeners see
     * removals ahead of the new additions.
     */
    public void cacheResources(List<AdConfigManager.AdPlan> adPlans, AdConfigManager.ItemListener listener) {
        removeStaleDirs(adPlans, listener);
        for (AdConfigManager.AdPlan adPlan : adPlans) {
            cacheResource(adPlan, listener);
        }
    }

    /**
     * Skips plans already downloading or already stored for the same slot type; otherwise it
     * deletes the plan's old directory and fetches the first slot's id as a URL.
     */
    private void cacheResource(final AdConfigManager.AdPlan adPlan, final AdConfigManager.ItemListener listener) {
        final AdConfigManager.AdSlot2 adSlot2 = adPlan.getFirstSlot();
        final String url = adPlan.getFirstSlot().getSlotId();

        if (loadingUrls.contains(url)) {
            return;
        }

        //清理旧版本的资源
        File dir = new File(getCacheDir());
        // Directory names hold a plan id and a slot-type hash around decoded separators; a name
        // without the separator makes substring throw.
        if (dir.exists()) {
            File[] stales = dir.listFiles();
            if (stales != null && stales.length > 0) {
                for (File stale : stales) {
                    if (stale.isDirectory()) {
                        String dirName = stale.getName();
                        String planId = dirName.substring(0, dirName.indexOf(StringDecoder.decode(new byte[]{}, 120)));
                        String slotId = dirName.substring(dirName.indexOf(TextDecoder.decode(new byte[]{}, 66)) + 1);
                        // Same plan with the same hashed slot type means the stored bundle is
                        // current, so the method returns without downloading; a different slot
                        // type deletes the old bundle and reports it removed.
                        if (planId.equals(adPlan.getPlanId())) {
                            //slot相同，不用再重复下载
                            if (slotId.equals(CacheUtils.hashKey(adSlot2.getSlotType()))) {
                                return;
                            }
                            //slot不同，删除原来的下载资源，重新下载
                            FileUtils.delete(stale);
                            if (listener != null) {
                                listener.onItemRemoved(findResource(adPlan.getPlanId()));
                            }
                        }
                    }
                }
            }
        }


        // Marked as loading only after the stale checks, so the early returns above never leave a
        // URL stuck in the set.
        loadingUrls.add(url);
        // The archive is written under the root directory with the hashed URL as its file name,
        // separate from the plan directory it is later unpacked into.
        final String dirName = CacheUtils.hashKey(url);
        File dirFie = new File(getCacheDir(), dirName);
        DiskCacheLoader loader = AdManagerHolder.getInstance().getNetworkClient().createConnectionPool();
        loader.setUrl(url);
        loader.setCachePaths(dirFie.getParent(), dirFie.getName());
        loader.fetch(new ResponseCallback() {
            @Override
            public void onResponse(BaseLoader loader, CacheResponse response) {
                loadingUrls.remove(url);
                // Success also needs the downloaded file to exist on disk; any other outcome is
                // only logged and reports nothing to the listener.
                if (response.isSuccess() && response.getFile() != null && response.getFile().exists()) {
                    // Unpacking runs on a background runnable, not the network callback;
                    // onItemAdded fires only if unzip completes without throwing.
                    AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 68)) {
                        @Override
                        public void run() {
                            try {
                                String path = response.getFile().getAbsolutePath();
                                //unzip
                                ZipUtils.unzip(path, getDirPath(WebResourceCache.this, adPlan.buildKey()));
                                if (listener != null) {
                                    listener.onItemAdded(adPlan);
                                }
                            } catch (Throwable t) {
                                LogUtils.exception(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 214) + getDirPath(WebResourceCache.this, adPlan.buildKey()), t);
                            }
                            // The archive is deleted whether or not unpacking succeeded, so only
                            // the unpacked directory remains.
                            try {
                                response.getFile().delete();
                            } catch (Throwable t) {
                            }
                        }
                    }, 5);
                } else {
                    LogUtils.error(TextDecoder.decode(new byte[]{}, 29), TextDecoder.decode(new byte[]{}, 2) + url);
                }
            }

            @Override
            public void onFailure(BaseLoader loader, IOException e) {
                loadingUrls.remove(url);
                LogUtils.error(TextDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 250) + url);
            }
        });
    }

    /**
     * Deletes every directory whose plan-id prefix matches no plan in adPlans; plain files in the
     * root are left alone.
     */
    public void removeStaleDirs(List<AdConfigManager.AdPlan> adPlans, AdConfigManager.ItemListener listener) {
        File cache = new File(getCacheDir());
        if (cache.exists()) {
            File[] stales = cache.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isDirectory();
                }
            });
            if (stales != null) {
                for (File stale : stales) {
                    String planName = stale.getName().substring(0, stale.getName().indexOf(StringDecoder.decode(new byte[]{}, 29)));
                    boolean holded = false;
                    for (AdConfigManager.AdPlan adPlan : adPlans) {
                        if (adPlan.getPlanId().equals(planName)) {
                            holded = true;
                            break;
                        }
                    }
                    // The listener gets findResource's lookup in the current global plan list,
                    // which is null when the plan is gone from it too.
                    if (!holded) {
                        FileUtils.delete(stale);
                        if (listener != null) {
                            listener.onItemRemoved(findResource(planName));
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the directory's timestamp so clearExpired keeps bundles in use, then hands it to
     * the SDK file tracker, whose failures are ignored.
     */
    private void recordFile(File targetFile) {
        touchFile(targetFile);
        try {
            AdSdkManager.getInstance().getFileTracker().track(targetFile);
        } catch (Throwable t) {

        }
    }

    /**
     * Returns null when the feature is off, no plans exist, the URL has no path or cannot be
     * parsed; otherwise a possibly empty list of plans whose name is a substring of the path.
     */
    public List<AdConfigManager.AdPlan> getMatchingResources(String url) {
        if (!AdConfigManager.enabled) {
            return null;
        }
        if (AdConfigManager.getPlans().isEmpty()) {
            return null;
        }

        List<AdConfigManager.AdPlan> result = new ArrayList<>();
        try {
            URL urlObj = new URL(url);
            String urlPath = urlObj.getPath();
            if (urlPath == null || urlPath.isEmpty()) {
                return null;
            }
            for (AdConfigManager.AdPlan adPlan : AdConfigManager.getPlans()) {
                if (urlPath.contains(adPlan.getPlanName())) {
                    result.add(adPlan);
                }
            }
            return result;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 按 URL 路径在已下载的资源目录中查找本地文件，找到时用它作为响应数据
     */
    public WebResourceResponse getCachedResponse(WebResourceResponse defaultResponse, String url, List<AdConfigManager.AdPlan> matchedPlans, Map<String, ResourceEntry> resourceEntryMap) {
        // Starts from defaultResponse, so a miss or any exception returns the caller's response
        // unchanged.
        AdConfigManager.AdPlan hitPlan = null;
        FileInputStream fileInputStream = null;
        WebResourceResponse response = defaultResponse;
        try {
            URL urlObj = new URL(url);
            String urlPath = urlObj.getPath();
            ResourceEntry resourceEntry = null;
            // Without a map the entry is a throwaway and its counts are lost; with one, the entry
            // for this path is reused across calls.
            if (resourceEntryMap != null) {
                resourceEntry = resourceEntryMap.get(urlPath);
                if (resourceEntry == null) {
                    resourceEntry = new ResourceEntry(urlPath);
                    resourceEntryMap.put(urlPath, resourceEntry);
                }
            } else {
                resourceEntry = new ResourceEntry(urlPath);
            }
            File mappedFile = null;
            String mappedMimeType = StringDecoder.decode(new byte[]{}, 229);
            // The first matching plan wins. For path "/x/PLAN/a.png" and plan name "PLAN",
            // substring gives "PLAN/a.png" and replace leaves "/a.png", which resolves to
            // dir/a.png; a plan name absent from the path makes substring throw and the catch
            // returns defaultResponse.
            for (AdConfigManager.AdPlan plan : matchedPlans) {
                String dstName = urlPath.substring(urlPath.indexOf(plan.getPlanName()))
                        .replace(plan.getPlanName(), "");
                String dirPath = getSubDirPath(plan.buildKey());
                File cached = new File(dirPath, dstName);
                // Canonical containment check: a path such as "/../b" resolves outside the plan
                // directory and is rejected even if the file exists.
                if (cached.exists() && isInsideDir(new File(dirPath), cached)) {
                    mappedFile = cached;
                    fileInputStream = new FileInputStream(mappedFile);
                    hitPlan = plan;
                    // A new response is built only when no default was given; its MIME type comes
                    // from the local path of the material whose checksum equals the file name,
                    // else a decoded fallback.
                    if (response == null) {
                        List<AdConfigManager.AdMaterial> materialList = plan.getFirstSlot().getMaterials();
                        for (AdConfigManager.AdMaterial material : materialList) {
                            if (TextUtils.equals(material.getChecksum(), mappedFile.getName())) {
                                mappedMimeType = material.getLocalPath();
                                break;
                            }
                        }
                        response = new WebResourceResponse(mappedMimeType,
                                TextDecoder.decode(new byte[]{}, 232), fileInputStream);
                        // 只有新建响应时才计入命中
                        resourceEntry.recordHit();
                    }
                    break;
                }
            }
            // A miss is counted only when no plan had the file, even if a default response exists.
            if (mappedFile == null) {
                resourceEntry.recordMiss();
            }
        } catch (Exception e) {
            return defaultResponse;
        }
        // When a default response was given, its data stream is swapped for the local file here;
        // the plan directory is then touched and tracked.
        if (hitPlan != null) {
            try {
                response.setData(fileInputStream);
                recordFile(new File(getSubDirPath(hitPlan.buildKey())));
            } catch (Exception e) {
            }
        }
        return response;
    }

    /**
     * Deletes each top-level entry not modified within the threshold and reports its plan; any
     * error, including a failed listing, ends the sweep silently.
     */
    public void clearExpired(AdConfigManager.ItemListener listener) {
        // Seven days in milliseconds: 7*24*3600*1000 = 604800000, which still fits in int
        // arithmetic before widening to long.
        final long threshold = 7 * 24 * 3600 * 1000;
        try {
            File cache = new File(getCacheDir());
            File[] files = cache.listFiles();
            for (File file : files) {
                long now = System.currentTimeMillis();
                long lastModified = file.lastModified();
                long delta = now - lastModified;
                if (delta >= threshold) {
                    try {
                        FileUtils.delete(file);
                        String dirName = file.getName();
                        String planId = dirName.substring(0, dirName.indexOf(TextDecoder.decode(new byte[]{}, 159)));
                        if (listener != null) {
                            listener.onItemRemoved(findResource(planId));
                        }
                    } catch (Throwable t) {
                    }
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * True when the file is the directory itself or lies below it after canonicalisation; the
     * separator suffix stops "/a/bc" from matching base "/a/b".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    /**
     * If setLastModified fails, renaming the file to itself is tried as a way to update the time,
     * and a warning is logged when the time is still older than intended.
     */
    private void touchFile(File file) {
        try {
            if (file.exists()) {
                final long lastModified = System.currentTimeMillis();
                if (!file.setLastModified(lastModified)) {
                    file.renameTo(file);
                    if (file.lastModified() < lastModified) {
                        LogUtils.warn(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 183) + new Date(file.lastModified()) + TextDecoder.decode(new byte[]{}, 137) + file.getAbsolutePath());
                    }
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Static accessor so the anonymous unzip runnable can reach the private getSubDirPath.
     */
    public static String getDirPath(WebResourceCache cache, String key) {
        return cache.getSubDirPath(key);
    }

    /**
     * Returns the live set itself, so changes made through it affect the deduplication of
     * downloads.
     */
    public static Set getLoadingUrls(WebResourceCache cache) {
        return cache.loadingUrls;
    }

    /**
     * 从 AdConfig 中查找
     */
    public static AdConfigManager.AdPlan findResource(String planId) {
        // Linear search of the global plan list by plan id; returns null for an empty list or no
        // match.
        if (AdConfigManager.getPlans().isEmpty()) {
            return null;
        }
        for (AdConfigManager.AdPlan plan : AdConfigManager.getPlans()) {
            if (plan.getPlanId().equals(planId)) {
                return plan;
            }
        }
        return null;
    }

    /**
     * Per-path hit and miss counters, atomic so concurrent WebView requests can increment them
     * without locking.
     */
    public static class ResourceEntry {
        private final String path;

        public ResourceEntry(String path) {
            this.path = path;
        }

        public int getMissCount() {
            return missCount.get();
        }

        public void recordMiss() {
            missCount.incrementAndGet();
        }

        public void recordHit() {
            hitCount.incrementAndGet();
        }

        public String getPath2() {
            return path;
        }

        public int getHitCount() {
            return hitCount.get();
        }

        private final AtomicInteger missCount = new AtomicInteger(0);
        private final AtomicInteger hitCount = new AtomicInteger(0);
    }
}

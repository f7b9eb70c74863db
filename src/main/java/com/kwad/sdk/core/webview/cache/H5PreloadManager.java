/*
 * Keeps a local set of downloaded H5 offline packages, built from the SDK config's preload scenes,
 * and serves WebView requests from them. After init, a background pass reloads the on-disk package
 * list and downloads packages of package type 1 according to each one's network rule. The pass
 * runs again whenever the network listener reports WiFi or mobile. shouldInterceptRequest looks a
 * request up by the requestId in its URL, or else tries each id in cachedUrls. When a configured
 * scene has no cached package yet, it starts an asynchronous download. cachedPackages, its JSON
 * file and cachedUrls are kept in step under the cachedPackages lock, and interception returns
 * null until init has run.
 */
package com.kwad.sdk.core.webview.cache;

import runtime.strings.codec.text.decode.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.textcodec.bytes.decode.ByteStringDecoder;
import com.kwad.sdk.core.ConfigFactory;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.config.ConfigCenter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.webview.cache.download.OfflinePackageInstaller;
import com.kwad.sdk.core.webview.download.PackageDownloader;
import com.kwad.sdk.core.webview.cache2.CacheFiles;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.g.download.AdSceneData;
import com.kwad.sdk.g.download.ApkDownloadInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ExceptionGatherer;
import com.kwad.sdk.utils.DataMapper;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.FileUtils;
import app.logging.tagged.LogManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class H5PreloadManager {

    /**
     * Lazily created singleton; volatile so the double-checked lock in getInstance publishes a
     * fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile H5PreloadManager sInstance;

    /**
     * Set by init before its background work starts, so shouldInterceptRequest can run before the
     * cache file has been read and then sees an empty package list.
     */
    private volatile boolean mHasInit = false;
    /**
     * Millisecond timestamp set by the init task only when the preload switch is on; stays 0
     * otherwise.
     */
    private long initTime;

    private Context mContext;

    /**
     * Packages that finished downloading and installing, mirrored to the cache file; also the lock
     * object for every read and write of the cache state.
     */
    private final List<ApkDownloadInfo> cachedPackages = new CopyOnWriteArrayList<>();

    /**
     * Scene ids (appName) tried in turn by loadFromCachedUrls. Rebuilt from the autoInstall
     * entries on every cache read or write, and appended with each requestId seen by
     * interceptRequest, so the same id can appear more than once between rebuilds.
     */
    private final List<String> cachedUrls = new CopyOnWriteArrayList<>();

    /**
     * Scene ids whose download has started and not yet ended; preload skips an id found here so
     * one scene is not fetched twice at once.
     */
    private final List<String> pendingUrls = new CopyOnWriteArrayList<>();

    /**
     * Other states are ignored; a reconnect re-runs the preload pass so WiFi-only packages can be
     * fetched once WiFi is available.
     */
    private final NetworkMonitor.NetworkStateListener networkListener = new NetworkMonitor.NetworkStateListener() {
        @Override
        public final void onNetworkStateChanged(NetworkMonitor.NetworkState networkState) {
            if (networkState == NetworkMonitor.NetworkState.NETWORK_WIFI
                    || networkState == NetworkMonitor.NetworkState.NETWORK_MOBILE) {
                preloadPackages();
            }
        }
    };

    private H5PreloadManager() {
    }

    public static H5PreloadManager getInstance() {
        if (sInstance == null) {
            synchronized (H5PreloadManager.class) {
                if (sInstance == null) {
                    sInstance = new H5PreloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only the first call with a non-null context does anything, and later calls return at once.
     * The cache is first read with the passed context, but later work uses the application context
     * from ServiceProvider. Any failure in the background task goes to the exception gatherer
     * instead of propagating.
     */
    public final synchronized void init(final Context context) {
        if (mHasInit || context == null) {
            return;
        }
        mContext = ServiceProvider.getAppContext();
        mHasInit = true;
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                try {
                    if (!SdkConfig.isEnabled(ConfigCenter.H5_PRELOAD_SWITCH)) {
                        return;
                    }
                    initTime = System.currentTimeMillis();
                    // Loads the persisted list so interception can hit packages installed in
                    // earlier runs.
                    readCache(context);
                    preloadPackages();
                    NetworkMonitor.getInstance().registerListener(
                            mContext,
                            networkListener
                    );
                } catch (Throwable tr) {
                    ServiceProvider.get(ExceptionGatherer.class).gatherException(tr);
                }
            }
        });
    }

    public final long getInitTime() {
        return initTime;
    }

    /**
     * The pass runs as a TaskExecutor task, and removeStaleCaches first prunes the config list in
     * place so the loop only sees packages not yet unpacked. Example: scenes A (loadType 1) and B
     * (loadType 2) on mobile data with nothing cached download only A. Other loadType values and
     * any packageType other than 1 are skipped.
     */
    public final void preloadPackages() {
        if (!SdkConfig.isH5PreloadEnabled()) {
            return;
        }
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                try {
                    List<ApkDownloadInfo> apkDownloadInfos = getConfigPackages();
                    if (apkDownloadInfos == null || apkDownloadInfos.isEmpty()) {
                        return;
                    }
                    removeStaleCaches(apkDownloadInfos);
                    for (ApkDownloadInfo info : apkDownloadInfos) {
                        if (info.packageType != 1) {
                            continue;
                        }
                        // loadType 1：任意网络下载；2：仅 WiFi 下载
                        if (info.loadType == 1) {
                            preload(info);
                        } else if (info.loadType == 2) {
                            if (NetworkUtils.isWifiConnected(mContext)) {
                                preload(info);
                            }
                        }
                    }
                } catch (Throwable tr) {
                    ServiceProvider.get(ExceptionGatherer.class).gatherException(tr);
                }
            }
        });
    }

    /**
     * 主动清除过期缓存
     *
     * @param configs 最新配置
     */
    private void removeStaleCaches(List<ApkDownloadInfo> configs) {
        // Mutates configs as follows. A config equal, by ApkDownloadInfo.equals, to a cached entry
        // whose unpacked path exists is dropped so it is not downloaded again. A cached entry
        // whose unpacked path is missing stays in both lists and is fetched again. A cached entry
        // absent from the config has its file deleted and leaves the list; removing while
        // iterating is allowed because the copy-on-write iterator reads a snapshot.
        synchronized (cachedPackages) {
            // 从本地读取缓存
            readCache(mContext);
            for (ApkDownloadInfo cachedInfo : cachedPackages) {
                if (configs.contains(cachedInfo)) {
                    // 删除已缓存的配置
                    if (FileUtils.isPathExists(CacheFiles.getNormalizedCachePath(mContext, cachedInfo.appId))) {
                        configs.remove(cachedInfo);
                    }
                } else {
                    // 已经删除的配置，则删除缓存
                    FileUtils.deleteFile(new File(cachedInfo.localPath));
                    cachedPackages.remove(cachedInfo);
                }
            }
            // 写入缓存
            writeCache(mContext);
        }
    }

    /**
     * 资源拦截
     */
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(String url, String pageUrl) {
        // Before init nothing is intercepted, so the WebView loads the URL normally.
        if (!mHasInit) {
            return null;
        }
        // A URL carrying the requestId query parameter is timed and reported around
        // interceptRequest; a URL without one falls back to scanning every cached scene id.
        String requestId = CacheFiles.getQueryParamValue(url);
        if (!TextUtils.isEmpty(requestId)) {
            LoadReporter.recordResourceTime(pageUrl, requestId, url);
            WebResourceResponse response = interceptRequest(requestId, url);
            LoadReporter.recordResourceStatus(pageUrl, requestId, url);
            return response;
        }
        return loadFromCachedUrls(url);
    }

    /**
     * 遍历已缓存的 requestId 查找资源
     *
     * @param url 请求 url
     */
    private WebResourceResponse loadFromCachedUrls(String url) {
        // Returns the first non-null response, with forceLoad true. The message object is never
        // reported here, and any throwable is printed and treated as a miss.
        try {
            LoadReporter.LoadMessage message = new LoadReporter.LoadMessage();
            synchronized (cachedPackages) {
                for (String requestId : cachedUrls) {
                    WebResourceResponse response = loadResource(requestId, url, message, true);
                    if (response != null) {
                        return response;
                    }
                }
                return null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    private WebResourceResponse interceptRequest(String requestId, String url) {
        long start = System.currentTimeMillis();
        try {
            LoadReporter.LoadMessage message = new LoadReporter.LoadMessage();
            // Registers the id so later requests without a requestId can also be matched against
            // this scene.
            cachedUrls.add(requestId);
            WebResourceResponse response = loadResource(requestId, url, message, false);
            long duration = System.currentTimeMillis() - start;
            // A hit is reported with status 1 and an empty message; a miss is reported with status
            // 2 and the reason loadResource wrote into message.
            if (response != null) {
                Logger2.d(StringDecoder.decode(new byte[]{}, 215),
                        ByteStringDecoder.decode(new byte[]{}, 206) + duration
                                + StringDecoder.decode(new byte[]{}, 81) + url);
                LoadReporter.reportLoad(url, requestId, 1, "", duration);
            } else {
                Logger2.d(StringDecoder.decode(new byte[]{}, 125),
                        StringDecoder.decode(new byte[]{}, 48) + message.msg
                                + StringDecoder.decode(new byte[]{}, 252) + url);
                LoadReporter.reportLoad(url, requestId, 2, message.msg, duration);
            }
            return response;
        } catch (Throwable t) {
            Logger2.printStackTraceOnly(t);
            long duration = System.currentTimeMillis() - start;
            // A thrown error is reported as a miss with status 2, and the stack trace is added to
            // the message.
            LoadReporter.reportLoad(url, requestId, 2,
                    StringDecoder.decode(new byte[]{}, 122) + LogManager.getStackTraceString(t), duration);
        }
        return null;
    }

    /**
     * 异步预下载资源
     */
    private void preloadAsync(@NonNull final ApkDownloadInfo info) {
        // Moves the download off the request thread so interception returns at once.
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                if (info != null) {
                    preload(info);
                }
            }
        });
    }

    private void preload(@NonNull ApkDownloadInfo info) {
        // Skips a scene already downloading or one without a package URL. The scene id joins
        // pendingUrls only when the downloader calls onStart.
        if (pendingUrls.contains(info.appName) || TextUtils.isEmpty(info.packageUrl)) {
            return;
        }
        PackageDownloader.download(info, new PackageDownloader.DownloadCallback() {
            @Override
            public final void onStart(ApkDownloadInfo info) {
                pendingUrls.add(info.appName);
                Logger2.d(ByteStringDecoder.decode(new byte[]{}, 112),
                        StringDecoder.decode(new byte[]{}, 237) + info.toString());
            }

            @Override
            public final void onCancel(ApkDownloadInfo info) {
                Logger2.d(StringDecoder.decode(new byte[]{}, 19),
                        ByteStringDecoder.decode(new byte[]{}, 123) + info.toString());
                // In this callback the downloaded package is handed to
                // OfflinePackageInstaller.prefetch. Only on success is it added to the cached
                // list, written to the file and reported with code 4.
                boolean success = OfflinePackageInstaller.prefetch(mContext, info);
                if (success) { // 是否预下载成功
                    Logger2.d(StringDecoder.decode(new byte[]{}, 160),
                            ByteStringDecoder.decode(new byte[]{}, 213) + info.toString());
                    cachedPackages.add(info);
                    writeCache(mContext);
                    LoadReporter.reportHybridLoad(info, 4);
                }
                // Cleared whatever the prefetch result, so a failed scene can be tried again on
                // the next pass or request.
                pendingUrls.remove(info.appName);
            }

            @Override
            public final void onError(ApkDownloadInfo info) {
                Logger2.d(ByteStringDecoder.decode(new byte[]{}, 247),
                        ByteStringDecoder.decode(new byte[]{}, 7) + info.toString());
                // Clearing the pending mark lets a later pass or request retry this scene.
                pendingUrls.remove(info.appName);
            }
        });
    }

    /**
     * 加载资源
     *
     * @param requestId 对应配置的 requestId
     * @param realUrl   需要加载的资源 url
     */
    private WebResourceResponse loadResource(
            @NonNull String requestId,
            String realUrl,
            LoadReporter.LoadMessage message,
            boolean forceLoad
    ) {
        // 从缓存包列表中加载资源
        ApkDownloadInfo cachedInfo = findCachedByUrl(requestId);
        // Packages are matched by scene id (appName). On a miss the reason goes into message.msg,
        // and a configured scene starts a background download so a later request can hit. The
        // current request still returns null.
        if (cachedInfo == null) {
            // requestId 未命中缓存列表，则查找配置；若没有配置，则直接返回 null
            ApkDownloadInfo configInfo = findConfigByScene(requestId);
            if (configInfo == null) {
                message.msg = ByteStringDecoder.decode(new byte[]{}, 41);
            } else {
                message.msg = StringDecoder.decode(new byte[]{}, 178) + configInfo.loadType;
                // 发起预下载并缓存
                preloadAsync(configInfo);
            }
            return null;
        }
        return OfflineResourceLoader.intercept(mContext, realUrl, cachedInfo, message, forceLoad);
    }

    /**
     * 根据 requestId 查找配置列表，
     * 注意：可能未加入缓存列表
     */
    private ApkDownloadInfo findConfigByScene(String requestId) {
        // Rebuilds the full config list on each call, so each miss re-reads the SDK config; the
        // first scene with a matching id wins.
        List<ApkDownloadInfo> configs = getConfigPackages();
        if (configs == null || configs.isEmpty()) {
            return null;
        }
        for (ApkDownloadInfo info : configs) {
            if (StringUtils.isEquals(requestId, info.appName)) {
                return info;
            }
        }
        return null;
    }

    @Nullable
    private List<ApkDownloadInfo> getConfigPackages() {
        // Returns null when there is no config or no preload scenes, but an empty list when scenes
        // exist and hold no valid package. Each package is filled from its scene before isValid is
        // checked, so validity can depend on the derived appId and localPath.
        SdkConfigData sdkConfigData = SdkConfig.getSdkConfigData();
        if (sdkConfigData == null) {
            return null;
        }
        List<AdSceneData> h5PreloadConfigs = sdkConfigData.h5PreloadConfigs;
        if (h5PreloadConfigs == null) {
            return null;
        }
        List<ApkDownloadInfo> result = new ArrayList<>();
        for (AdSceneData sceneData : h5PreloadConfigs) {
            if (sceneData == null || sceneData.packageList == null) {
                continue;
            }
            for (ApkDownloadInfo info : sceneData.packageList) {
                fillPackageInfo(info, sceneData);
                if (info.isValid()) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * 填充配置信息
     */
    private void fillPackageInfo(ApkDownloadInfo info, AdSceneData sceneData) {
        // Writes into the config objects themselves. Each package takes its scene id as appName.
        // appId and localPath are derived from the package URL's file name, and only when both the
        // URL and that name are non-empty.
        info.appName = sceneData.sceneId;
        if (!TextUtils.isEmpty(info.packageUrl)) {
            String appId = CacheFiles.getFileNameFromUrl(info.packageUrl);
            if (!TextUtils.isEmpty(appId)) {
                info.appId = appId;
                info.localPath = CacheFiles.getCacheFileName(mContext, info.appId);
            }
        }
    }

    /**
     * 根据 requestId 查找已经缓存成功的资源配置
     */
    private ApkDownloadInfo findCachedByUrl(String requestId) {
        // Matching is by scene id (appName), not by URL; an empty id or an empty list returns null
        // straight away.
        synchronized (cachedPackages) {
            if (TextUtils.isEmpty(requestId) || cachedPackages.size() <= 0) {
                return null;
            }
            for (ApkDownloadInfo info : cachedPackages) {
                if (TextUtils.equals(requestId, info.appName)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 把缓存的配置信息写入本地文件
     *
     * @param context 上下文
     */
    private void writeCache(Context context) {
        // Overwrites the cache file with the whole list as a JSON array. A write failure is only
        // logged, and cachedUrls is rebuilt from the autoInstall entries either way.
        synchronized (cachedPackages) {
            FileOutputStream outputStream = null;
            try {
                File file = CacheFiles.createCacheFile(context);
                String content = DataMapper.toJsonArray(cachedPackages).toString();
                outputStream = new FileOutputStream(file);
                outputStream.write(content.getBytes());
            } catch (Exception e) {
                Logger2.e(StringDecoder.decode(new byte[]{}, 120), ByteStringDecoder.decode(new byte[]{}, 134));
            } finally {
                IoUtils.closeQuietly(outputStream);
            }
            cachedUrls.clear();
            for (ApkDownloadInfo info : cachedPackages) {
                if (info.autoInstall) {
                    cachedUrls.add(info.appName);
                }
            }
        }
    }

    /**
     * 从本地缓存获取配置列表
     *
     * @param context 上下文
     */
    private void readCache(Context context) {
        // Only a missing file or an I/O failure leaves the in-memory list unchanged. Whatever
        // parseConfigList returns replaces it, including an empty list from empty or malformed
        // text.
        synchronized (cachedPackages) {
            List<ApkDownloadInfo> cache = null;
            FileInputStream fis = null;
            try {
                File file = CacheFiles.createCacheFile(context);
                if (FileUtils.isFileExists(file)) {
                    fis = new FileInputStream(file);
                    cache = parseConfigList(
                            StreamUtils.readString(new InputStreamReader(fis)),
                            new ConfigFactory<ApkDownloadInfo>() {
                                @Override
                                public final ApkDownloadInfo createInstance() {
                                    return new ApkDownloadInfo();
                                }
                            }
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(fis);
            }
            if (cache != null) {
                cachedPackages.clear();
                cachedPackages.addAll(cache);
            }
            cachedUrls.clear();
            // Entries whose unpacked path is gone are dropped; removing during the loop is allowed
            // because the copy-on-write iterator walks a snapshot.
            for (ApkDownloadInfo configInfo : cachedPackages) {
                //不存在的则删除
                String unzip = CacheFiles.getNormalizedCachePath(mContext, configInfo.appId);
                boolean exists = FileUtils.isPathExists(unzip);
                if (!exists) {
                    cachedPackages.remove(configInfo);
                }
                if (configInfo.autoInstall) {
                    cachedUrls.add(configInfo.appName);
                }
            }

        }
    }

    @Deprecated
    private static List<ApkDownloadInfo> parseConfigList(
            String jsonText,
            @NonNull ConfigFactory<ApkDownloadInfo> factory
    ) {
        // Empty text gives an empty list. Text that is not a JSON array also gives an empty list,
        // because the error is swallowed. A bad element stops the loop and keeps the items parsed
        // before it. Example: a three-item array whose second item is not an object yields a
        // one-item list.
        List<ApkDownloadInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(jsonText)) {
            return list;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonText);
            int count = jsonArray.length();
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ApkDownloadInfo item = factory.createInstance();
                item.parseJson(jsonObject);
                list.add(item);
            }
        } catch (Throwable tr) {
        }
        return list;
    }

}

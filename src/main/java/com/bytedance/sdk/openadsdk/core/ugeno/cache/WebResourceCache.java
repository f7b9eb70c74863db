/*
 * Keeps web resources on disk and serves them to WebViews in place of network requests. A single
 * shared instance loads the stored manifest (a DynamicTemplate) into a static reference, then
 * checks each listed file to set the ready flag. On refresh it adopts a newer template from
 * SdkContext, clears pooled WebViews and removes stale files. shouldInterceptRequest returns a
 * local file only after ready is set and the file's MD5 equals the value the manifest records for
 * it.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.cache;

import guard.strings.encoded.runtime.decode.StringDecoder;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.component.adexpress.template.cache.CacheDirs;
import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.adexpress.util.ResourceType;
import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ugeno.template.DynamicTemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * 本地资源管理类  单例
 */
public class WebResourceCache extends ResourceCache {
    /**
     * Volatile so double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile WebResourceCache instance;
    private static volatile File cacheDir;
    /**
     * Null means no manifest is loaded, or it was dropped by clearCache.
     */
    private static AtomicReference<DynamicTemplate> resourceConfig = new AtomicReference<DynamicTemplate>(null);
    /**
     * Set while refresh runs so that overlapping calls return early; every exit path must reset
     * it.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private AtomicBoolean ready = new AtomicBoolean(false);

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

    private void loadConfig() {
        InputStream fileInputStream = null;
        try {
            // Skips the disk read when a manifest is already in memory, so a newer one installed
            // by refresh is not overwritten.
            if (resourceConfig.get() != null){
                return;
            }
            File dir = getCacheDir();
            File file = new File(dir, StringDecoder.decode(new byte[]{}, 88));
            Long tmp = file.length();
            // length() is 0 for a missing file, so the size check also covers absence; the buffer
            // is sized to the whole file.
            if (tmp > 0 && file.exists() && file.isFile()) {
                byte[] buffer = new byte[tmp.intValue()];
                fileInputStream = new FileInputStream(file);
                fileInputStream.read(buffer);
                String mainFile = new String(buffer, StringDecoder.decode(new byte[]{}, 234));
                JSONObject jsonObject = new JSONObject(mainFile);
                DynamicTemplate dynamicTemplate = DynamicTemplate.fromJson2(jsonObject);
                resourceConfig.set(dynamicTemplate);
            }
        } catch (Throwable e) {
            // Any failure, such as unreadable JSON, is logged and leaves resourceConfig unchanged.
            LogUtils.e(StringDecoder.decode(new byte[]{}, 46), com.guard.text.decode.TextDecoder.decode(new byte[]{}, 119), e);
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                LogUtils.printStackTrace(e);
            }
        }
    }

    /**
     * 从本地加载配置信息
     */
    public static void preload(WebResourceCache state) {
        state.loadConfig();
    }

    public void clearCache() {
        // The current manifest must be read before it is set to null, because it tells
        // deleteBundleFiles which files to remove.
        ResourceCache.deleteBundleFiles(getCacheDir(), resourceConfig.get(), com.guard.text.decode.TextDecoder.decode(new byte[]{}, 45));
        resourceConfig.set(null);
    }

    public boolean isReady() {
        return ready != null && ready.get();
    }

    public void initializeAsync(){
        AdLogConfig.execute(new NamedRunnable(com.guard.text.decode.TextDecoder.decode(new byte[]{}, 201)) {
            @Override
            public void run() {
                try {
                    // Order matters: the manifest must be on disk-loaded state before
                    // updateReadyState validates it and refresh compares versions against it.
                    WebResourceCache.preload(WebResourceCache.this);
                    updateReadyState();
                    refresh();
                } catch (Throwable tr) {}
            }
        });
    }

    //本地版本较低时更新为最新版本
    public void refresh() {
        try {
            if (loading.get()){
                return;
            }
            loading.set(true);
            //最新的资源模板
            DynamicTemplate incoming = new DynamicTemplate(SdkContext.getInstance().getTemplate(2));
            //本地的资源模板
            DynamicTemplate current = resourceConfig.get();
            //判断最新版是否合法
            if (!incoming.isValid()){
                // loading is reset before each early return; otherwise every later refresh would
                // return at the first check.
                loading.set(false);
                return;
            }
            //本地版本不低于最新版本则不更新
            if (!ResourceCache.isVersionOlder(current, incoming.getVersion())){
                loading.set(false);
                return;
            }
            //需要替换本地的资源 那就先清空之前的webview，并且不再使用
            AdLaunchState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Pooled WebViews are cleared through AdLaunchState's handler rather than on
                    // the calling thread.
                    WebViewPool.getInstance().clearAll();
                }
            });

            //获取要删除的无效文件
            List<TemplateData.Resource> stale = diffResources(incoming, current);
            // A null diff means nothing is committed and the old manifest stays in place.
            boolean commit = stale != null;
            if (stale == null) {
                loading.set(false);
            }
            //getResources  meta中的资源
            if (commit && areResourcesValid(incoming.getResources())) {
                // The new manifest is adopted only when all of its resources pass
                // areResourcesValid.
                resourceConfig.set(incoming);
                // The manifest is written before the stale files are removed, so the disk copy
                // reflects the adopted template.
                ResourceCache.writeManifest(getCacheDir(), resourceConfig.get(), StringDecoder.decode(new byte[]{}, 186));
                removeStaleFiles(stale);
            }
            // Rechecks readiness against whichever manifest is now current.
            updateReadyState();
            loading.set(false);
        } catch (Throwable ignored) {
            loading.set(false);
        }
    }

    public void updateReadyState() {
        DynamicTemplate meta = resourceConfig.get();
        // With no manifest, or an invalid one, ready keeps its previous value.
        if (meta == null || !meta.isValid()) {
            return;
        }
        //检查本地资源是否是合法的
        boolean valid = areResourcesValid(meta.getResources());
        if (!valid){
            // A single bad resource wipes the cached files and the manifest, and ready becomes
            // false.
            clearCache();
        }
        ready.set(valid);
    }


    public void deleteCache() {
        try {
            clearCache();
            File cacheDir = getCacheDir();
            if (cacheDir == null || !cacheDir.exists()) {
                return;
            }
            if (cacheDir.getParentFile() != null) {
                // Removes the parent folder too, which takes anything else stored beside the cache
                // directory.
                FileUtils.deleteDir(cacheDir.getParentFile());
            } else {
                FileUtils.deleteDir(cacheDir);
            }
        } catch (Throwable t) {
            LogUtils.printStackTrace(t);
        }
    }

    @Override
    public File getCacheDir() {
        // Resolved once and kept in a static field. If creation throws, null is returned and the
        // next call tries again.
        if (cacheDir == null) {
            try {
                File root = CacheDirs.getRootDir();
                File dir = new File(root, StringDecoder.decode(new byte[]{}, 23));
                File sdkDir = new File(dir, StringDecoder.decode(new byte[]{}, 189));
                sdkDir.mkdirs();
                cacheDir = sdkDir;
            } catch (Throwable t) {
                LogUtils.e(com.guard.text.decode.TextDecoder.decode(new byte[]{}, 59), com.guard.text.decode.TextDecoder.decode(new byte[]{}, 148), t);
            }
        }
        return cacheDir;
    }

    private File findResourceFile(String url) {
        if (!isReady()) {
            return null;
        }
        DynamicTemplate meta = resourceConfig.get();
        if (meta == null) {
            return null;
        }
        for (TemplateData.Resource resource : meta.getResources()) {
            // Matching uses exact equality between the resource name and the request URL. For
            // example, a manifest entry for "a.js" returns the file only when the stored file's
            // MD5 equals that entry's path; otherwise it returns null.
            if (resource.getName() != null && resource.getName().equals(url)) {
                String name = CacheUtils.encodeName(resource.getName());
                // The on-disk file name is derived from the resource name through
                // CacheUtils.encodeName.
                File target = new File(getCacheDir(), name);
                String cachedHash = CacheUtils.fileMd5(target);
                boolean isValid = resource.getPath() != null && resource.getPath().equals(cachedHash);
                if (isValid){
                    return target;
                }
                // 只检查第一个匹配的资源
                return null;
            }
        }
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, ResourceType.Kind kind, String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            // NONE carries no usable MIME type, so no local response is built.
            if (kind == ResourceType.Kind.NONE) {
                return null;
            }
            File localFile = findResourceFile(url);
            if (localFile == null) {
                return null;
            }
            String mimeType = kind.getType();
            // The MIME type comes from kind. The opened stream is handed to the response for the
            // WebView to read.
            return new WebResourceResponse(mimeType, com.guard.text.decode.TextDecoder.decode(new byte[]{}, 87), new FileInputStream(localFile));
        } catch (Throwable t) {
            // Any failure yields null, the same result as having no cached file.
            LogUtils.e(com.guard.text.decode.TextDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 200), t);
        }
        return null;
    }
}

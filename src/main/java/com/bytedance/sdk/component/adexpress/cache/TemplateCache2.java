/*
 * Resolves template content and locally cached resource files for web template rendering, and
 * keeps material entries' timestamps fresh in the database. Lookups read the current TemplateData
 * from the TemplateCache singleton and search either its own resources or the child template
 * stored under a template key; resource files live in TemplateCache.ensureCacheDir() and are
 * accepted only when their MD5 matches the value the resource records. loadTemplateResponse chains
 * these lookups and tags the result with a source code. Reads of material entries restamp them
 * with the current time and persist them again, which protects recently used entries from the
 * oldest-first trimming done by TemplateCacheManager.
 */
package com.bytedance.sdk.component.adexpress.cache;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import com.protection.strings.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.AdMaterial;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData.Resource;
import com.bytedance.sdk.component.adexpress.template.model.TemplateRequest;
import com.bytedance.sdk.component.adexpress.util.MimeUtils;
import com.bytedance.sdk.component.adexpress.util.TaskExecutor;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateCache2 {
    /**
     * Held around the database save in persistEntryAsync; it is public and static, so any class
     * can synchronize on the same object.
     */
    public static Object LOCK = new Object();

    @Deprecated
    private static String getDefaultContent() {
        // Returns the root template's name, or null when TemplateCache holds no template.
        TemplateData ti = getTemplateInfo();
        if (ti == null) {
            return null;
        }

        return ti.getName();
    }

    private static File findFileByUrl(String url) {
        // Reverse lookup over the attribute pairs: a pair whose second value equals the url gives
        // its first value as a file name inside the cache directory, and the first match wins.
        TemplateData templateInfo = getTemplateInfo();
        TemplateData.Attributes attr = templateInfo.getAttributes();
        if (attr == null) {
            return null;
        }
        List<Pair<String, String>> list = attr.getPairs();
        if (list != null && list.size() > 0) {
            for (Pair<String, String> pair : list) {
                if (pair.second != null && pair.second.equals(url)) {
                    return new File(TemplateCache.ensureCacheDir(), pair.first);
                }
            }
        }
        return null;
    }

    private static boolean hasResource(String resName) {
        // False whenever caching is off or no template is loaded; null resources are skipped, and
        // TextUtils.equals lets a null resName match a resource with a null name.
        if (TemplateCache2.isCacheEnabled()) {
            TemplateData templateInfo = getTemplateInfo();
            if (templateInfo == null) {
                return false;
            }
            List<Resource> list = templateInfo.getResources();
            if (list != null) {
                for (Resource res : list) {
                    if (res == null) {
                        continue;
                    }
                    if (TextUtils.equals(resName, res.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static File findVerifiedResourceFile(String url) {
        // Searches the root template's resources and accepts the file only when its MD5 equals the
        // resource's path value.
        if (!isCacheEnabled()) {
            return null;
        }
        TemplateData templateInfo = getTemplateInfo();
        List<Resource> resList = templateInfo.getResources();
        for (Resource res : resList) {
            if (res.getName() == null || !res.getName().equals(url)) {
                continue;
            }
            // The resource name is turned into a file name by CacheUtils.toFileName, so the cached
            // file is looked up under that derived name rather than the raw url.
            String name = CacheUtils.toFileName(res.getName());
            File file = new File(TemplateCache.ensureCacheDir(), name);
            String md5 = CacheUtils.fileMd5(file);
            // Only the first resource whose name matches is checked; a mismatched or missing MD5
            // returns null without trying later resources.
            if (res.getPath() == null || !res.getPath().equals(md5)) {
                return null;
            }
            return file;
        }
        return null;
    }

    private static File findResourceFile(String templateKey, String url) {
        // Same check as findVerifiedResourceFile, but over the resources of the child template
        // stored under templateKey.
        TemplateData templateInfo = getTemplateInfo();
        if (templateInfo == null) {
            return null;
        }
        if (!isCacheEnabled()) {
            return null;
        }
        Map<String, TemplateData> children = templateInfo.getChildren();
        if (children.size() == 0) {
            return null;
        }
        TemplateData tiChild = children.get(templateKey);
        if (tiChild == null) {
            return null;
        }

        List<Resource> resList = tiChild.getResources();
        for (Resource res : resList) {
            if (res.getName() == null || !res.getName().equals(url)) {
                continue;
            }
            String name = CacheUtils.toFileName(res.getName());
            File file = new File(TemplateCache.ensureCacheDir(), name);
            String md5 = CacheUtils.fileMd5(file);
            if (res.getPath() == null || !res.getPath().equals(md5)) {
                return null;
            }
            return file;
        }
        return null;
    }

    private static boolean hasResourceInTemplate(String resName, String templateKey) {
        // Child-template version of hasResource: false when caching is off, no template is loaded,
        // there are no children or none is stored under templateKey.
        if (TemplateCache2.isCacheEnabled()) {
            TemplateData templateInfo = getTemplateInfo();
            if (templateInfo == null) {
                return false;
            }
            Map<String, TemplateData> children = templateInfo.getChildren();
            if (children.size() == 0) {
                return false;
            }
            TemplateData tiChild = children.get(templateKey);
            if (tiChild != null) {
                List<Resource> list = tiChild.getResources();
                for (Resource res : list) {
                    if (res == null) {
                        continue;
                    }
                    if (TextUtils.equals(resName, res.getName())) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    public static boolean isCacheEnabled() {
        return TemplateCache.getInstance().isCached();
    }

    public static String getVersion() {
        // The version reported is the table name supplied by DbCacheManager.
        return DbCacheManager.getTableName();
    }

    public static TemplateData getTemplateInfo() {
        return TemplateCache.getInstance().getTemplate();
    }

    public static void clearCache() {
        try {
            // The in-memory TemplateHolder is cleared before files are deleted; any failure in
            // either step is swallowed.
            TemplateHolder.clear();
            File cache = TemplateCache.ensureCacheDir();
            if (cache != null && cache.exists()) {
                // Deletes the whole parent directory of the cache directory when there is one,
                // otherwise only the cache directory itself.
                if (cache.getParentFile() != null) {
                    FileUtils.delete(cache.getParentFile());
                } else {
                    FileUtils.delete(cache);
                }
            }
        } catch (Throwable ignore) {
        }
    }

    public static void persistEntries(Set<AdMaterial> entries) {
        saveEntries(entries);
    }

    public static boolean hasValidResources(JSONObject jsonObject) {
        // True only when the array field exists, is non-empty and every element is an object with
        // a non-empty value for the name field; for example one valid element followed by {} gives
        // false.
        if (jsonObject == null) {
            return false;
        }
        try {
            JSONArray resourceJsonArr = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 176));
            if (resourceJsonArr != null && resourceJsonArr.length() > 0) {
                for (int i = 0; i < resourceJsonArr.length(); i++) {
                    JSONObject obj = resourceJsonArr.optJSONObject(i);
                    if (obj == null) {
                        return false;
                    }
                    Object name = obj.opt(StringDecoder.decode(new byte[]{}, 194));
                    if (name != null && (!TextUtils.isEmpty(name.toString())))
                        continue;
                    {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } catch (Throwable ignore) {
            return false;
        }
        return true;
    }

    public static boolean hasValidSecondaryField(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        // JSONObject.NULL passes this check, since its string form is the non-empty text "null".
        Object key = jsonObject.opt(ByteArrayStringDecoder.decode(new byte[]{}, 254));
        return key != null && (!TextUtils.isEmpty(key.toString()));
    }

    public static boolean hasValidPrimaryField(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        // Same rule as hasValidSecondaryField, applied to a different field.
        Object child = jsonObject.opt(ByteArrayStringDecoder.decode(new byte[]{}, 204));
        return child != null && (!TextUtils.isEmpty(child.toString()));
    }

    private static void saveEntries(Set<AdMaterial> entries) {
        try {
            // Each entry is stamped with the current time before it is saved; an exception stops
            // the loop, so entries after it are left unsaved.
            for (AdMaterial entry : entries) {
                entry.setTimestamp(System.currentTimeMillis());
                DbCacheManager.getInstance().saveMaterial(entry, true);
            }
        } catch (Throwable ignore) {
        }
    }

    public static AdMaterial getEntry(String templateId) {
        if (TextUtils.isEmpty(templateId)) {
            return null;
        }
        // Reading an entry refreshes its timestamp and saves it again, so trimCache, which drops
        // the oldest timestamps first, keeps entries that are in use.
        AdMaterial entry = TemplateCacheManager.getInstance().getEntry(templateId);
        if (entry != null) {
            entry.setTimestamp(System.currentTimeMillis());
            persistEntryAsync(entry);
        }
        return entry;
    }

    public static String getTemplateContent(String templateKey) {
        TemplateData templateInfo = getTemplateInfo();
        if (templateInfo == null) {
            return null;
        }
        // With a key, only the child template under that key is consulted and a missing child
        // gives null; an empty key falls back to the root template's name.
        if (!TextUtils.isEmpty(templateKey)) {
            Map<String, TemplateData> children = templateInfo.getChildren();
            if (children == null || children.size() <= 0) {
                return null;
            }
            TemplateData templateInfo2 = children.get(templateKey);
            if (templateInfo2 == null) {
                return null;
            }
            return templateInfo2.getName();
        }
        return getDefaultContent();
    }

    private static void persistEntryAsync(AdMaterial entry) {
        // The save runs inside a NamedRunnable handed to TaskExecutor, under LOCK.
        NamedRunnable run = new NamedRunnable(StringDecoder.decode(new byte[]{}, 202)) {
            public void run() {
                synchronized (LOCK) {
                    DbCacheManager.getInstance().saveMaterial(entry, true);
                }
            }
        };
        TaskExecutor.post(run, 10);
    }

    public static void initCache() {
        // Called only for its side effect of creating the TemplateCache singleton.
        TemplateCache.getInstance();
    }

    public static void saveTemplate(TemplateRequest request) {
        // The request's fallback is passed as the key; TemplateCacheManager replaces an empty one
        // with the configured default key.
        TemplateCacheManager.getInstance().saveTemplate(request, request.fallback);
    }

    public static Set<AdMaterial> loadEntries(String templateKey, boolean writeToDb) {
        Set<AdMaterial> entries = TemplateCacheManager.getInstance().getEntriesByKey(templateKey);
        // A null or empty set is returned unchanged and nothing is saved.
        if (entries != null && entries.size() > 0) {
            // With writeToDb the timestamps are refreshed and saved in a task handed to
            // TaskExecutor; otherwise saveEntries does the same work on the calling thread.
            if (writeToDb) {
                NamedRunnable run = new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 240)) {
                    public void run() {
                        persistEntries(entries);
                    }
                };
                TaskExecutor.post(run, 5);
            } else {
                saveEntries(entries);
            }
        }
        return entries;
    }

    public static ResourceResult loadTemplateResponse(String url, MimeUtils.MimeInfo mimeInfo, String tag, String templateKey) {
        File file = null;
        ResourceResult res = new ResourceResult();
        // Look up the file in the template, then the url mapping, then the verified resources
        if (!TextUtils.isEmpty(templateKey)) {
            file = findResourceFile(templateKey, url);
            if (file != null) {
                res.setType(1);
            }
        }
        if (file == null) {
            file = findFileByUrl(url);
            if (file != null) {
                res.setType(3);
            }
        }
        if (file == null) {
            file = findVerifiedResourceFile(url);
            if (file != null) {
                res.setType(2);
            }
        }
        // These codes overwrite the source code: 4 when the url is not listed in the keyed child
        // template, 6 when no key is given and the root does not list it. For example, a file
        // found by findFileByUrl with key "a" (type 3) becomes type 4 if child "a" does not list
        // the url.
        if (!TextUtils.isEmpty(templateKey)) {
            if (!hasResourceInTemplate(url, templateKey)) {
                res.setType(4);
            }
        } else if (!hasResource(url)) {
            res.setType(6);
        }
        int resType = res.getType();
        // Without a file the result carries only its type and no response.
        if (file != null) {
            try {
                // The response streams the file through a new FileInputStream; if opening it
                // fails, the error is logged and the result keeps its type with no response.
                res.setResponse(new WebResourceResponse(mimeInfo.getType(), ByteArrayStringDecoder.decode(new byte[]{}, 234), new FileInputStream(file)));
            } catch (Throwable e) {
                LogUtils.error(StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 109), e);
            }
        }
        return res;
    }
}

/*
 * Keeps a cache directory of template resource files in step with template descriptions. It works
 * out which resources differ between a local and a remote TemplateData, fetches the chosen ones
 * through a blocking disk loader, checks cached files against expected hashes, and deletes or
 * writes the files of a bundle. Subclasses supply the directory through getCacheDir, and the
 * file-handling instance methods build their paths from it, so it must return a usable directory
 * before they run. Version checks split version strings into segments and compare them segment by
 * segment, and loaders and the cache manager come from the shared CacheDbHolder instance.
 */
package com.bytedance.sdk.component.adexpress.cache;

import app.util.codec.text.bytes.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import android.text.TextUtils;
import android.util.Pair;

import com.stringguard.core.impl.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.request3.DiskCacheLoader;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ZipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 资源缓存管理类
 * 负责资源的下载、缓存管理以及资源版本控制
 */
public abstract class ResourceCache {

    /**
     * 删除指定的资源文件及其对应的临时文件
     *
     * @param l 资源列表
     */
    public void removeResourceFiles(List<TemplateData.Resource> l) {
        // A null or empty list does nothing.
        if (l == null || l.isEmpty()) return;

        for (TemplateData.Resource resource : l) {
            // The name goes through getSafeName, the same mapping downloadResources uses when it
            // saves, so this removes exactly the file a download wrote.
            String fileName = CacheUtils.getSafeName(resource.getName());
            File resFile = new File(getCacheDir(),  fileName);
            // A companion path is derived from resFile's full path, and both it and resFile are
            // removed for each resource.
            File tmp = new File(MessageHelper.appendAndBuild(new byte[]{}, 127, new StringBuilder().append(resFile)));

            // 删除资源文件
            if (resFile.exists()) {
                // Delete failures are swallowed so that one stubborn file does not stop the rest
                // of the list from being processed.
                try {
                    resFile.delete();
                } catch (Throwable ignored) {
                }
            }

            // 删除临时文件
            if (tmp.exists()) {
                try {
                    tmp.delete();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * 比较两份模板的资源差异
     *
     * @param src 原始模板数据
     * @param dst 目标模板数据
     * @return 仅在 dst 中存在的资源列表；下载失败时返回 null
     */
    public List<TemplateData.Resource> diffResources(TemplateData src, TemplateData dst) {
        // update collects what is returned to the caller, change collects what is handed to
        // downloadResources, and result is the processed list that downloadResources fills and
        // then uses for cleanup on failure.
        List<TemplateData.Resource> update = new ArrayList<>();
        List<TemplateData.Resource> change = new ArrayList<>();
        List<TemplateData.Resource> result = new ArrayList<>();

        // 比较资源列表
        if (dst != null && !dst.getResources().isEmpty()) {
            if (src.getResources().isEmpty()) {
                update.addAll(dst.getResources());
            } else {
                // src 中独有的资源需重新下载
                for (TemplateData.Resource resource : src.getResources()) {
                    // Membership relies on Resource.equals. Resources found only in src that have
                    // both a name and a path are queued for download.
                    if (!dst.getResources().contains(resource)) {
                        if (resource != null && resource.getName() != null && resource.getPath() != null) {
                            change.add(resource);
                        }
                    }
                }

                // dst 中独有的资源作为结果返回
                for (TemplateData.Resource resource : dst.getResources()) {
                    // Example: src {a, b} and dst {b, c} give change = {a} and update = {c}, so a
                    // is downloaded and c is returned.
                    if (!src.getResources().contains(resource)) {
                        update.add(resource);
                    }
                }
            }
        } else {
            change.addAll(src.getResources());
        }

        // 下载变更的资源
        if (!downloadResources(change, result)) {
            return null;
        }
        return update;
    }

    /**
     * 验证所有模板的资源是否完整可用
     *
     * @param map 模板数据映射
     * @return 资源是否完全可用
     */
    public boolean areAllResourcesValid(Map<String, TemplateData> map) {
        // An empty or null map counts as invalid, not as trivially valid.
        if (map == null || map.size() == 0) {
            return false;
        }

        for (String key : map.keySet()) {
            TemplateData data = map.get(key);
            // Null entries are skipped, but each non-null template must pass.
            if (data == null) {
                continue;
            }

            // The first template with a missing or mismatched file ends the check.
            if (!areResourcesValid(data.getResources())) {
                return false;
            }
        }

        return true;
    }

    /**
     * 验证指定资源列表的完整性
     *
     * @param l 资源列表
     * @return 资源是否完全可用
     */
    public boolean areResourcesValid(List<TemplateData.Resource> l) {
        // An empty list is invalid, so a template with no resources also makes
        // areAllResourcesValid return false.
        if (l == null || l.size() <= 0 || getCacheDir() == null) {
            return false;
        }

        for (TemplateData.Resource r : l) {
            String fileName = CacheUtils.getSafeName(r.getName());
            // A name that maps to an empty safe name cannot be located on disk, so it fails the
            // check.
            if (TextUtils.isEmpty(fileName)) {
                return false;
            }
            File resFile = new File(getCacheDir(), fileName);
            // The resource's path field is compared with the hash of the cached file, so it has to
            // carry the expected hash rather than a location.
            String pathHash = CacheUtils.computeHash(resFile);

            // 验证文件存在性和hash值
            if (!resFile.exists()
                    || !resFile.isFile()
                    || r.getPath() == null
                    || !r.getPath().equals(pathHash)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查模板数据是否需要更新
     *
     * @param src 原始模板数据
     * @param dst 目标模板数据
     * @return 是否需要更新
     */
    public static boolean needsUpdate(TemplateData src, TemplateData dst) {
        try {
            // A missing source or source version always calls for an update.
            if (src == null || TextUtils.isEmpty(src.getVersion())) {
                return true;
            }

            // Without a target there is nothing newer to move to.
            if (dst == null) {
                return false;
            }

            // The target's top-level version is tested first, and the children are compared only
            // if it is not newer.
            if (isNewerVersion(src.getVersion(), dst.getVersion())) {
                return true;
            }

            Map<String, TemplateData> old = src.getChildren();
            Map<String, TemplateData> now = dst.getChildren();

            // A source without children needs an update only when the target has some.
            if (old.isEmpty()) {
                return !now.isEmpty();
            }

            if (now.isEmpty()) {
                return false;
            }

            // When both sides have children, a size difference, a missing key or a newer child
            // version counts as a change.
            return isMapChanged(old, now);
        } catch (Throwable ignored) {
        }

        // This is also reached when anything above throws. For example, a null target version
        // makes the split in isNewerVersion throw, so the result is false.
        return false;
    }

    /**
     * 检查模板属性中的文件是否有效
     *
     * @param attributes 模板属性
     * @return 文件是否完全可用
     */
    public boolean areFilesValid(TemplateData.Attributes attributes) {
        if (attributes == null || getCacheDir() == null) {
            return false;
        }

        List<Pair<String, String>> pairs = attributes.getPairs();
        // A null or empty pair list passes as long as the attributes and the directory exist.
        if (pairs != null && pairs.size() > 0) {
            for (Pair<String, String> pair : pairs) {
                // pair.first is used as the file name directly, without the getSafeName mapping
                // applied to resources.
                File file = new File(getCacheDir(), pair.first);
                if (!file.exists() || !file.isFile()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 删除过期的资源文件
     *
     * @param paramList 资源列表
     */
    public void removeStaleFiles(List<TemplateData.Resource> paramList) {
        // Works like removeResourceFiles, but derives the companion path through a different
        // helper call.
        if (paramList == null || paramList.isEmpty()) {
            return;
        }
        for (TemplateData.Resource resource : paramList) {
            String fileName = CacheUtils.getSafeName(resource.getName());
            File resultFile = new File(getCacheDir(), fileName);
            File tmpFile = new File(MessageHelper.appendToString(new byte[]{}, 132, new StringBuilder().append(resultFile)));
            if (resultFile.exists()) {
                try {
                    resultFile.delete();
                } catch (Throwable ignored) {
                }
            }
            if (tmpFile.exists()) {
                try {
                    tmpFile.delete();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * 比较两份模板中各子模板的资源差异
     *
     * @param src 原始模板数据
     * @param dst 目标模板数据
     * @return 仅在 dst 中存在的资源列表；下载失败时返回 null
     */
    public List<TemplateData.Resource> getUpdatedResources(TemplateData src, TemplateData dst) {
        // src must not be null. The three branches below cover: src has no children, both have
        // children, and dst has no children or is null.
        Map<String, TemplateData> templateDataMap = src.getChildren();
        List<TemplateData.Resource> update = new ArrayList<>();
        List<TemplateData.Resource> change = new ArrayList<>();
        List<TemplateData.Resource> result = new ArrayList<>();
        // When src has no children, every resource of every non-null target child is returned as
        // new, and nothing is downloaded.
        if (templateDataMap.size() == 0) {// src 无子模板
            if (dst != null && dst.getChildren().size() != 0) {
                Map<String, TemplateData> dTemplateDataMap = dst.getChildren();
                for (String key : dTemplateDataMap.keySet()) {
                    TemplateData dst1 = dTemplateDataMap.get(key);
                    if (dst1 == null) {
                        continue;
                    }
                    update.addAll(dst1.getResources());
                }
            }
        } else if (dst != null && dst.getChildren().size() != 0) {// 双方都有子模板
            Map<String, TemplateData> dTemplateDataMap = dst.getChildren();
            // The union of keys makes children present on only one side get handled too.
            Set<String> keys = new HashSet<>(templateDataMap.keySet());
            keys.addAll(dTemplateDataMap.keySet());
            for (String key : keys) {
                TemplateData local = templateDataMap.get(key);
                TemplateData net = dTemplateDataMap.get(key);
                // A child present only locally has all its resources queued for download.
                if (net == null && local != null) {
                    change.addAll(local.getResources());
                    continue;
                }
                // A child present only remotely has all its resources returned as updates.
                if (local == null && net != null) {
                    update.addAll(net.getResources());
                    continue;
                }
                // By this point local and net are either both non-null or both null, and a pair of
                // nulls is skipped.
                if (local != null) {
                    for (TemplateData.Resource resource : local.getResources()) {
                        if (resource == null) {
                            continue;
                        }
                        // Local resources the remote child lacks are downloaded only when both
                        // their path and name are set.
                        if (!net.getResources().contains(resource)) {
                            if (resource.getPath() == null || resource.getName() == null) {
                                continue;
                            }
                            change.add(resource);
                        }
                    }
                    for (TemplateData.Resource resource : net.getResources()) {
                        if (resource == null) {
                            continue;
                        }
                        if (!local.getResources().contains(resource)) {
                            update.add(resource);
                        }
                    }
                }
            }
        } else {// dst 无子模板
            // When dst has no children, every resource of each non-null local child is queued for
            // download.
            if (templateDataMap.size() != 0) {
                for (String key : templateDataMap.keySet()) {
                    TemplateData local = templateDataMap.get(key);
                    if (local == null) {
                        continue;
                    }
                    change.addAll(local.getResources());
                }
            }
        }
        // As in diffResources, null signals that a download failed and its files were rolled back.
        if (!downloadResources(change, result)) {
            return null;
        }

        return update;
    }

    /**
     * 删除模板相关的所有文件
     *
     * @param dir          文件目录
     * @param bundle       模板数据
     * @param templateJson 模板配置文件名
     */
    public static void deleteBundleFiles(File dir, TemplateData bundle, String templateJson) {
        // A null bundle or directory does nothing.
        if (bundle == null) {
            return;
        }
        if (dir == null) {
            return;
        }
        // The manifest file is removed first, and then each resource file under its safe name.
        File jsonFile = new File(dir, templateJson);
        try {
            jsonFile.delete();
        } catch (Throwable ignored) {
        }

        if (bundle.getResources() != null) {
            for (TemplateData.Resource r : bundle.getResources()) {
                // Each deletion has its own try, so a bad entry does not stop the rest.
                try {
                    String fileName = CacheUtils.getSafeName(r.getName());
                    File file = new File(dir, fileName);
                    file.delete();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * 下载指定的资源列表
     *
     * @param src    需要下载的资源列表
     * @param failed 已处理的资源列表，下载失败时据此清理文件
     * @return 是否全部下载成功
     */
    private boolean downloadResources(List<TemplateData.Resource> src, List<TemplateData.Resource> failed) {
        // Resources are processed in order, and processing stops at the first failure.
        for (TemplateData.Resource resource : src) {
            String url = resource.getName();

            // 准备文件名和路径
            String fileName = CacheUtils.getSafeName(url);
            File dst = new File(getCacheDir(),  fileName);
            File tmp = new File(MessageHelper.appendToString(new byte[]{}, 206, new StringBuilder().append(dst)));

            // 清理旧文件
            if (dst.exists()) {
                try {
                    dst.delete();
                } catch (Throwable ignored) {
                }
            }

            if (tmp.exists()) {
                try {
                    tmp.delete();
                } catch (Throwable ignored) {
                }
            }

            // 下载资源
            DiskCacheLoader loader = CacheDbHolder.getInstance().getLoaderFactory().createDiskLoader();
            loader.setUrl(url);
            // The loader saves into the cache directory under the safe name, which is the name the
            // validation and removal methods look for.
            loader.setCachePaths(getCacheDir().getAbsolutePath(), fileName);
            CacheResponse response = loader.loadBlocking();
            
            // The resource is recorded before the check, so on failure the list holds every
            // resource handled in this call, including the failing one. Example: for [a, b, c]
            // with b failing, the list is [a, b], both files are deleted and c is never tried.
            failed.add(resource);
            if (response == null || !response.isSuccess() || response.getFile() == null || !response.getFile()
                    .exists()) {
                // 下载失败时清理已下载的文件
                removeResourceFiles(failed);
                return false;
            }
        }
        return true;
    }

    /**
     * 下载并解压压缩包
     *
     * @param url 资源URL
     * @return 下载和解压是否成功
     */
    public boolean downloadAndExtract(String url) {
        // The archive's target name is built from the safe name of the URL through a helper call,
        // inside the absolute cache directory.
        String fileName = CacheUtils.getSafeName(url);
        File extract = new File(getCacheDir().getAbsoluteFile(),
                MessageHelper.appendAndBuild(new byte[]{}, 47, MessageHelper.newBuilderWithString(fileName)));
        // 下载资源
        DiskCacheLoader loader = CacheDbHolder.getInstance().getLoaderFactory().createDiskLoader();
        loader.setUrl(url);
        // The loader writes straight to the archive's directory and name.
        loader.setCachePaths(extract.getParent(), extract.getName());
        CacheResponse response = loader.loadBlocking();
        if (!response.isSuccess() || response.getFile() == null || !response.getFile().exists()) {
            return false;
        }
        File f = response.getFile();
        try {
            // The archive is unpacked into the cache directory and then deleted, so only the
            // extracted files remain.
            ZipUtils.unzip(f.getAbsolutePath(), extract.getParent());
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
            // An unpack failure is logged and reported as false, and the downloaded archive is
            // left in place.
            LogUtils.logException(e);
            return false;
        }
        return true;
    }

    /**
     * 写入模板数据到文件
     *
     * @param dir          文件目录
     * @param bundle       模板数据
     * @param templateJson 模板配置文件名
     */
    public static void writeManifest(File dir, TemplateData bundle, String templateJson) {
        if (bundle == null) {
            return;
        }

        // An empty serialization writes nothing and leaves any existing manifest untouched.
        String json = bundle.toJsonString();
        if (TextUtils.isEmpty(json)) {
            return;
        }

        File destFile = new File(dir, templateJson);
        // The JSON is first written to a companion path and then renamed onto the destination, so
        // the destination is replaced only after the whole text has been written.
        File tempFile = new File(MessageHelper.appendToString(new byte[]{}, 73, new StringBuilder().append(destFile)));

        if (tempFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempFile);
            // The encoding name comes from a decoder call rather than the platform default.
            fos.write(json.getBytes(StringDecoder.decode(new byte[]{}, 146)));
            // The existing destination is deleted first so that the rename does not meet an
            // existing target. The rename's result is not checked.
            if (destFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                destFile.delete();
            }
            //noinspection ResultOfMethodCallIgnored
            tempFile.renameTo(destFile);
        } catch (Throwable e) {
            // Failures are logged and not rethrown, so callers get no signal that the write
            // failed.
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 121), ByteArrayStringDecoder.decode(new byte[]{}, 24), e);
        } finally {
            // The stream is always closed, and close errors are ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 设置缓存大小
     */
    public void setCacheSize(int size) {
        // Without a cache manager the size request is silently dropped.
        if (CacheDbHolder.getInstance().getCacheManager() != null) {
            CacheDbHolder.getInstance().getCacheManager().setCacheSize(size);
        }
    }

    /**
     * 获取缓存目录
     */
    public abstract File getCacheDir();

    /**
     * 比较Map中的模板数据是否有变化
     */
    private static boolean isMapChanged(Map<String, TemplateData> source, Map<String, TemplateData> dest) {
        // A different number of children means a change, and the per-key scan below runs only when
        // the sizes match.
        if (source.size() != dest.size()) {
            return true;
        }

        // Keys are taken from dest. A key that is missing in source, or mapped to null there,
        // means a change.
        for (String key : dest.keySet()) {
            TemplateData sourceData = source.get(key);
            if (sourceData == null) {
                return true;
            }

            TemplateData destData = dest.get(key);
            // A null child in dest ends the whole comparison with no change, even if later keys
            // differ.
            if (destData == null) {
                return false;
            }

            if (isNewerVersion(sourceData.getVersion(), destData.getVersion())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 比较版本号大小
     *
     * @param currentVersion 当前版本
     * @param remoteVersion  要比较的版本
     * @return 要比较的版本是否比当前版本新
     */
    private static boolean isNewerVersion(String currentVersion, String remoteVersion) {
        // Both strings are split on separators produced by decoder calls, and only the shared
        // prefix of segments is compared.
        String[] versionParts = remoteVersion.split(ByteArrayStringDecoder.decode(new byte[]{}, 24));
        String[] currentParts = currentVersion.split(StringDecoder.decode(new byte[]{}, 178));

        int minLength = Math.min(versionParts.length, currentParts.length);

        for (int i = 0; i < minLength; i++) {
            // Segment length is checked before content, so longer segments win. Example: remote
            // [1, 10] against current [1, 9] gives equal first segments, then a length difference
            // of 1 at the second, which returns true.
            int lengthDiff = versionParts[i].length() - currentParts[i].length();

            if (lengthDiff == 0) {
                // 当前部分长度相同，比较字符串大小
                int compareResult = versionParts[i].compareTo(currentParts[i]);

                if (compareResult > 0) {
                    return true; // 新版本更大
                } else if (compareResult < 0) {
                    return false; // 当前版本更大
                }

                // 如果是最后一部分且相等，比较总长度
                if (i == minLength - 1) {
                    return versionParts.length > currentParts.length;
                }
            } else if (lengthDiff > 0) {
                return true; // 新版本版本号位数更多
            } else {
                return false; // 当前版本版本号位数更多
            }
        }

        // Reached only when one of the split arrays is empty.
        return false;
    }

    /**
     * 判断指定版本是否比模板数据中的版本更新
     *
     * @param data     模板数据
     * @param checkVer 要检查的版本号
     * @return 检查的版本是否更新
     */
    @Deprecated
    public static boolean isVersionOlder(TemplateData data, String checkVer) {
        try {
            // A missing version on the data counts as outdated, which matches needsUpdate.
            if (data == null || TextUtils.isEmpty(data.getVersion())) {
                return true;
            }

            // An empty version to check is never treated as newer.
            if (TextUtils.isEmpty(checkVer)) {
                return false;
            }

            // Returns true only when checkVer is newer than the data's version.
            return isNewerVersion(data.getVersion(), checkVer);
        } catch (Throwable e) {
            // Any exception while parsing the versions yields false.
            return false;
        }
    }
}

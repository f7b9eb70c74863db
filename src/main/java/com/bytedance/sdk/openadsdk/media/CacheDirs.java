/*
 * Finds and creates the on-disk video cache root and lazily builds one VideoCacheDir
 * implementation per storage type rooted there. getBaseDir picks primary or secondary storage from
 * SDK settings on its first successful call and keeps the path. The inner and outer paths and both
 * proxies derive from that path. Proxies are created under double-checked locking on the class,
 * and volatile fields publish them across threads. getCacheStats skips all cached state and builds
 * fresh managers for both storage types.
 */
package com.bytedance.sdk.openadsdk.media;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.component.video.api.cache.VideoCacheDir;
import com.bykv.vk.openvk.component.video.impl.cache.dir.DefaultVideoCacheDir;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.StorageUtils;
import com.bytedance.sdk.component.video.cache.CacheFileManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;

import java.io.File;

public class CacheDirs {
    public static volatile VideoCacheDir primaryProxy = null;
    public static volatile VideoCacheDir secondaryProxy = null;
    public static String baseDir = null;
    /**
     * Stays 1 until getBaseDir reads the configured type.
     */
    private static int storageType = 1;

    private static String innerDirPath;
    private static String outerDirPath;

    /**
     * tp 1 selects the primary cache directory and any other value the secondary. A plain file at
     * that path is deleted first so mkdirs can create a directory there. Neither result is
     * checked, so the returned path may not exist.
     */
    private static String prepareCacheDir(int tp) {
        Context context = SdkContext.getContext();
        File baseDir;
        if (tp == 1) {
            LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 236), iLiLLi1I.iLiLLi1I(new byte[]{}, 144));
            baseDir = StorageUtils.getPrimaryCacheDir(context, AdProcessHelper.isMultiProcess(), iLiLLi1I.iLiLLi1I(new byte[]{}, 39));
        } else {
            LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 32), iLiLLi1I.iLiLLi1I(new byte[]{}, 85));
            baseDir = StorageUtils.getSecondaryCacheDir(context, AdProcessHelper.isMultiProcess(), ooO.iLiLLi1I(new byte[]{}, 3));
        }
        if (baseDir.isFile()) {
            baseDir.delete();
        }
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        return baseDir.getAbsolutePath();
    }

    /**
     * An empty string counts as unset, so resolution runs again until a non-empty path is stored.
     * No lock guards this, so concurrent first calls may each resolve and assign.
     */
    public static String getBaseDir() {
        if (!TextUtils.isEmpty(baseDir)) {
            return baseDir;
        }
        storageType = SdkContext.getSettings().getStorageType();
        baseDir = prepareCacheDir(storageType);
        return baseDir;
    }

    public static String getBaseDirWithSeparator() {
        StringBuilder builder = new StringBuilder().append(getBaseDir()).append(File.separator);
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 225, builder);
    }

    /**
     * Computed once; a later change to baseDir is not reflected here or in getOuterDirPath.
     */
    public static String getInnerDirPath() {
        if (innerDirPath == null) {
            innerDirPath = resolveInBaseDir(iLiLLi1I.iLiLLi1I(new byte[]{}, 146));
        }
        return innerDirPath;
    }

    public static String getOuterDirPath() {
        if (outerDirPath == null) {
            outerDirPath = resolveInBaseDir(iLiLLi1I.iLiLLi1I(new byte[]{}, 147));
        }
        return outerDirPath;
    }


    /**
     * The outer null check skips the lock after creation; the inner one stops a second thread that
     * waited on the lock from building another instance.
     */
    private static VideoCacheDir getPrimaryProxy() {
        if (primaryProxy == null) {
            synchronized (CacheDirs.class) {
                if (primaryProxy == null) {
                    primaryProxy = new CacheFileManager();
                    String primaryDir = getBaseDir();
                    primaryProxy.setRootDir(primaryDir);
                    primaryProxy.init();
                }
            }
        }
        return primaryProxy;
    }

    private static VideoCacheDir getSecondaryProxy() {
        if (secondaryProxy == null) {
            synchronized (CacheDirs.class) {
                if (secondaryProxy == null) {
                    secondaryProxy = new DefaultVideoCacheDir();
                    secondaryProxy.setRootDir(getBaseDir());
                    secondaryProxy.init();
                }
            }
        }
        return secondaryProxy;
    }

    /**
     * tp only chooses the implementation: 1 gives CacheFileManager, anything else
     * DefaultVideoCacheDir, and both are rooted at the same getBaseDir path.
     */
    public static VideoCacheDir getProxy(int tp) {
        if (tp == 1) {
            return getPrimaryProxy();
        }
        return getSecondaryProxy();
    }

    public static int getStorageType() {
        return storageType;
    }

    public static long[] emptyLongArray() {
        return new long[]{};
    }

    /**
     * Example: with base "/data/app/cache" and name "v", the result is "/data/app/cache/v".
     */
    public static String resolveInBaseDir(String name) {
        return getBaseDir() + File.separator + name;
    }

    /**
     * Builds throwaway managers for types 1 and 0, creating both directories as a side effect.
     * Returns eight paths, video, preload, root and temp for primary, then the same four for
     * secondary.
     */
    public static String[] getCacheStats() {
        String primaryDir = prepareCacheDir(1);
        CacheFileManager primaryProxy = new CacheFileManager();
        primaryProxy.setRootDir(primaryDir);
        String secondaryDir = prepareCacheDir(0);
        CacheFileManager secondaryProxy = new CacheFileManager();
        secondaryProxy.setRootDir(secondaryDir);
        return new String[] {
                primaryProxy.getVideoCacheDir(),
                primaryProxy.getPreloadCacheDir(),
                primaryProxy.getRootDir(),
                primaryProxy.getTempCacheDir(),
                secondaryProxy.getVideoCacheDir(),
                secondaryProxy.getPreloadCacheDir(),
                secondaryProxy.getRootDir(),
                secondaryProxy.getTempCacheDir()
        };
    }
}

/*
 * Resolves cache subdirectories under a settable root directory and checks whether a request's
 * video is already cached far enough. vf(String) sets the root and, when it replaces a different
 * non-empty root, clears the memoized paths. Each directory getter then builds root + separator +
 * its name on first use, creates the directory if it is absent, and returns the stored path on
 * later calls. vf(qv) asks TTVideoEngine for cache info and stores the cached byte count, which
 * s(qv) returns regardless of its argument.
 */
package com.bytedance.sdk.component.video.cache;

import guard.strings.runtime.codec.impl.StringDecoder;

import android.text.TextUtils;

import com.shield.text.support.TextDecoder;
import com.bykv.vk.component.ttvideo.DataLoaderHelper;
import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.openvk.component.video.api.m.qv;
import com.bykv.vk.openvk.component.video.api.vf.s;

import java.io.File;

public class CacheFileManager extends com.bykv.vk.openvk.component.video.api.cache.VideoCacheDir implements s {

    private String firstSubDirName = TextDecoder.decodeText(new byte[]{}, 151);
    private String secondSubDirName = StringDecoder.decode(new byte[]{}, 122);
    private String thirdSubDirName = TextDecoder.decodeText(new byte[]{}, 198);
    private String fourthSubDirName = TextDecoder.decodeText(new byte[]{}, 111);

    private String otherSubDirPath = null;
    private String firstSubDirPath = null;
    private String secondSubDirPath = null;
    private String thirdSubDirPath = null;
    private String fourthSubDirPath = null;
    private String rootDir = null;

    /**
     * Bytes cached from offset zero, as recorded by the last vf(qv) call that got non-null cache
     * info; it stays 0 until then and is not cleared when the root changes.
     */
    private long cachedBytes;

    @Override
    public void cy() {
        // Do nothing
    }

    @Override
    public String m() {
        // The path is built lazily; vf(String) nulls this field when the root changes, so the next
        // call rebuilds it under the new root.
        if (this.thirdSubDirPath == null) {
            this.thirdSubDirPath = this.rootDir + File.separator + this.thirdSubDirName;
            File thirdSubDir = new File(this.thirdSubDirPath);
            if (!thirdSubDir.exists()) {
                thirdSubDir.mkdirs();
            }
        }
        return this.thirdSubDirPath;
    }

    @Override
    public String qv() {
        if (this.fourthSubDirPath == null) {
            this.fourthSubDirPath = this.rootDir + File.separator + this.fourthSubDirName;
            File fourthSubDir = new File(this.fourthSubDirPath);
            if (!fourthSubDir.exists()) {
                fourthSubDir.mkdirs();
            }
        }
        return this.fourthSubDirPath;
    }

    @Override
    public String s() {
        if (this.secondSubDirPath == null) {
            this.secondSubDirPath = this.rootDir + File.separator + this.secondSubDirName;
            File secondSubDir = new File(this.secondSubDirPath);
            if (!secondSubDir.exists()) {
                secondSubDir.mkdirs();
            }
        }
        return this.secondSubDirPath;
    }

    @Override
    public void vf(String cacheRootDir) {
        // Paths are cleared only when an earlier non-empty root differs from the new one, so
        // setting the same root again keeps the memoized paths, and the first call has nothing to
        // clear.
        if (!TextUtils.isEmpty(rootDir) && !rootDir.equals(cacheRootDir)) {
            otherSubDirPath = null;
            firstSubDirPath = null;
            secondSubDirPath = null;
            thirdSubDirPath = null;
            fourthSubDirPath = null;
        }
        this.rootDir = cacheRootDir;
    }

    @Override
    public long s(qv request) {
        return this.cachedBytes;
    }

    @Override
    public String vf() {
        if (this.firstSubDirPath == null) {
            this.firstSubDirPath = this.rootDir + File.separator + this.firstSubDirName;
            File firstSubDir = new File(this.firstSubDirPath);
            if (!firstSubDir.exists()) {
                firstSubDir.mkdirs();
            }
        }
        return this.firstSubDirPath;
    }

    // 判断已缓存的大小是否满足预加载要求
    @Override
    public boolean vf(qv request) {
        DataLoaderHelper.DataLoaderCacheInfo info = TTVideoEngine.getCacheInfoByFilePath(request.kk(),
                request.cy());
        if (info != null) {

            boolean isFullPreload = request.p();
            this.cachedBytes = info.mCacheSizeFromZero;
            // A positive request.s() takes precedence over request.x(); for example, s() = 0 and
            // x() = 1024 gives a target of 1024 bytes.
            long preloadSize = request.s() > 0 ? request.s() : request.x();

            // When request.p() is true, the target is request.n() instead; for example, with p()
            // false and 2048 bytes cached against 1024, this returns true, while null info or a
            // shortfall falls through to false.
            boolean isCachedComplete = info.mCacheSizeFromZero >= (isFullPreload ?
                    (int) request.n() : preloadSize);
            if (isCachedComplete) {
                return true;
            }
        }
        return false;
    }
}

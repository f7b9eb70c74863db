/*
 * Submits a preload task for a video request to TTVideoEngine after working out how many bytes to
 * fetch. Before submitting, it records through request.v whether the existing cache already covers
 * that amount. The task is added whether or not the cache is complete. Engine callbacks arrive
 * through an anonymous listener that forwards keys 2, 3 and 5 to the caller's callback and bumps
 * static per-key counters. The listener holds one static lock that also guards the task counter,
 * so the counts stay consistent across every instance and thread.
 */
package com.bytedance.sdk.component.video.preload;

import guard.strings.runtime.codec.impl.StringDecoder;

import android.content.Context;

import com.shield.text.support.TextDecoder;
import com.bykv.vk.component.ttvideo.DataLoaderHelper;
import com.bykv.vk.component.ttvideo.IPreLoaderItemCallBackListener;
import com.bykv.vk.component.ttvideo.PreLoaderItemCallBackInfo;
import com.bykv.vk.component.ttvideo.PreloaderURLItem;
import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.openvk.component.video.api.m.qv;
import com.bykv.vk.openvk.component.video.api.x.m;

public class VideoPreloader extends com.bykv.vk.openvk.component.video.api.preload.IVideoPreloader implements com.bykv.vk.openvk.component.video.api.cy.vf {
    /**
     * Shared by all instances and incremented only inside blocks synchronized on lock; volatile
     * lets readers outside the lock see the latest value.
     */
    public static volatile int key2Count = 0;
    public static volatile int key3Count = 0;
    public static volatile int key5Count = 0;
    /**
     * Task提交总个数
     */
    public static volatile int taskCount = 0;

    /**
     * Single monitor for all counters; getLock exposes it so the listener and the submit path
     * synchronize on the same object.
     */
    private static Object lock = new Object();

    public static Object getLock() {
        return lock;
    }

    @Override
    public void vf(final Context context, final qv request, final vf_2 callback) {

        long preloadSize = request.x();
        // Integer.MAX_VALUE marks a full preload, which later switches the cache check to compare
        // against the whole size rather than a byte target.
        if (request.p()) {
            preloadSize = Integer.MAX_VALUE;
        }
        int preloadLimit = request.s();
        // A positive request.s() overrides both earlier choices, even a full preload from p(), and
        // reaching request.n() makes it full again; for example, x() = 512000, s() = 300000 and
        // n() = 200000 give 300000, then MAX_VALUE because 300000 >= 200000.
        if (preloadLimit > 0) {
            preloadSize = preloadLimit;
            if (preloadSize >= request.n()) {
                preloadSize = Integer.MAX_VALUE;
            }
        }

        boolean isCachedComplete = false;
        DataLoaderHelper.DataLoaderCacheInfo info = TTVideoEngine.getCacheInfoByFilePath(request.kk(),
                request.cy());
        m.vf(StringDecoder.decode(new byte[]{}, 249),
                StringDecoder.decode(new byte[]{}, 62),
                0,
                StringDecoder.decode(new byte[]{}, 46),
                preloadSize);
        if (info != null) {
            // For a full preload, the cache counts as complete once it reaches either request.n()
            // or the media size reported by the engine, whichever is met first.
            if (preloadSize == Integer.MAX_VALUE) {
                // 需要完全缓存的逻辑
                isCachedComplete = info.mCacheSizeFromZero >= request.n()
                        || info.mCacheSizeFromZero >= info.mMediaSize;
            } else {
                // 只需要缓存一部分的情况
                isCachedComplete = info.mCacheSizeFromZero >= preloadSize;
            }
            m.vf(StringDecoder.decode(new byte[]{}, 236),
                    StringDecoder.decode(new byte[]{}, 18),
                    info.mCacheSizeFromZero,
                    StringDecoder.decode(new byte[]{}, 30),
                    info.mMediaSize,
                    StringDecoder.decode(new byte[]{}, 48),
                    isCachedComplete ? 1 : 0);
        }
        // Records 0 when no cache info was found, since isCachedComplete keeps its false default.
        request.v(isCachedComplete ? 1 : 0);

        // preloadSize, which is MAX_VALUE for a full preload, is passed as the byte amount, with
        // request.q() as the only element of the string array.
        PreloaderURLItem item = new PreloaderURLItem(request.kk(), null, preloadSize, new String[]{request.q()}, request.cy());
        item.setCallBackListener(new IPreLoaderItemCallBackListener() {
            @Override
            public void preloadItemInfo(PreLoaderItemCallBackInfo preLoaderItemCallBackInfo) {
                synchronized (VideoPreloader.getLock()) {
                    // Checked inside the lock; null info skips both the dispatch and the counting.
                    if (preLoaderItemCallBackInfo == null) {
                        return;
                    }
                    int key = preLoaderItemCallBackInfo.getKey();
                    m.vf(TextDecoder.decodeText(new byte[]{}, 148),
                            StringDecoder.decode(new byte[]{}, 242),
                            key,
                            StringDecoder.decode(new byte[]{}, 144),
                            request.kk()
                    );
                    // Any other key is neither forwarded nor counted, so it never appears in the
                    // summed total below.
                    switch (key) {
                        case 2:
                            if (callback != null) {
                                callback.vf(request, preLoaderItemCallBackInfo.getKey());
                            }
                            key2Count++;
                            break;
                        case 3:
                            if (callback != null) {
                                callback.vf(request, preLoaderItemCallBackInfo.getKey(), TextDecoder.decodeText(new byte[]{}, 135));
                            }
                            key3Count++;
                            break;
                        case 5:
                            if (callback != null) {
                                callback.s(request, preLoaderItemCallBackInfo.getKey());
                            }
                            key5Count++;
                            break;
                    }
                    // Passes taskCount next to the sum of the three key counters, so the number of
                    // submitted tasks can be set beside the number already counted.
                    m.vf(TextDecoder.decodeText(new byte[]{}, 38),
                            StringDecoder.decode(new byte[]{}, 105),
                            taskCount,
                            TextDecoder.decodeText(new byte[]{}, 48),
                            key2Count + key3Count + key5Count,
                            StringDecoder.decode(new byte[]{}, 44),
                            key2Count,
                            StringDecoder.decode(new byte[]{}, 19),
                            key3Count,
                            TextDecoder.decodeText(new byte[]{}, 248),
                            key5Count
                    );
                }
            }
        });
        m.vf(TextDecoder.decodeText(new byte[]{}, 223),
                TextDecoder.decodeText(new byte[]{}, 18),
                request.kk(),
                StringDecoder.decode(new byte[]{}, 58),
                request.q(),
                StringDecoder.decode(new byte[]{}, 117),
                request.g(),
                TextDecoder.decodeText(new byte[]{}, 224),
                request.x(),
                StringDecoder.decode(new byte[]{}, 216),
                request.cy());
        // Incremented under the same lock before addTask, so a callback that fires at once already
        // finds this task included in taskCount.
        synchronized (lock) {
            taskCount++;
        }
        TTVideoEngine.addTask(item);
        m.vf(StringDecoder.decode(new byte[]{}, 52),
                TextDecoder.decodeText(new byte[]{}, 10),
                request.kk()
        );
    }

}

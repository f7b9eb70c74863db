/*
 * Downloads an ad's video into a disk cache file and reports whether it worked. preload records a
 * start time in startTimes, builds a loader with the video URL and target path, and fetches
 * asynchronously. Each outcome calls the callback first, then reportResult, which goes through
 * sendReport to remove the start time and compute the elapsed milliseconds. Live ads return at
 * once with no callback, no start time and no report.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import app.util.message.MessageHelper;
import app.util.text.codec.impl.EncodedStrings;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.DiskCacheLoader;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.media.CacheDirs;
import com.common.text.codec.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class VideoPreloader {

  public interface PreloadCallback<T> {
    void onResult(boolean success, T result);
  }

  /**
   * Synchronized because entries are added in preload and removed from fetch callbacks; an ad
   * reported without a recorded start gets an elapsed time of 0.
   */
  private static final Map<AdInfo3, Long> startTimes = MessageHelper.newSynchronizedMap();

  private static void sendReport(boolean isRewardVideo, boolean isSuccess, AdInfo3 ad, long duration, String message) {
    Long start = startTimes.remove(ad);
    // Example: a start at 10000 and now at 12500 gives 2500 ms.
    long elapsed = (start == null) ? 0L : (SystemClock.elapsedRealtime() - start);
    String reportEvent = isSuccess
        ? EncodedStrings.decode(new byte[]{}, 126)
        : StringDecoder.decode(new byte[]{}, 157);

    // Error text is passed only on failure, so success messages are dropped.
    String errDetail = (!isSuccess && message != null) ? message : null;
    Map<String, Object> reportData = AdUtils.buildReportParams(isSuccess, ad, elapsed, duration, errDetail);

    // The event category is chosen by the reward-video flag; the event name is chosen by success.
    AdEventReporter.sendEventWithMap(
        ad,
        isRewardVideo ? StringDecoder.decode(new byte[]{}, 212) : EncodedStrings.decode(new byte[]{}, 156),
        reportEvent,
        reportData
    );
  }

  /**
   * Public entry point used by the fetch callbacks; it forwards unchanged to sendReport.
   */
  public static void reportResult(boolean isRewardVideo, boolean isSuccess, AdInfo3 ad, long duration, String message) {
    sendReport(isRewardVideo, isSuccess, ad, duration, message);
  }

  /**
   * The callback may be null; reports are sent either way.
   */
  public static void preload(final boolean isRewardVideo, final AdInfo3 ad, final PreloadCallback<Object> callback) {
    if (LiveMetricsReporter.shouldReport(ad)) {
      return;
    }

    // Recorded before the key check, so even the missing-key failure report removes this entry and
    // measures elapsed time.
    startTimes.put(ad, SystemClock.elapsedRealtime());
    String videoKey = AdVideoInfo.getVideoKey(ad);
    if (TextUtils.isEmpty(videoKey)) {
      if (callback != null) callback.onResult(false, null);
      // Duration -1 is passed for a missing video key, -2 for a network exception, and otherwise
      // the response's own duration.
      sendReport(isRewardVideo, false, ad, -1L, EncodedStrings.decode(new byte[]{}, 24));
      return;
    }

    final String videoUrl = AdVideoInfo.getVideoKey(ad);
    // The file name comes from the ad's video info, and the directory from the cache proxy at the
    // ad's cache index.
    File cacheFile = getCacheFile(AdVideoInfo.getVideoFileName(ad), ad.getCacheIndex());
    final DiskCacheLoader preloader = AdManagerHolder.getInstance().getComponentManager().createConnectionPool();
    preloader.setUrl(videoUrl);
    preloader.setCachePaths(cacheFile.getParent(), cacheFile.getName());

    preloader.fetch(new ResponseCallback() {
      @Override
      public void onResponse(BaseLoader loader, CacheResponse response) {
        // Success needs both a successful response and a file that exists on disk; a successful
        // response without a file counts as failure.
        if (response.isSuccessful() && response.getFile() != null && response.getFile().exists()) {
          if (callback != null) callback.onResult(true, null);
          LogUtils.d(EncodedStrings.decode(new byte[]{}, 135), EncodedStrings.decode(new byte[]{}, 92));
          reportResult(isRewardVideo, true, ad, response.getDuration(), response.getStatusMessage());
        } else {
          if (callback != null) callback.onResult(false, null);
          LogUtils.d(StringDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 248));
          reportResult(isRewardVideo, false, ad, response.getDuration(), response.getStatusMessage());
        }
      }

      @Override
      public void onFailure(BaseLoader loader, IOException e) {
        if (callback != null) callback.onResult(false, null);
        LogUtils.d(EncodedStrings.decode(new byte[]{}, 15), EncodedStrings.decode(new byte[]{}, 232));
        // The exception message may be null, in which case the report carries no error detail.
        reportResult(isRewardVideo, false, ad, -2L, e.getMessage());
      }
    });
  }

  private static File getCacheFile(String fileName, int cacheIndex) {
    return new File(CacheDirs.getProxy(cacheIndex).getBaseDirWithSeparator(), fileName);
  }
}

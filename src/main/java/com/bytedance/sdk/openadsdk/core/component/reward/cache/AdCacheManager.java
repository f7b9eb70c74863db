/*
 * Serves cached reward and full-screen ad data through one lazily created instance that holds the
 * application context, a persisted slot store and the time of the last successful fetch.
 * getCachedAdJson first applies a per-code-id throttle, then asks getValidAd for a usable ad,
 * drops it if its show window has passed, and otherwise serializes it through buildJson and
 * restamps lastFetchTime. clearCache empties the two numbered stores that getCachedAdJson removes
 * from and deletes matching files in the cache directory. cacheAd, saveAd and loadAd hand slot
 * objects to AdCacheStore keyed by code id.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import app.util.text.codec.impl.EncodedStrings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheManager;
import com.bytedance.sdk.openadsdk.core.component.reward.store.RewardStore;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.util.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.media.MediaStorage;
import com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize;
import com.common.text.codec.StringDecoder;

import java.io.File;
import java.io.FileFilter;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCacheManager {
  /**
   * The constructor keeps the application context (or the SDK context when none is given), so this
   * static reference does not hold an activity.
   */
  @SuppressLint({"StaticFieldLeak"})
  private static volatile AdCacheManager instance;

  private final Context appContext;
  private final AdCacheStore adCache;
  /**
   * Starts at zero and is set only when getCachedAdJson returns built JSON, so the throttle
   * interval counts from the last successful fetch.
   */
  private long lastFetchTime;

  private AdCacheManager(Context context) {
    this.appContext = (context == null) ? SdkContext.getContext() : context.getApplicationContext();
    this.adCache = new AdCacheStore();
  }

  /**
   * Double-checked locking: the volatile field lets the unsynchronized first check see only a
   * fully constructed instance.
   */
  public static AdCacheManager getInstance() {
    if (instance == null) {
      synchronized (AdCacheManager.class) {
        if (instance == null) {
          instance = new AdCacheManager(SdkContext.getContext());
        }
      }
    }
    return instance;
  }

  /**
   * Clears stores 7 and 8, the same numbers getCachedAdJson picks for full-screen and other ads,
   * before removing files on disk.
   */
  public void clearCache() {
    CacheManager.getInstance(7).clear();
    CacheManager.getInstance(8).clear();
    // Because && binds tighter than ||, a null primary directory selects the secondary one
    // whatever the storage state is.
    File cacheDir;
    // Use the secondary dir when removable storage is not in the expected state or the primary dir is missing
    if (!StringDecoder.decode(new byte[]{}, 46).equals(MediaStorage.getState())
        && Environment.isExternalStorageRemovable() || PluginApi.getPrimaryCacheDir(this.appContext) == null) {
      cacheDir = PluginApi.getSecondaryCacheDir(this.appContext);
    } else {
      cacheDir = PluginApi.getPrimaryCacheDir(this.appContext);
    }
    if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
      // Keeps only entries whose name contains a fixed substring; null entries are rejected.
      File[] rewardCaches = cacheDir.listFiles(new FileFilter() {
        @Override
        public boolean accept(File file) {
          if (file != null) {
            return file.getName().contains(StringDecoder.decode(new byte[]{}, 103));
          }
          return false;
        }
      });
      // listFiles returns null when the directory cannot be read, hence the check.
      if (rewardCaches != null && rewardCaches.length > 0) {
        for (File cacheFile : rewardCaches) {
          // Each delete is guarded separately, so one failing file does not stop the rest.
          try {
            FileUtils.delete(cacheFile);
          } catch (Throwable ignored) {
          }
        }
      }
    }
  }

  /**
   * Returns one of three fixed strings or the JSON of a valid ad; the throttle is checked before
   * any store lookup.
   */
  public String getCachedAdJson(boolean isFullScreen, String codeId) {
    long splashCacheTime = SdkContext.getSettings()
        .getExpireTime(codeId);
    // Still within the configured interval since the last successful fetch
    if (splashCacheTime > 0L && System.currentTimeMillis() - this.lastFetchTime < splashCacheTime) {
      // A non-positive interval disables the throttle. Example: interval 60000 ms with the last
      // fetch 20000 ms ago gives 20000 < 60000, so this fixed string is returned.
      return StringDecoder.decode(new byte[]{}, 249);
    }

    int storeType = isFullScreen ? 7 : 8;
    AdInfo3 cachedAd = getValidAd(isFullScreen, codeId);
    if (cachedAd != null) {
      // The entry is valid until lastShowTime + timeBaseline; for example 1000 + 500 = 1500, so at
      // time 1600 it is removed.
      long timeBaseline = cachedAd.getTimeBaseline();
      long lastShowTime = cachedAd.getLastShowTime();

      // Expired entry: drop it from the store
      if (lastShowTime + timeBaseline < System.currentTimeMillis()) {
        CacheManager.getInstance(storeType).remove(codeId);
        return EncodedStrings.decode(new byte[]{}, 122);
      }

      JSONObject root = buildJson(cachedAd);
      if (root != null) {
        // Stamped only after JSON is built; a JSONException in buildJson gives null and falls
        // through to the final return.
        this.lastFetchTime = System.currentTimeMillis();
        return root.toString();
      }
    }
    return StringDecoder.decode(new byte[]{}, 199);
  }

  /**
   * Ignores a null or empty code id; saveAd does not check this itself.
   */
  public void cacheAd(AdDisplaySize slot, String codeId) {
    if (!TextUtils.isEmpty(codeId)) {
      saveAd(slot, codeId);
    }
  }

  /**
   * Synchronized so concurrent lookups are serialized. Special ads pass unless the code id is
   * non-empty and ends with a fixed suffix, live ads pass with no video check, and all others need
   * video info from getOrCreateVideo.
   */
  public synchronized AdInfo3 getValidAd(boolean isFullScreen, String codeId) {
    RewardStore cacheStore = RewardStore.getStore(isFullScreen, false);
    AdInfo3 cached = cacheStore.get(codeId, 0L);
    if (cached == null) {
      return null;
    }


    if (AdCheckUtils.isSpecialAd(cached)) {
      if (TextUtils.isEmpty(codeId) || !codeId.endsWith(StringDecoder.decode(new byte[]{}, 138))) {
        return cached;
      }
      return null;
    }

    boolean isLiveAd = LiveMetricsReporter.shouldReport(cached);

    if (isLiveAd) {
      return cached;
    } else {
      return AdVideoInfo.getOrCreateVideo(cached) != null ? cached : null;
    }
  }

  /**
   * Copies eight ad fields into a new object; on JSONException the error is logged and null is
   * returned.
   */
  private JSONObject buildJson(AdInfo3 cachedAd) {
    try {
      JSONObject root = new JSONObject();
      root.put(EncodedStrings.decode(new byte[]{}, 214), cachedAd.getAdId());
      root.put(EncodedStrings.decode(new byte[]{}, 119), cachedAd.getCreateTime());
      root.put(EncodedStrings.decode(new byte[]{}, 116), cachedAd.getUniqueId());
      root.put(EncodedStrings.decode(new byte[]{}, 132), cachedAd.getSourceType());
      root.put(EncodedStrings.decode(new byte[]{}, 209), cachedAd.getSequence());
      root.put(StringDecoder.decode(new byte[]{}, 146), cachedAd.getLastShowTime());
      root.put(EncodedStrings.decode(new byte[]{}, 19), cachedAd.getTimeBaseline());
      root.put(StringDecoder.decode(new byte[]{}, 57), cachedAd.getExpireTime());
      return root;
    } catch (JSONException e) {
      LogUtils.printError(e);
      return null;
    }
  }

  public void saveAd(AdDisplaySize slot, String codeId) {
    adCache.putAd(codeId, slot);
  }

  public AdDisplaySize loadAd(String codeId) {
    return adCache.getAd(codeId);
  }
}

/*
 * Gathers device and environment facts into an ordered key/value map and renders them as one
 * string with an optional leading header. getEnvInfo fills the map on its first call and reuses it
 * afterwards, so the values are a snapshot from that call. The user agent is fetched from
 * WebSettings and cached in a field, while setShowHeader changes only the header and getPrefix
 * result, not the cached data.
 */
package com.kwad.sdk.core.envinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Debug;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.SystemInfoUtils;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.view.util.ViewUtils;
import com.strings.codec.internal.StringDecoder;
import strings.codec.bytes.decoder.impl.ByteArrayStringDecoder;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class FullEnvInfoProvider implements EnvInfoProvider {
  private static Locale locale;
  private String userAgent;
  private boolean showHeader = true;
  /**
   * LinkedHashMap keeps entries in the order fillInfoMap puts them, which fixes their order in the
   * output string.
   */
  private Map<String, String> infoMap = new LinkedHashMap<>();

  /**
   * Each entry contributes a separator, the key, a second separator and the value, so an empty map
   * yields an empty builder.
   */
  private StringBuilder buildInfoString() {
    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, String> entry : this.infoMap.entrySet()) {
      builder.append(StringDecoder.decode(new byte[]{}, 68));
      builder.append(entry.getKey());
      builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 80));
      builder.append(entry.getValue());
    }
    return builder;
  }

  private static String getLocaleLanguage() {
    locale = LocaleList.getDefault().get(0);
    if (locale == null) {
      locale = Locale.CHINESE;
    }
    return locale.getLanguage();
  }

  // Memory reserve in bytes derived from the process PSS (given in KB)
  private static long calcCacheLimit(long pss) {
    // fac counts whole 500 MB units of PSS: for example 600,000 KB gives 600000 / 500 / 1024 = 1,
    // so half is kept, 300,000 KB, returned as 307,200,000 bytes.
    long fac = pss / 500L / 1024L;
    // Under 500 MB of PSS the reserve is a flat 500 MB, that is 524,288,000 bytes.
    if (fac == 0) {
      return 500L * 1024 * 1024;
    }
    if (fac == 1) {
      pss /= 2;
    } else {
      pss /= 3;
    }
    return pss * 1024L;
  }

  private void fillInfoMap(Context context) {
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 1),
        ByteArrayStringDecoder.decode(new byte[]{}, 125));
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 11),
        StringDecoder.decode(new byte[]{}, 108));

    int abiFlag = AbiUtil.isArm64(context) ? 1 : 0;
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 194), String.valueOf(abiFlag));

    // Shifting right by 20 divides by 1,048,576, turning a byte count into whole megabytes.
    long memSize = SystemInfoUtils.getTotalMemory(context) >> 20;
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 215)
        , String.valueOf(memSize));
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 254),
        ByteArrayStringDecoder.decode(new byte[]{}, 31));
    this.infoMap.put(StringDecoder.decode(new byte[]{}, 27)
        , ByteArrayStringDecoder.decode(new byte[]{}, 220));
    this.infoMap.put(StringDecoder.decode(new byte[]{}, 65),
        StringDecoder.decode(new byte[]{}, 151));
    this.infoMap.put(StringDecoder.decode(new byte[]{}, 145),
        String.valueOf(ViewUtils.getStatusBarHeightDp(context)));
    this.infoMap.put(StringDecoder.decode(new byte[]{}, 228),
        StringDecoder.decode(new byte[]{}, 213));
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 87)
        , getNetworkType(context));
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 103),
        String.valueOf(getHighEndFlag(context)));
    this.infoMap.put(StringDecoder.decode(new byte[]{}, 118),
        String.valueOf(isNightMode(context)));
    int numCores = SystemInfoUtils.getCpuCoreCount(context);
    // Counts of 1 through 14 give 1; zero, negative, or 15 and above give 0.
    int coreFlag = numCores > 0 && numCores < 15 ? 1 : 0;
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 189),
        String.valueOf(coreFlag));

    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 137),
        getLocaleLanguage());
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 157), String.valueOf(ScreenUtils.getScreenHeight(context)));
    this.infoMap.put(StringDecoder.decode(new byte[]{}, 67),
        String.valueOf(ScreenUtils.getScreenWidth(context)));
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 183), String.valueOf(ScreenUtils.getDensityDpi(context)));
    this.infoMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 132),
        StringDecoder.decode(new byte[]{}, 187));
    this.infoMap.put(StringDecoder.decode(new byte[]{}, 142),
        String.valueOf(isLowMemory(context)));
  }

  /**
   * The first non-empty result is cached, so WebSettings is asked only until it succeeds once.
   */
  private String resolveUserAgent(Context context) {
    if (!TextUtils.isEmpty(this.userAgent)) {
      return this.userAgent;
    }

    // With no context and nothing cached, an empty string is returned without being cached.
    if (context == null) {
      return "";
    }

    try {
      if (!TextUtils.isEmpty(this.userAgent)) {
        return this.userAgent;
      }

      this.userAgent = WebSettings.getDefaultUserAgent(context);
    } catch (Exception e) {
      Logger2.printStackTraceOnly(e);
    }

    return this.userAgent;
  }

  private static String getNetworkType(Context context) {
    if (context == null) {
      return ByteArrayStringDecoder.decode(new byte[]{}, 185);
    }
    String result = null;
    NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);

    if (info != null) {
      // Wi-Fi and other types map to fixed strings; mobile reports the subtype name, or the type
      // name when the subtype is empty.
      switch (info.getType()) {
        case ConnectivityManager.TYPE_WIFI:
          result = StringDecoder.decode(new byte[]{}, 154);
          break;
        case ConnectivityManager.TYPE_MOBILE:
          result = info.getSubtypeName();
          if (TextUtils.isEmpty(result)) {
            result = info.getTypeName();
          }
          break;
        default:
          result = StringDecoder.decode(new byte[]{}, 50);
          break;
      }
    } else {
      result = ByteArrayStringDecoder.decode(new byte[]{}, 4);
    }
    return result;
  }

  private static int getHighEndFlag(Context context) {
    long memSize = SystemInfoUtils.getTotalMemory(context) >> 20;
    // Returns 0 only for an arm64 device with more than 4096 MB; any other device, including arm64
    // with exactly 4096 MB, yields 1.
    if (!(AbiUtil.isArm64(context) && memSize > 4096L)) {
      return 1;
    }
    return 0;
  }

  private static int isNightMode(Context context) {
    try {
      // Masking uiMode keeps only the night bits; any error, such as a null context, falls through
      // to 0.
      int currentMode = context.getResources().getConfiguration().uiMode
          & Configuration.UI_MODE_NIGHT_MASK;
      if (currentMode == Configuration.UI_MODE_NIGHT_YES) {
        return 1;
      }
    } catch (Throwable t) {
      Logger2.printStackTraceOnly(t);
    }
    return 0;
  }

  private static int isLowMemory(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 78));
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    manager.getMemoryInfo(memoryInfo);
    // Gives 1 when the system flags low memory or free memory is at or below the capped threshold
    // plus this process's reserve, e.g. 209,715,200 + 307,200,000 bytes for a 200 MB threshold and
    // 600,000 KB PSS.
    return (memoryInfo.lowMemory
        || memoryInfo.availMem
        <= capThreshold(memoryInfo.threshold) + calcCacheLimit(Debug.getPss()))
        ? 1 : 0;
  }

  private static long capThreshold(long i) {
    if (i > 500L * 1024 * 1024) {
      return 500L * 1024 * 1024;
    } else {
      return i;
    }
  }

  @Override
  public final String getPrefix() {
    final String empty = ByteArrayStringDecoder.decode(new byte[]{}, 136);
    return this.showHeader
        ? StringDecoder.decode(new byte[]{}, 8) : empty;
  }


  @Override
  public final String getUserAgent(Context context) {
    return resolveUserAgent(context);
  }

  @Override
  public final String getEnvInfo(Context context) {
    try {
      // An empty map is the only trigger for filling, so an exception partway through leaves the
      // entries added so far and they are not refilled later.
      if (this.infoMap.isEmpty()) {
        fillInfoMap(context);
      }
      StringBuilder builder = buildInfoString();
      if (this.showHeader) {
        // The header is prepended per call, so toggling showHeader affects later output without
        // refilling the map.
        builder.insert(0, StringDecoder.decode(new byte[]{}, 156));
      }
      return builder.toString();
    } catch (Throwable t) {
      // Any failure, including during filling, is logged as a warning and turns into an empty
      // string.
      Logger2.w(StringDecoder.decode(new byte[]{}, 72),
          ByteArrayStringDecoder.decode(new byte[]{}, 64) + t.getMessage());
    }
    return "";
  }

  @Override
  public final void setShowHeader(boolean showHeader) {
    this.showHeader = showHeader;
  }
}

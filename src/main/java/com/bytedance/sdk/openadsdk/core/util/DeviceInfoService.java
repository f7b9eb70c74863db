/*
 * Exposes device, OS, app and locale attributes through separate getters, each tagged with an
 * ATSMethod index so a single ATS-registered instance can be queried by number. Most getters
 * delegate to AdTrackingConfig, DeviceInfoUtils, AdUtils or DeviceInfoRequest, and a few compute
 * values directly from platform APIs. The indices run from 1 to 32 with no 6.
 */
package com.bytedance.sdk.openadsdk.core.util;

import shield.runtime.text.codec.impl.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.ats.ATS;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.stats.DeviceInfoRequest;
import com.guard.text.cipher.StringCipher;

import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

@ATS(value = "device_info", single = true)
public class DeviceInfoService {

  @ATSMethod(1)
  public String getSdkName() {
    return AdTrackingConfig.getSdkName();
  }

  @ATSMethod(2)
  public String getOsApiLevel() {
    // SDK_INT rendered as decimal text, for example 33 becomes "33".
    return Build.VERSION.SDK_INT + "";
  }

  @ATSMethod(3)
  public int getNetworkType() {
    return NetworkUtils.getNetworkType(SdkContext.getContext());
  }

  @ATSMethod(4)
  public String getOsName() {
    return AdTrackingConfig.getOsName();
  }

  /**
   * Returns "" when no context is available. Otherwise it returns the Settings.Global entry, which
   * is null if the setting does not exist.
   */
  @ATSMethod(5)
  public String getGlobalSettingValue() {
    Context context = SdkContext.getContext();
    if (context == null) {
      return "";
    }
    return Settings.Global.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, 54));
  }

  @ATSMethod(7)
  public String getLanguage() {
    return Locale.getDefault().getLanguage();
  }

  @ATSMethod(8)
  public String getLanguageTag() {
    return DeviceInfoUtils.getLanguageTag();
  }

  @ATSMethod(9)
  public String getDeviceId() {
    return AdTrackingConfig.getDeviceId();
  }

  @ATSMethod(10)
  public String getSimStateValue() {
    return AdTrackingConfig.getSimStateValue();
  }

  /**
   * Returns 1 for every device.
   */
  @ATSMethod(11)
  public int getFixedValue() {
    return 1;
  }

  @ATSMethod(12)
  public String getOsVersion() {
    return Build.VERSION.RELEASE + "";
  }

  /**
   * Uses the standard-time name in SHORT style, ignoring daylight saving. Any failure is logged
   * and yields "".
   */
  @ATSMethod(13)
  public String getTimeZoneName() {
    try {
      return TimeZone.getDefault().getDisplayName(false, 0);
    } catch (Throwable throwable) {
      LogUtils.e(throwable);
      return "";
    }
  }

  @ATSMethod(14)
  public String getTotalMemoryBytes() {
    // Converts kilobytes to bytes, for example "8000000" becomes "8192000000". Non-numeric text
    // makes Long.parseLong throw NumberFormatException to the caller.
    return (Long.parseLong(AdUtils.getTotalMemoryKb()) * 1024L) + "";
  }

  @ATSMethod(15)
  public String getCpuCoreCount() {
    return AdUtils.getCpuCoreCount() + "";
  }

  @ATSMethod(16)
  public String getManufacturer() {
    return Build.MANUFACTURER;
  }

  @ATSMethod(17)
  public String getBootTime() {
    // Boot time in epoch seconds is wall-clock time minus time since boot. For example, 10,000,000
    // ms minus 4,000,000 ms gives 6000.0.
    final double timeOfBoot = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000.0;
    String timeOfBootString = "";

    try {
      // Formatter uses the default locale. If it throws or gives empty text, the DecimalFormat
      // pattern is tried next, and if both fail the result is "".
      timeOfBootString = new Formatter().format(StringCipher.decode(new byte[]{}, 101), timeOfBoot).toString();
    } catch (Exception ex) {
    }

    if (TextUtils.isEmpty(timeOfBootString)) {
      try {
        timeOfBootString = new DecimalFormat(StringDecoder.decode(new byte[]{}, 179)).format(timeOfBoot);
      } catch (Exception ex) {
      }
    }
    return timeOfBootString;
  }

  @ATSMethod(18)
  public String getCarrier() {
    return AdTrackingConfig.getCarrier();
  }

  @ATSMethod(19)
  public String getAppChannel() {
    return AdTrackingConfig.getAppChannel();
  }

  @ATSMethod(20)
  public String getSimState() {
    return DeviceInfoUtils.getSimState();
  }

  @ATSMethod(21)
  public String getCollectedUserAgent() {
    return DeviceInfoCollector.getUserAgent();
  }

  @ATSMethod(22)
  public String getAppPackageName() {
    return AdTrackingConfig.getAppPackageName();
  }

  @ATSMethod(23)
  public String getAppVersion() {
    return AdTrackingConfig.getAppVersion();
  }

  @ATSMethod(24)
  public String getBrand() {
    return AdTrackingConfig.getBrand();
  }

  @ATSMethod(25)
  public String getRomName() {
    return AdTrackingConfig.getRomName();
  }

  @ATSMethod(26)
  public String getSerialNumber() {
    return AdTrackingConfig.getSerialNumber();
  }

  @ATSMethod(27)
  public String getUserAgent() {
    return AdTrackingConfig.getUserAgent();
  }

  @ATSMethod(28)
  public int getDisplayStatus() {
    return DeviceInfoUtils.getScreenSizeCategory(SdkContext.getContext(), false);
  }

  @ATSMethod(29)
  public String getAvailableMemoryKb() {
    return AdUtils.getAvailableMemoryKb();
  }

  @ATSMethod(30)
  public String getBuildInfo() {
    return DeviceInfoRequest.getBuildInfo();
  }

  @ATSMethod(31)
  public int getTimeZoneOffset() {
    return DeviceInfoRequest.getTimeZoneOffset();
  }

  @ATSMethod(32)
  public String getScreenDpi() {
    // The density dpi from ScreenUtils is turned into text by DeviceInfoRequest.
    return DeviceInfoRequest.dpiToString(ScreenUtils.getDensityDpi(SdkContext.getContext()));
  }
}

package com.bytedance.sdk.openadsdk.core.util;

import app.util.codec.bytes.decoder.ByteArrayStringDecoder;

import android.os.Build;
import android.text.TextUtils;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.property.PropertyProvider;
import com.bytedance.sdk.component.thread.FutureTaskWrapper;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.ThreadPools;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import app.util.message.MessageHelper;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class SystemInfo {
  private static final CharSequence brandMarker;
  private static String cachedSysInfo;
  private static final CharSequence displayMarker;
  private static final CharSequence romMarker;
  private static final CharSequence sysMarker;
  // 0 = not checked yet, 1 = class found
  public static int vendorClassAState;
  public static int vendorClassBState;
  private static String cachedVersion=null;
  // Integer.MAX_VALUE = not computed yet, 1 = match, 0 = no match
  private static int manufacturerMatchState = Integer.MAX_VALUE;

  static  {
    sysMarker = ByteArrayStringDecoder.decode(new byte[]{}, 245);
    brandMarker = StringDecoder.decode(new byte[]{}, 140);
    displayMarker = StringDecoder.decode(new byte[]{}, 107);
    romMarker = StringDecoder.decode(new byte[]{}, 55);
    vendorClassAState = 0;
    vendorClassBState = 0;
  }

  public static boolean matchesProperty() {
    try {
      String value = getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 196));
      return ByteArrayStringDecoder.decode(new byte[]{}, 52).equalsIgnoreCase(value);

    } catch (Throwable th) {
      return false;
    }
  }

  public static boolean isManufacturerMatch() {
    if (manufacturerMatchState == Integer.MAX_VALUE) {
      String manufacturer = Build.MANUFACTURER;
      String b = AdUtils.convert(StringDecoder.decode(new byte[]{}, 106));
      if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.ROOT).contains(b)) {
        manufacturerMatchState = 1;
      } else {
        manufacturerMatchState = 0;
      }
    }

    return manufacturerMatchState == 1;
  }

  public static String getSystemProperty() {
    return fetchPropertyAsync(StringDecoder.decode(new byte[]{}, 241));
  }

  public static String getDisplayInfo() {
    if (isManufacturerMatch()) {
      return new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 61)).append(getServiceProperty(StringDecoder.decode(new byte[]{}, 33))).append(ByteArrayStringDecoder.decode(new byte[]{}, 251)).append(Build.DISPLAY).toString();
    }
    return "";
  }

  public static String getSystemInfo() {
    if (TextUtils.isEmpty(cachedSysInfo)) {
      cachedSysInfo = computeSystemInfo();
    }
    return cachedSysInfo;
  }

  public static String getBuildInfoA() {
    return new StringBuilder(StringDecoder.decode(new byte[]{}, 74)).append(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 114))).append(StringDecoder.decode(new byte[]{}, 211)).append(getServiceProperty(StringDecoder.decode(new byte[]{}, 114))).toString();
  }

  private static String buildVersionInfo() {
    String str = Build.DISPLAY;
    String incremental = Build.VERSION.INCREMENTAL;
    StringBuilder builder = MessageHelper.newBuilderWithString(str);
    String appendDecodedStringReturn = MessageHelper.appendDecodedStringReturn(new byte[]{}, 209, builder, incremental);
    String manufacturer = Build.MANUFACTURER;
    if (hasVendorClassA()) {
      appendDecodedStringReturn = StringDecoder.decode(new byte[]{}, 172).concat(String.valueOf(appendDecodedStringReturn));
    } else if (hasVendorClassB()) {
      appendDecodedStringReturn = StringDecoder.decode(new byte[]{}, 119).concat(String.valueOf(appendDecodedStringReturn));
    } else if (manufacturer.toLowerCase(Locale.ROOT).contains(ByteArrayStringDecoder.decode(new byte[]{}, 109))) {
      appendDecodedStringReturn = ByteArrayStringDecoder.decode(new byte[]{}, 118).concat(String.valueOf(appendDecodedStringReturn));
    } else if (manufacturer.toLowerCase(Locale.ROOT).contains(ByteArrayStringDecoder.decode(new byte[]{}, 190))) {
      appendDecodedStringReturn = ByteArrayStringDecoder.decode(new byte[]{}, 58).concat(String.valueOf(appendDecodedStringReturn));
    } else if (manufacturer.toLowerCase(Locale.ROOT).contains(StringDecoder.decode(new byte[]{}, 123))) {
      appendDecodedStringReturn = ByteArrayStringDecoder.decode(new byte[]{}, 81).concat(String.valueOf(appendDecodedStringReturn));
    }
    return appendDecodedStringReturn;
  }

  public static String getDisplayVersion() {
    return (Build.DISPLAY + ByteArrayStringDecoder.decode(new byte[]{}, 76) + getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 238)));
  }

  public static boolean hasPropertyValue() {
    return (!TextUtils.isEmpty(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 55))));
  }

  private static String readCachedProperty() {
    String str = "";
    try {
      str = HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 140)).getString(ByteArrayStringDecoder.decode(new byte[]{}, 32), "");
    } catch (Throwable th) {
    }
    return str;
  }

  public static boolean isBrandMatch() {
    String brand = Build.BRAND;
    if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 164))) {
      String manufacturer = Build.MANUFACTURER;
      return !((TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 49))) && !StringDecoder.decode(new byte[]{}, 53).equalsIgnoreCase(manufacturer));
    }
    return true;
  }

  public static boolean isBrandMatchSafe() {
    boolean z = false;
    try {
      String brand = Build.BRAND;
      if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 24))) {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
          if (manufacturer.toLowerCase().startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 253))) {
            z = true;
          }
        }
      } else {
        z = true;
      }
    } catch (Throwable th) {
    }
    return z;
  }

  public static boolean hasVendorClassB() {
    if (vendorClassBState == 0) {
      try {
        Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 238));
        vendorClassBState = 1;

      } catch (Exception e) {
      }
    }

    return vendorClassBState == 1;
  }

  public static String getIncrementalVersion() {
    return !hasVendorClassA() ? "" : new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 176)).append(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 160))).append(ByteArrayStringDecoder.decode(new byte[]{}, 180)).append(Build.VERSION.INCREMENTAL).toString();
  }

  public static boolean isVendorBrand() {
    String str = Build.MANUFACTURER + Build.BRAND;
    if (TextUtils.isEmpty(str)) {
      return false;
    }
    String toLowerCase = str.toLowerCase();
    return toLowerCase.contains(ByteArrayStringDecoder.decode(new byte[]{}, 90)) || toLowerCase.contains(ByteArrayStringDecoder.decode(new byte[]{}, 231));
  }

  public static String getVendorDisplayInfo() {
    return (!hasPropertyValue() ? "" : new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 5)).append(getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 141))).append(ByteArrayStringDecoder.decode(new byte[]{}, 126)).append(Build.DISPLAY).toString());
  }

  public static boolean hasVendorClassA() {
    if (vendorClassAState == 0) {
      try {
        Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 8));
        vendorClassAState = 1;

      } catch (Exception e) {
      }
    }

    return vendorClassAState == 1;
  }

  public static String getDisplayIfMatch() {
    String str = Build.DISPLAY;
    if (str != null && str.toLowerCase().contains(ByteArrayStringDecoder.decode(new byte[]{}, 77))) {
      return str;
    }

    return "";
  }

  public static String getBuildDisplay() {
    return (getServiceProperty(ByteArrayStringDecoder.decode(new byte[]{}, 217)) + ByteArrayStringDecoder.decode(new byte[]{}, 204) + Build.DISPLAY);
  }

  public static boolean isDisplayOrUserMatch() {
    return (Build.DISPLAY.contains(ByteArrayStringDecoder.decode(new byte[]{}, 249))) || Build.USER.equals(StringDecoder.decode(new byte[]{}, 102));
  }

  public static boolean isManufacturerMatchA() {

    try {
      String manufacturer = Build.MANUFACTURER;
      if (!TextUtils.isEmpty(manufacturer)) {
        return manufacturer.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 231));
      }
    } catch (Exception e) {
      LogUtils.log(ByteArrayStringDecoder.decode(new byte[]{}, 114), e.getMessage());
    }
    return false;
  }

  public static boolean isHostMatch() {
    String serviceProperty = getServiceProperty(StringDecoder.decode(new byte[]{}, 98));
    return !TextUtils.isEmpty(serviceProperty) && (serviceProperty.toLowerCase().contains(sysMarker) || serviceProperty.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 86)));
  }

  public static boolean isDisplayMatch() {
    String str = Build.DISPLAY;
    return !TextUtils.isEmpty(str) && str.toLowerCase().contains(displayMarker);
  }

  public static String getCachedVersion() {
    if (TextUtils.isEmpty(cachedVersion)) {
      cachedVersion = buildVersionInfo();
    }
    return cachedVersion;
  }

  public static String getRomNameInfo() {
    String systemProperty = getSystemProperty();
    return systemProperty == null || !(systemProperty.toLowerCase().contains(ByteArrayStringDecoder.decode(new byte[]{}, 41)) || systemProperty.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 127))) ? "" : MessageHelper.newBuilderWithString(systemProperty).append(ByteArrayStringDecoder.decode(new byte[]{}, 122)).append(Build.DISPLAY).toString();
  }

  public static boolean isManufacturerMatchB() {
    try {
      String lowerCase = Build.MANUFACTURER;
      if (!TextUtils.isEmpty(lowerCase)) {
        return lowerCase.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 48)) || lowerCase.toLowerCase().contains(ByteArrayStringDecoder.decode(new byte[]{}, 130));
      }
    } catch (Exception e) {
      LogUtils.log(StringDecoder.decode(new byte[]{}, 82), e.getMessage());
    }
    return false;
  }

  // Tries each vendor-specific source in turn and falls back to display + incremental version.
  private static String computeSystemInfo() {
    if (hasVendorClassA()) {
      return getIncrementalVersion();
    }
    if (isDisplayOrUserMatch()) {
      return getDisplayIfMatch();
    }
    if (isManufacturerMatch()) {
      return getDisplayInfo();
    }
    String romNameInfo = getRomNameInfo();
    if (!TextUtils.isEmpty(romNameInfo)) {
      return romNameInfo;
    }
    if (isHostMatch()) {
      return getBuildInfoA();
    }
    if (isDisplayMatch()) {
      return getDisplayVersion();
    }
    if (isVendorBrand()) {
      return getBuildDisplay();
    }
    String vendorDisplayInfo = getVendorDisplayInfo();
    if (!TextUtils.isEmpty(vendorDisplayInfo)) {
      return vendorDisplayInfo;
    }
    if (Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains(ByteArrayStringDecoder.decode(new byte[]{}, 41))) {
      return new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 192)).append(Build.DISPLAY).append(StringDecoder.decode(new byte[]{}, 63)).append(Build.VERSION.INCREMENTAL).toString();
    }
    if (isBrandMatch()) {
      return new StringBuilder(StringDecoder.decode(new byte[]{}, 180)).append(getSystemProperty()).toString();
    }
    return matchesProperty() ? new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 62)).append(getSystemProperty()).toString() : (Build.DISPLAY + StringDecoder.decode(new byte[]{}, 96) + Build.VERSION.INCREMENTAL);

  }

  public static String getServiceProperty(String str) {
    PropertyProvider provider = AutoService.get(PropertyProvider.class);
    return provider != null ? provider.getProperty(str) : "";
  }

  // Uses the stored value if present, otherwise fetches it on a worker thread and waits at most one second.
  private static String fetchPropertyAsync(String str) {
    String str2 = "";
    try {
      str2 = readCachedProperty();
      if (TextUtils.isEmpty(str2)) {
        PropertyFetcher fetcher = new PropertyFetcher(str);
        FutureTaskWrapper task = new FutureTaskWrapper(fetcher, 5, 2);
        ThreadPools.execute(new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 89)) {
          @Override
          public void run() {
            task.run();
          }
        });
        str2 = (String) task.get(1, TimeUnit.SECONDS);
      }
    } catch (Throwable th) {
    }
    if (str2 == null) {
      return "";
    }
    return str2;
  }

  public static boolean isSpecialRom(String str) {
    if (TextUtils.isEmpty(str)) {
      str = getSystemProperty();
    }
    boolean z = !TextUtils.isEmpty(str) && str.toLowerCase().startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 31));
    return z || isBrandMatchSafe();
  }

  public static class PropertyFetcher implements Callable<String> {
    private String property;

    public PropertyFetcher(String str) {
      this.property = str;
    }

    @Override
    public String call() throws Exception {
      System.currentTimeMillis();
      String service = getServiceProperty(property);
      System.currentTimeMillis();

      try {
        // Stores a non-empty result for later reads.
        if (!TextUtils.isEmpty(service)) {
          HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[]{}, 60)).putString(StringDecoder.decode(new byte[]{}, 102), service);
        }
      } catch (Throwable th) {
      }
      return service;
    }
  }
}

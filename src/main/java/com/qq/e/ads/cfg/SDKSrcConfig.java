/*
 * Keeps a static SDK source string, null until setSdkSrc assigns one.
 */
package com.qq.e.ads.cfg;

public class SDKSrcConfig {

  public static String sdkSrc = null;

  public static String getSdkSrc() {
    return sdkSrc;
  }

  public static void setSdkSrc(String sdkSrc) {
    SDKSrcConfig.sdkSrc = sdkSrc;
  }

}

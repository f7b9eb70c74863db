/*
 * Builds a short environment string from the app package name and screen density between fixed
 * strings, with no header, prefix or user agent.
 */
package com.kwad.sdk.core.envinfo;

import android.content.Context;

import com.kwad.sdk.utils.ScreenUtils;
import strings.codec.bytes.decoder.impl.ByteArrayStringDecoder;

public final class SimpleEnvInfoProvider implements EnvInfoProvider {
  @Override
  public final String getEnvInfo(Context context) {
    final String appPackage = context.getPackageName();
    StringBuilder builder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 103));
    builder.append(appPackage);
    builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 57));
    builder.append(ScreenUtils.getDensity(context));
    String s = builder.toString();
    return s;
  }

  @Override
  public final String getPrefix() {
    String prefix = "";
    return prefix;
  }

  @Override
  public final String getUserAgent(Context context) {
    return "";

  }

  /**
   * Does nothing, so the factory's header setting has no effect on this provider.
   */
  @Override
  public final void setShowHeader(boolean show) {
  }
}

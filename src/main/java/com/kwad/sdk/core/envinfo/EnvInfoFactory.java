/*
 * Hands out one of two lazily created, process-wide environment info providers, chosen by
 * useFullInfo, and sets its header flag before returning it. Both instances live in static fields,
 * so every caller asking for the same kind shares one object and sees the header flag from the
 * latest call.
 */
package com.kwad.sdk.core.envinfo;

import com.kwad.sdk.core.log.Logger2;
import com.strings.codec.internal.StringDecoder;
import strings.codec.bytes.decoder.impl.ByteArrayStringDecoder;

public final class EnvInfoFactory {
  private static EnvInfoProvider fullInstance;
  private static EnvInfoProvider simpleInstance;

  public static EnvInfoProvider getProvider(boolean useFullInfo, boolean showHeader) {
    Logger2.d(StringDecoder.decode(new byte[]{}, 16),
             StringDecoder.decode(new byte[]{}, 131) + useFullInfo
            + ByteArrayStringDecoder.decode(new byte[]{}, 89) + showHeader);
    EnvInfoProvider instance;
    if (useFullInfo) {
      if (fullInstance == null) {
        fullInstance = new FullEnvInfoProvider();
      }
      instance = fullInstance;
    } else {
      if (simpleInstance == null) {
        simpleInstance = new SimpleEnvInfoProvider();
      }
      instance = simpleInstance;
    }
    instance.setShowHeader(showHeader);
    Logger2.d(ByteArrayStringDecoder.decode(new byte[]{}, 77),
         ByteArrayStringDecoder.decode(new byte[]{}, 3) + instance);
    return instance;
  }
}

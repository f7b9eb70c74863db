/*
 * Works like the boolean callback but captures a string. onBundle logs the code and bundle, and on
 * code 0 with a non-null bundle it stores the bundle's string under a key from StringDecoder in a
 * volatile field. onPrimitives does nothing.
 */
package com.bytedance.dr.honor;

import strcrypt.runtime.append.core.impl.StringAppender;

import android.os.Bundle;

import com.textcodec.util.internal.StringDecoder;
import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.StringBuilders;
import com.bytedance.dr.aidl.IEventListener;

public class OaidStringCallback extends IEventListener.Stub {
  public volatile String oaid;

  public OaidStringCallback() {
    // Starts as an empty string rather than null, so a reader that never got a successful callback
    // sees "".
    oaid = "";
  }

  @Override public void onPrimitives(int i, long j, boolean z, float v, double v1, String s) {

  }

  @Override public void onBundle(int code, Bundle result) {
    IAppLogLogger logger = LoggerImpl.global();
    StringBuilder builder = new StringBuilder();
    StringAppender.appendDecoded(new byte[] {}, 128, builder, code);
    logger.debug(
            builder
                    .append(StringDecoder.decode(new byte[] {}, 24))
                    .append(result)
                    .toString());
    if (code == 0 && result != null) {
      // Bundle.getString returns null for an absent key, so even a successful code can replace ""
      // with null.
      oaid = result.getString(StringDecoder.decode(new byte[] {}, 244));
      LoggerImpl.global()
              .debug(
                      StringBuilders
                              .of(StringDecoder.decode(new byte[] {}, 165))
                              .append(oaid)
                              .toString());
    }
  }
}

/*
 * Receives a single boolean through the IEventListener binder callback and holds it in a field
 * that the caller reads once the remote side answers. onBundle logs every result code and bundle.
 * Only a code of 0 with a non-null bundle updates the value, and onPrimitives ignores its
 * arguments.
 */
package com.bytedance.dr.honor;

import strcrypt.runtime.append.core.impl.StringAppender;
import strcrypt.runtime.decode.core.impl.StringCipher;

import android.os.Bundle;

import com.textcodec.util.internal.StringDecoder;
import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.StringBuilders;
import com.bytedance.dr.aidl.IEventListener;

public class OaidBooleanCallback extends IEventListener.Stub {
  /**
   * Volatile because onBundle runs on a binder thread while another thread reads the value; it
   * stays false until a successful callback arrives.
   */
  public volatile boolean trackingLimited;

  public OaidBooleanCallback() {
    trackingLimited = false;
  }

  @Override public void onPrimitives(int i, long j, boolean z, float v, double v1, String s) {

  }

  @Override public void onBundle(int code, Bundle result) {
    IAppLogLogger logger = LoggerImpl.global();
    StringBuilder builder = new StringBuilder();
    StringAppender.appendDecoded(new byte[] {}, 59, builder, code);
    logger.debug(
            builder
                    .append(StringDecoder.decode(new byte[] {}, 85))
                    .append(result)
                    .toString());
    // A nonzero code or a null bundle leaves the previous value in place, which is false if no
    // success has come yet.
    if (code == 0 && result != null) {
      trackingLimited = result.getBoolean(StringDecoder.decode(new byte[] {}, 107));
      LoggerImpl.global()
              .debug(
                      StringBuilders
                              .of(StringCipher.decode(new byte[] {}, 147))
                              .append(trackingLimited)
                              .toString());
    }
  }
}

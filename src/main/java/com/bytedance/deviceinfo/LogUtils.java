/*
 * Each method reads the session holder's debug flag on every call instead of caching it, so a
 * change to the flag applies to the next call. Tags and messages are decoded strings, and
 * ExtraUtils.parseIntSafe reports its parse failures through logError.
 */
package com.bytedance.deviceinfo;

import stringcodec.core.internal.bytes.decoder.ByteArrayStringDecoder;

import com.textcodec.runtime.strings.StringDecoder;
import com.bytedance.core.monitor.AppState;

/* Logging helpers that only write when debug mode is enabled. */
public final class LogUtils {
    public static void logError(Throwable th) {
        if (AppState.getSessionHolder().isDebugEnabled()) {
            com.bytedance.sdk.component.utils.Logger.error(StringDecoder.decode(new byte[]{}, 61), StringDecoder.decode(new byte[]{}, 166), th);
        }
    }

    public static void logMessage(String str) {
        if (AppState.getSessionHolder().isDebugEnabled()) {
            com.bytedance.sdk.component.utils.Logger.debug(StringDecoder.decode(new byte[]{}, 149), str);
        }
    }

    public static void logException(Throwable th) {
        if (AppState.getSessionHolder().isDebugEnabled()) {
            // Same gate as logError, but the throwable is written at warn level.
            com.bytedance.sdk.component.utils.Logger.warn(ByteArrayStringDecoder.decode(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 175), th);
        }
    }
}

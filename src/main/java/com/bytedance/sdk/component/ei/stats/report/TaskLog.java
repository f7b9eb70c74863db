/*
 * Sends log lines for a channel to LogUtils at info (4), warning (5) or error (6) level. Level 100
 * also prints as an error, even when logging is off. The public methods pass on only the context's
 * channel: both whether to print and the line's prefix come from the config RequestFacade returns
 * for that channel, via its Decoder. Every method that takes a context returns silently when the
 * context is null.
 */
package com.bytedance.sdk.component.ei.stats.report;

import stringguard.runtime.codec.text.impl.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.utils.LogUtils;

public class TaskLog {

    /**
     * A null or empty channel returns null without asking RequestFacade, so that channel counts as
     * disabled and gets no prefix.
     */
    private static RequestContext findConfig(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        return RequestFacade.getConfig(channel);
    }

    public static void logAlways(String tag, RequestContext context) {
        if (context == null) {
            return;
        }
        log(null, tag, context.getChannel(), 100);
    }


    /**
     * Gives the Decoder's log tag, which becomes the line prefix, or null when the channel has no
     * config or Decoder.
     */
    private static String getMessage(String channel) {
        RequestContext context = findConfig(channel);
        if (context == null) {
            return null;
        }
        Decoder log = context.getDecoder();
        if (log == null) {
            return null;
        }
        return log.getLogTag();
    }

    private static boolean isEnabled(String channel) {
        RequestContext context = findConfig(channel);
        if (context == null) {
            return false;
        }
        Decoder log = context.getDecoder();
        if (log == null) {
            return false;
        }
        return log.isLogEnabled();
    }

    public static void logError(String tag, RequestContext context) {
        if (context == null) {
            return;
        }
        log(null, tag, context.getChannel(), 6);
    }

    public static void logErrorWithTag(String msg, String tag, RequestContext context) {
        if (context == null) {
            return;
        }
        log(msg, tag, context.getChannel(), 6);
    }

    public static void logWarning(String tag, RequestContext context) {
        if (context == null) {
            return;
        }
        log(null, tag, context.getChannel(), 5);
    }

    public static void logWarningWithTag(String msg, String tag, RequestContext context) {
        if (context == null) {
            return;
        }
        log(msg, tag, context.getChannel(), 5);
    }

    public static void logInfo(String tag, RequestContext context) {
        if (context == null) {
            return;
        }
        log(null, tag, context.getChannel(), 4);
    }

    public static void logInfoWithTag(String msg, String tag, RequestContext context) {
        if (context == null) {
            return;
        }
        log(msg, tag, context.getChannel(), 4);
    }

    /**
     * Takes a raw channel instead of a context, so it can log without any RequestContext object.
     */
    public static void logInfoText(String msg, String tag, String channel) {
        log(msg, tag, channel, 4);
    }

    private static void log(String msg, String tag, String channel, int level) {

        try {
            // Level 100 bypasses the enabled check; other levels print only when the channel's
            // Decoder reports logging as enabled.
            if (isEnabled(channel) || level == 100) {
                String message = getMessage(channel);
                if (message == null) {
                    message = "";
                }
                // The line is built from the prefix, then a fixed decoded string, then msg if it
                // is not empty. The tag argument goes to LogUtils separately.
                message += StringDecoder.decode(new byte[]{}, 138);
                if (!TextUtils.isEmpty(msg)) {
                    message += msg;
                }
                // Any level other than 4, 5, 6 or 100 is dropped without output.
                if (level == 4) {
                    LogUtils.info(message, tag);
                } else if (level == 5) {
                    LogUtils.warn(message, tag);
                } else if (level == 6 || level == 100) {
                    LogUtils.error(message, tag);
                }
            }

        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }
}

/*
 * Static helpers that build log strings from exceptions and bridge messages. The enabled flag is
 * set by ConfigLoader from the builder's verbose setting and is shared by the whole process.
 */
package com.bytedance.sdk.component.jsbridge;

import stringcodec.runtime.builder.support.StringBuilderDecoder;
import stringcodec.runtime.simple.keyed.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textdecode.internal.core.StringDecoder;

/**
 * 格式化，打印信息的工具类
 */

public class LogFormat {

    private static final String PREFIX = "";
    private static boolean enabled;

    public static String formatException(Throwable e) {
        // Stays 0 for any throwable that is not a BridgeResult.
        int code = 0;
        if (e instanceof BridgeResult) {
            code = ((BridgeResult) e).code;
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 73)).append(code);
        return StringBuilderDecoder.completeWith(new byte[]{}, 247, sb);
    }

    public static String formatMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            // null and "" both return the same fixed text.
            return ByteArrayStringDecoder.decode(new byte[]{}, 138);
        }
        String str = "";
        // 去掉首尾各一个字符
        if (enabled) {
            // Needs at least two characters: a one-character message makes substring(1, 0) throw,
            // and a two-character one yields "" and takes the plain branch.
            str = message.substring(1, message.length() - 1);
        }
        String head = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 102)).append(message).toString();
        String result;
        // E.g. enabled with message "[ab]": str is "ab", so the output is the head, a fixed
        // separator, "ab" and a fixed ending; when disabled str stays "" and only the head is
        // completed.
        if (!str.isEmpty()) {
            StringBuilder sb = StringBuilderDecoder.newBuilder(head);
            StringBuilderDecoder.appendDecodedWith(new byte[]{-114}, 113, sb, str);
            result = StringBuilderDecoder.buildWith(new byte[]{-3}, 68, sb);
        } else {
            StringBuilder sb = StringBuilderDecoder.newBuilder(head);
            result = StringBuilderDecoder.completeWith(new byte[]{}, 5, sb);
        }
        return result;
    }

    /**
     * 用于设置格式化时是否带上信息内容
     */
    public static void setEnabled(boolean enabled) {
        LogFormat.enabled = enabled;
    }

    public static String getPrefix() {
        return PREFIX;
    }
}

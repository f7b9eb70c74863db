/*
 * Error logging helper: each overload builds one message from text and detail through buildMessage
 * and passes it, with a tag, to LogManager. The Throwable overloads also pass the exception.
 */
package com.kwad.library.solder.lib;

import app.logging.tagged.LogManager;
import app.util.message.MessageHelper;
import support.text.codec.bytes.table.StringDecoder;

import com.strings.codec.keyed.TextDecoder;

public final class SolderLog {
    /**
     * Wraps text and detail between fixed pieces; the trailing suffix is always empty and adds
     * nothing.
     */
    private static String buildMessage(String text, String detail) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 251));
        builder.append(text);
        MessageHelper.appendDecodedStringVoid(new byte[]{}, 104, builder, detail);
        return builder.append(StringDecoder.decode(new byte[]{}, 180)).append(emptySuffix()).toString();
    }

    public static void e(String text, String detail) {
        LogManager.print(TextDecoder.decode(new byte[]{}, 218), buildMessage(text, detail));
    }

    public static void e(String text, Throwable throwable) {
        // No detail is given, so an empty string is passed as the detail.
        LogManager.printThrowable(TextDecoder.decode(new byte[]{}, 133), buildMessage(text, ""), throwable);
    }

    public static void e(String text, String detail, Throwable throwable) {
        LogManager.printThrowable(TextDecoder.decode(new byte[]{}, 247), buildMessage(text, detail), throwable);
    }

    private static String emptySuffix() {
        return "";
    }
}

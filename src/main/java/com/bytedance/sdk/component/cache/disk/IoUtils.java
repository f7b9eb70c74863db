/*
 * Provides two charsets resolved by name when the class loads, and a helper that empties a
 * directory tree, recursing into subdirectories before deleting them.
 */
package com.bytedance.sdk.component.cache.disk;

import app.util.strings.decode.ByteArrayStringDecoder;

import com.protect.text.codec.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class IoUtils {
    public static final Charset PRIMARY_CHARSET = Charset.forName(ByteArrayStringDecoder.decode(new byte[]{}, 2));
    public static final Charset SECONDARY_CHARSET = Charset.forName(ByteArrayStringDecoder.decode(new byte[]{}, 101));

    /**
     * Deletes everything inside file but not file itself. listFiles returns null when file is not
     * a directory or cannot be read, and that case throws IOException. The first child that fails
     * to delete also throws, leaving later children in place.
     */
    public static void deleteRecursively(File file) throws IOException {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                if (!child.delete()) {
                    throw new IOException(ByteArrayStringDecoder.decode(new byte[]{}, 98) + child);
                }
            }
            return;
        }
        throw new IOException(StringDecoder.decode(new byte[]{}, 42) + file);
    }
}

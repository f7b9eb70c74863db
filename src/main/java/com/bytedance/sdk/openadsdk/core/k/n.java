/*
 * Compresses and decompresses byte arrays with gzip entirely in memory. Both directions copy
 * through a 4096-byte buffer and log failures instead of throwing. Failures return null:
 * compression returns null if any step throws, and decompression returns null for null or empty
 * input as well as on failure.
 */
package com.bytedance.sdk.openadsdk.core.k;

import com.protect.runtime.strings.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class n {

    /**
     * Null data makes ByteArrayInputStream throw NullPointerException, which the catch turns into
     * a null result. Empty data still yields a valid gzip header and trailer.
     */
    public static byte[] vf(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream;
        byte[] result = null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = byteArrayInputStream.read(buffer, 0, 4096);
                // At end of stream, read gives -1, which ends the loop; a zero count is treated
                // the same way.
                if (read <= 0) {
                    break;
                }
                gzipOutputStream.write(buffer, 0, read);
            }
            // Closing the gzip stream must come before toByteArray, because close flushes the
            // remaining deflate data and writes the trailer. Reading earlier would give a
            // truncated archive.
            gzipOutputStream.close();
            byteArrayInputStream.close();
            result = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return result;
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
            // result is assigned only after the copy completes, so any exception returns null.
            return result;
        }
    }

    /**
     * Decompresses and decodes the bytes as UTF-8, returning null for null or empty input and for
     * corrupt or non-gzip data.
     */
    public static String s(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        GZIPInputStream gzipInputStream = null;
        String result = null;
        try {
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = gzipInputStream.read(buffer);
                // Only -1 marks the end here, so a zero-length read just continues the loop.
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            result = new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            com.bytedance.sdk.component.utils.n.qv(StringDecoder.decode(new byte[]{}, 93), e.getMessage());
        } finally {
            // A throw while closing one stream skips the later closes but leaves the already
            // computed result unchanged.
            try {
                byteArrayInputStream.close();
                byteArrayOutputStream.close();
                if (gzipInputStream != null) {
                    gzipInputStream.close();
                }
            } catch (Throwable closeError) {
                com.bytedance.sdk.component.utils.n.vf(closeError);
            }
        }
        return result;
    }
}

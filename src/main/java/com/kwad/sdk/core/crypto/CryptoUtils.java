/*
 * Byte-level helpers for the request pipeline: one symmetric cipher run through javax.crypto, plus
 * gzip compression and decompression through in-memory streams. Cipher failures are absorbed and
 * produce an empty array, while the gzip methods let IOException reach the caller.
 */
package com.kwad.sdk.core.crypto;

import app.util.text.codec.decoder.ByteArrayStringDecoder;

import com.guard.strings.runtime.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    /**
     * Used by decrypt to turn a string key into key bytes, so callers of encrypt must supply key
     * bytes produced with the same charset.
     */
    public static final Charset UTF_8 = Charset.forName(StringDecoder.decode(new byte[]{}, 94));


    public static byte[] encrypt(byte[] key, byte[] data) {
        return runCipher(key, data, 1);
    }

    public static byte[] decrypt(String key, byte[] data) {
        return runCipher(key.getBytes(UTF_8), data, 2);
    }

    // mode 1 encrypts, mode 2 decrypts; any failure yields an empty array
    private static byte[] runCipher(byte[] key, byte[] data, int mode) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, 0));
            Cipher cipher = Cipher.getInstance(ByteArrayStringDecoder.decode(new byte[]{}, 162));
            cipher.init(mode, secretKeySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /**
     * The bytes are read after gzipTo has finished the gzip stream, so they include the trailer.
     * Closing byte-array streams has no effect, so the finally block releases nothing that
     * matters.
     */
    public static byte[] gzipCompress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipTo(byteArrayInputStream, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            return byteArray;
        } finally {
            IoUtils.closeQuietly(byteArrayOutputStream);
            IoUtils.closeQuietly(byteArrayInputStream);
        }
    }

    /**
     * Copies in 1024-byte chunks. finish() writes the gzip trailer, and without it the output
     * would be truncated. Closing the gzip stream also closes the wrapped output stream.
     */
    private static void gzipTo(InputStream input, OutputStream output) throws IOException {
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(output);
            byte[] buf = new byte[1024];
            int len;
            while ((len = input.read(buf, 0, buf.length)) != -1) {
                gzip.write(buf, 0, len);
            }
            gzip.finish();
            gzip.flush();
        } finally {
            IoUtils.closeQuietly(gzip);
        }
    }

    public static byte[] gzipDecompress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(data);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gunzipTo(byteArrayInputStream, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            return byteArray;
        } finally {
            IoUtils.closeQuietly(byteArrayOutputStream);
            IoUtils.closeQuietly(byteArrayInputStream);
        }
    }

    /**
     * The GZIPInputStream constructor reads the header, so input that is not gzip, or that is
     * empty, throws an IOException here before any bytes are written.
     */
    private static void gunzipTo(InputStream input, OutputStream output) throws IOException {
        GZIPInputStream gzip = null;
        try {
            gzip = new GZIPInputStream(input);
            byte[] buf = new byte[1024];
            int len;
            while ((len = gzip.read(buf, 0, buf.length)) != -1) {
                output.write(buf, 0, len);
            }
        } finally {
            IoUtils.closeQuietly(gzip);
        }
    }
}

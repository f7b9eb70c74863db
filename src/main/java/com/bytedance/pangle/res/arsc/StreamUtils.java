package com.bytedance.pangle.res.arsc;

import guard.runtime.builder.codec.BuilderDecoder;
import guard.runtime.text.codec.basic.StringDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class StreamUtils {
    /**
     * Attempts to read enough bytes from the stream to fill the given byte array. Does not close the stream.
     *
     * @param in the input stream to read from.
     * @param b  the buffer into which the data is read.
     * @throws EOFException if this stream reaches the end before reading all the bytes.
     * @throws IOException  if an I/O error occurs.
     */
    public static void readFully(InputStream in, byte[] b) throws IOException {
        readFullyAt(in, b, 0, b.length);
    }


    /**
     * Attempts to read {@code len} bytes from the stream into the given array starting at
     * {@code off}. Does not close the stream.
     *
     * @param in  the input stream to read from.
     * @param b   the buffer into which the data is read.
     * @param off the start offset in array {@code b} at which the data is written.
     * @param len the maximum number of bytes to read.
     * @throws EOFException             if this stream reaches the end before reading all the bytes.
     * @throws IOException              if an I/O error occurs.
     * @throws IndexOutOfBoundsException if {@code off} is negative, or {@code len} is negative, or {@code
     *      off+len} is greater than the length of the array {@code b}.
     */
    public static void readFullyAt(InputStream in, byte[] b, int off, int len) throws IOException {
        int read = readUpTo(in, b, off, len);
        if (read != len) {
            String prefix = StringDecoder.decode(new byte[]{}, 213);
            StringBuilder builder = new StringBuilder(prefix);
            builder.append(read);
            BuilderDecoder.appendWithValue(new byte[]{}, 242, builder, len);
            String message = BuilderDecoder.finish(new byte[]{}, 240, builder);
            throw new EOFException(message);
        }
    }

    /**
     * Attempts to read up to the given number of bytes from the stream into the given array starting
     * at the given offset. This is similar to {@link java.io.InputStream#read(byte[] b, int off, int
     * len)} but stops early only if the end of stream is encountered. Does not close the stream.
     *
     * @param in  the input stream to read from.
     * @param b   the buffer into which the data is read.
     * @param off the start offset in array {@code b} at which the data is written.
     * @param len the maximum number of bytes to read.
     * @return the total number of bytes actually read into the byte array.
     * @throws IOException              if an I/O error occurs
     * @throws IndexOutOfBoundsException if {@code off} is negative, or {@code len} is negative, or {@code
     *                                  off+len} is greater than the length of the array {@code b}.
     */
    public static int readUpTo(InputStream in, byte[] b, int off, int len) throws IOException {
        checkNotNull(in);
        checkNotNull(b);
        if (len < 0) {
            throw new IndexOutOfBoundsException(String.format(StringDecoder.decode(new byte[]{}, 55), len));
        }
        checkBounds(off, off + len, b.length);
        int total = 0;
        while (total < len) {
            int result = in.read(b, off + total, len - total);
            if (result == -1) {
                break;
            }
            total += result;
        }
        return total;
    }

    public static void checkBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start + "" + end + size);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}

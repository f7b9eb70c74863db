/*
 * Reads lines from an input stream through a fixed byte buffer, where pos and end mark the unread
 * bytes. A line ends at a line feed, and a carriage return right before it is dropped. A line that
 * fits in the buffer is decoded in place, while one that spans refills is gathered in a growing
 * byte stream. All reads and close lock on the stream, and only PRIMARY_CHARSET is accepted.
 */
package com.bytedance.sdk.component.cache.disk;

import app.util.strings.decode.ByteArrayStringDecoder;

import com.protect.text.codec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    private final Charset charset;
    private byte[] buf;
    private int pos;
    private final InputStream in;
    private int end;

    /**
     * Uses an 8192-byte buffer.
     */
    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    /**
     * Resets pos to 0 and end to the number of bytes read; at end of stream it throws EOFException
     * instead of returning.
     */
    private void fill() throws IOException {
        InputStream inputStream = this.in;
        byte[] buffer = this.buf;
        int read = inputStream.read(buffer, 0, buffer.length);
        if (read != -1) {
            this.pos = 0;
            this.end = read;
        } else {
            throw new EOFException();
        }
    }

    /**
     * Static accessor so that the anonymous stream subclass in readLine can reach this reader's
     * charset.
     */
    public static Charset charsetOf(LineReader lineReader) {
        return lineReader.charset;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    /**
     * True only after fill has hit end of stream in the multi-buffer path, since only that path
     * sets end to -1 before refilling.
     */
    public boolean isEof() {
        return this.end == -1;
    }

    /**
     * Returns the next line without its terminator. If the stream ends before a line feed, it
     * throws EOFException and discards the bytes of the partial line.
     */
    public String readLine() throws IOException {
        String result;
        int lineEnd;
        synchronized (this.in) {
            if (this.buf != null) {
                if (this.pos >= this.end) {
                    fill();
                }
                for (int index = this.pos; index != this.end; index++) {
                    byte[] buffer = this.buf;
                    if (buffer[index] == 10) {
                        int start = this.pos;
                        // The index != start check keeps the carriage-return look-behind inside
                        // the current line. For example, bytes "ab\r\n" at pos 0 find the feed at
                        // 3 and a CR at 2, so "ab" is decoded and pos moves to 4.
                        if (index != start) {
                            int beforeNewline = index - 1;
                            lineEnd = buffer[beforeNewline] == 13 ? beforeNewline : index;
                        } else {
                            lineEnd = index;
                        }
                        String line = new String(this.buf, this.pos, lineEnd - start, this.charset.name());
                        this.pos = index + 1;
                        return line;
                    }
                }
                // the line continues past the buffer: collect it across refills
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                    @Override // java.io.ByteArrayOutputStream
                    public String toString() {
                        int length = this.count;
                        if (length > 0 && this.buf[length - 1] == 13) {
                            length--;
                        }
                        try {
                            return new String(this.buf, 0, length, LineReader.charsetOf(LineReader.this).name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                loop1: while (true) {
                    byte[] buffer = this.buf;
                    int start = this.pos;
                    byteArrayOutputStream.write(buffer, start, this.end - start);
                    // Marks end of stream before refilling, so if fill throws EOFException, end
                    // stays -1 and isEof reports true.
                    this.end = -1;
                    fill();
                    for (int index = this.pos; index != this.end; index++) {
                        byte[] refilled = this.buf;
                        if (refilled[index] == 10) {
                            int lineStart = this.pos;
                            if (index != lineStart) {
                                // Skipped when the feed is the first new byte, since there is
                                // nothing to copy.
                                byteArrayOutputStream.write(refilled, lineStart, index - lineStart);
                            }
                            this.pos = index + 1;
                            result = byteArrayOutputStream.toString();
                            break loop1;
                        }
                    }
                }
            } else {
                throw new IOException(ByteArrayStringDecoder.decode(new byte[]{}, 179));
            }
        }
        return result;
    }

    /**
     * A null stream or charset throws NullPointerException through throw null. A negative size
     * throws IllegalArgumentException, as does any charset other than PRIMARY_CHARSET.
     */
    public LineReader(InputStream inputStream, int bufferSize, Charset charset) {
        if (inputStream == null || charset == null) {
            throw null;
        }
        if (bufferSize < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 19));
        }
        if (charset.equals(IoUtils.PRIMARY_CHARSET)) {
            this.in = inputStream;
            this.charset = charset;
            this.buf = new byte[bufferSize];
        } else {
            throw new IllegalArgumentException(ByteArrayStringDecoder.decode(new byte[]{}, 137));
        }
    }
}

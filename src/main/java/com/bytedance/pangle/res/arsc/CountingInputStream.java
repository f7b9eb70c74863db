/*
 * Wraps a stream and counts the bytes it has consumed, so parsers can read their current offset.
 * skip adds the number of bytes actually skipped, and advancePosition adds a given increment. The
 * methods that change or read the count are synchronized.
 */
package com.bytedance.pangle.res.arsc;

import guard.runtime.builder.codec.BuilderDecoder;
import guard.runtime.text.codec.basic.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends BaseInputStream {

    private long position;

    public CountingInputStream(InputStream in) {
        super(in);
    }

    public synchronized long getPosition() {
        return position;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        position += skipped;
        return skipped;
    }

    @Override
    public synchronized void advancePosition(int increment) {
        if (increment != -1) {
            position += increment;
        }
    }

    /**
     * Gets the current number of bytes read.
     *
     * @throws ArithmeticException if the position does not fit in an int.
     */
    public int getPositionInt() {
        // Values up to 0x7FFFFFFF are cast to int, while 2147483648 throws instead of wrapping to
        // a negative number.
        long position = this.getPosition();
        if (position > 0x7FFFFFFF) {
            String prefix = StringDecoder.decode(new byte[]{}, 176);
            StringBuilder builder = new StringBuilder(prefix).append(position);
            String message = BuilderDecoder.finish(new byte[]{}, 117, builder);
            throw new ArithmeticException(message);
        }
        return (int) position;
    }

}

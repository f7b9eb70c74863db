/*
 * Exposes a fixed window of a FileChannel, given by a start offset and a length, as a ByteSource
 * that can be sliced and read. Slices share one channel and only shift the offset, so no bytes are
 * copied until a read. Each slice and read first checks its start and count against the window
 * size. Reads then map window positions to file positions and set the shared channel position
 * under a lock on that channel.
 */
package com.bytedance.sdk.component.panglearmor.apk.integrity;

import app.util.message.MessageHelper;
import app.util.text.codec.core.TextDecoder;

import com.runtime.strings.codec.StringDecoder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class ChannelRange implements ByteSource {
    private final FileChannel channel;
    private final long length;
    private final long offset;

    /**
     * Both values are rejected when negative, so a new range always has a non-negative offset and
     * length.
     */
    public ChannelRange(FileChannel fileChannel, long rangeOffset, long rangeLength) {
        if (rangeOffset < 0) {
            throw new IndexOutOfBoundsException(TextDecoder.decode(new byte[]{}, 5) + rangeOffset);
        } else if (rangeLength < 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}, 204) + rangeLength);
        } else {
            this.channel = fileChannel;
            this.offset = rangeOffset;
            this.length = rangeLength;
        }
    }

    @Override
    public ByteSource slice(long start, long count) {
        return sliceRange(start, count);
    }

    /**
     * Offsets compose: slicing a range at offset 100 with start 10 and count 20 yields a range at
     * file offset 110 of length 20, while start 0 with the full size returns this same object.
     */
    public ChannelRange sliceRange(long start, long count) {
        long size = size();
        checkRange(start, count, size);
        if (start == 0 && count == size) {
            return this;
        }
        return new ChannelRange(this.channel, this.offset + start, count);
    }

    // A length of -1 means the range extends over the whole channel.
    @Override
    public long size() {
        long rangeLength = this.length;
        if (rangeLength != -1) {
            return rangeLength;
        }
        try {
            return this.channel.size();
        } catch (IOException e) {
            return 0;
        }
    }

    public void readInto(long position, int count, ByteBuffer buffer) throws IOException {
        checkRange(position, (long) count, size());
        if (count != 0) {
            if (count > buffer.remaining()) {
                throw new BufferOverflowException();
            }
            long filePosition = this.offset + position;
            int limit = buffer.limit();
            try {
                ((Buffer) buffer).limit(buffer.position() + count);
                while (count > 0) {
                    // Every slice over this channel shares its position, so setting the position
                    // and reading must happen together under the lock; a read may return fewer
                    // bytes than asked, so the loop advances and repeats until count reaches zero.
                    synchronized (this.channel) {
                        this.channel.position(filePosition);
                        int read = this.channel.read(buffer);
                        filePosition += (long) read;
                        count -= read;
                    }
                }
            } finally {
                ((Buffer) buffer).limit(limit);
            }
        }
    }

    @Override
    public ByteBuffer read(long position, int count) throws IOException {
        if (count >= 0) {
            ByteBuffer buffer = ByteBuffer.allocate(count);
            readInto(position, count, buffer);
            ((Buffer) buffer).flip();
            return buffer;
        }
        throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}, 69) + count);
    }

    /**
     * Accepts any range whose start and start+count lie within 0..sourceSize, so an empty range at
     * the very end (start equal to sourceSize, count 0) is valid.
     */
    private static void checkRange(long start, long count, long sourceSize) {
        StringBuilder stringBuilder;
        if (start < 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}, 238) + start);
        } else if (count < 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}, 171) + count);
        } else if (start > sourceSize) {
            stringBuilder = new StringBuilder(TextDecoder.decode(new byte[]{}, 224));
            stringBuilder.append(start);
            MessageHelper.appendDecodedLongQuiet(new byte[]{}, 69, stringBuilder, sourceSize);
            throw new IndexOutOfBoundsException(MessageHelper.appendDecodedAndBuild(new byte[]{}, 85, stringBuilder));
        } else {
            long end = start + count;
            // A sum below start means start+count overflowed a long; for example, start 10 and
            // count Long.MAX_VALUE wrap to a negative end.
            if (end < start) {
                StringBuilder stringBuilder2 = new StringBuilder(StringDecoder.decode(new byte[]{}, 196));
                stringBuilder2.append(start);
                MessageHelper.appendDecodedLong(new byte[]{}, 90, stringBuilder2, count);
                throw new IndexOutOfBoundsException(MessageHelper.appendDecodedAndBuild(new byte[]{}, 85, stringBuilder2));
            } else if (end > sourceSize) {
                stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 55));
                stringBuilder.append(start);
                MessageHelper.appendDecodedLong(new byte[]{}, 57, stringBuilder, count);
                MessageHelper.appendDecodedLongQuiet(new byte[]{}, 224, stringBuilder, sourceSize);
                throw new IndexOutOfBoundsException(MessageHelper.appendDecodedReturn(new byte[]{(byte) 59}, 153, stringBuilder));
            }
        }
    }
}

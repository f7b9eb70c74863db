/*
 * Reads little-endian 32-bit ints from an InputStream for AxmlParser and counts the bytes consumed
 * in position. A short read or skip ends in EOFException.
 */
package com.bytedance.pangle.manifest.axml;

import com.cipher.text.codec.StringDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class BinaryReader {
    
    /**
     * input stream.
     */
    private InputStream input;
    private int position;
    
    public BinaryReader(InputStream input) {
        this.setInput(input);
    }
    
    public final void skipInt() throws IOException {
        // skip may move fewer than four bytes; position records what was actually skipped before
        // the short count is treated as end of stream.
        long skipped = this.input.skip(4);
        this.position += skipped;
        if (skipped != 4) {
            throw new EOFException();
        }
    }
    
    /**
     * Assembles four bytes low first: bytes 03 00 08 00 give 0x00080003, which is 524291, the
     * value AxmlParser expects as its file header.
     */
    public final int readInt() throws IOException {
        int result = 0;
        for (int i = 0; i != 32; i += 8) {
            int value = this.input.read();
            if (value == -1) {
                throw new EOFException();
            }
            this.position++;
            result |= value << i;
        }
        return result;
    }
    
    public final void setInput(InputStream input) {
        this.input = input;
        this.position = 0;
    }
    
    public final void close() {
        if (this.input != null) {
            try {
                this.input.close();
            } catch (IOException ignored) {
            }
            // Clearing the stream after closing makes a second close a no-op; close errors are
            // swallowed.
            this.setInput(null);
        }
    }
    
    public void expectInt(int expectedInt) throws IOException {
        int actual = this.readInt();
        if (actual != expectedInt) {
            throw new IOException(String.format(StringDecoder.decode(new byte[]{}, 228), expectedInt, actual));
        }
    }
    
    public final int[] readIntArray(final int length) throws IOException {
        // Reads length ints in order; a length of zero gives an empty array.
        final int[] result = new int[length];
        int offset = 0;
        int len = length;
        while (len > 0) {
            result[offset] = this.readInt();
            len--;
            offset++;
        }
        return result;
    }
    
}

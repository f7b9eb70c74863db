/*
 * Box whose body is two ints followed by five raw bytes.
 */
package com.bytedance.adsdk.vf.mp4.box;

import strings.runtime.support.text.codec.StringCipher;

import java.io.IOException;

public class MediaHeaderBox extends Box {

    public static final int TYPE = Box.fourCcToInt(StringCipher.decode(new byte[]{}, 25));

    public int second;
    public int first;
    public byte[] data = new byte[5];

    @Override
    public void parseBody(com.bytedance.adsdk.video.mp4.io.BoxReader reader)
            throws IOException {
        first = reader.readInt();
        second = reader.readInt();
        // Reads exactly data.length (5) bytes; first is read before second, which is the reverse
        // of their declaration order.
        reader.readFully(data, 0, data.length);
    }
}

/*
 * Box whose body is two ints, read in order into first and second; Box.parseSized skips any
 * leftover declared bytes.
 */
package com.bytedance.adsdk.vf.mp4.box;

import strings.runtime.support.text.codec.StringCipher;

import java.io.IOException;

public class TwoValueBox extends Box {

    public static final int TYPE = Box.fourCcToInt(StringCipher.decode(new byte[]{},
            11));

    public int first;
    public int second;

    @Override
    public void parseBody(com.bytedance.adsdk.video.mp4.io.BoxReader reader) throws IOException {
        first = reader.readInt();
        second = reader.readInt();
    }
}

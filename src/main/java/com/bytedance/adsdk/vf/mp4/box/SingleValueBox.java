/*
 * Box whose body is a single int; parseSized skips the rest of its declared size.
 */
package com.bytedance.adsdk.vf.mp4.box;

import com.strings.codec.core.StringDecoder;

import java.io.IOException;

public class SingleValueBox extends Box {

    public static final int TYPE = Box.fourCcToInt(StringDecoder.decode(new byte[]{}, 158));

    public int value;

    @Override
    public void parseBody(com.bytedance.adsdk.video.mp4.io.BoxReader reader) throws IOException {
        value = reader.readInt();
    }
}

/*
 * Box whose body is read as five ints, then two shorts, then two bytes, in that order. parseSized
 * skips any declared size left after these reads and throws if the reads go past it.
 */
package com.bytedance.adsdk.vf.mp4.box;

import strings.runtime.support.text.codec.StringCipher;

import java.io.IOException;

public class SampleEntryBox extends Box {
    
    public static final int TYPE = Box.fourCcToInt(StringCipher.decode(new byte[]{},
            44));

    public int value0;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public short shortValue1;
    public short shortValue2;
    public byte byteValue1;
    public byte byteValue2;
    
    @Override
    public void parseBody(com.bytedance.adsdk.video.mp4.io.BoxReader reader) throws IOException {
        value0 = reader.readInt();
        value1 = reader.readInt();
        value2 = reader.readInt();
        value3 = reader.readInt();
        value4 = reader.readInt();
        shortValue1 = reader.readShort();
        shortValue2 = reader.readShort();
        byteValue1 = reader.readByte();
        byteValue2 = reader.readByte();
    }
}

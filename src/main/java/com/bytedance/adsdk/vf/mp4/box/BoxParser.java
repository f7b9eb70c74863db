/*
 * Reads a flat sequence of boxes from a BoxReader. parseBoxes first checks two fixed type tags,
 * then calls parseBox until the reader reports nothing left. parseBox reads offset, size, type and
 * flags, picks a subclass by type, and calls Box.parseSized to read the body and skip any unread
 * bytes up to the declared size.
 */
package com.bytedance.adsdk.vf.mp4.box;

import strings.runtime.support.text.codec.StringCipher;

import com.strings.codec.core.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BoxParser {
    
    private static Box parseBox(com.bytedance.adsdk.video.mp4.io.BoxReader reader) throws IOException {
        int offset = reader.readOffset();
        int size = reader.readInt();
        int type = reader.readType();
        Box box;
        if (type == TwoValueBox.TYPE) {
            
            box = new TwoValueBox();
        } else if (type == SampleEntryBox.TYPE) {
            
            box = new SampleEntryBox();
        } else if (type == SingleValueBox.TYPE) {
            
            box = new SingleValueBox();
        } else if (type == EmptyBox.TYPE) {
            
            box = new EmptyBox();
        } else if (type == FreeBox.TYPE) {
            
            box = new FreeBox();
        } else if (type == MediaHeaderBox.TYPE) {
            
            box = new MediaHeaderBox();
        } else {
            
            // An unknown type gets a plain Box, whose empty body makes parseSized skip the whole
            // declared size.
            box = new Box();
        }
        box.offset = offset;
        box.boxType = type;
        box.size = size;
        // Flags are read before parseSized starts counting, so the size check covers only the
        // bytes after this field.
        box.flags = reader.readInt();
        box.parseSized(reader);
        return box;
    }


    
    public static List<Box> parseBoxes(
            com.bytedance.adsdk.video.mp4.io.BoxReader reader
    ) throws IOException {

        // Both tags must match in order, and the second is checked only if the first matches; a
        // mismatch throws InvalidBoxException.
        if (!(reader.expectType(StringDecoder.decode(new byte[]{},
                96)) && reader.expectType(StringCipher.decode(new byte[]{},
                175)))) {

            throw new InvalidBoxException();
        }
        List<Box> boxes = new ArrayList<Box>();
        while (reader.remaining() > 0) {
            Box b = parseBox(reader);

            boxes.add(b);
        }
        return boxes;
    }

    public static class InvalidBoxException extends IOException {
        public InvalidBoxException() {
            super(StringDecoder.decode(new byte[]{},
                    52));
        }
    }
}

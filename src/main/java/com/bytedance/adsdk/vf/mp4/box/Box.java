package com.bytedance.adsdk.vf.mp4.box;

import strings.runtime.support.text.codec.StringCipher;

import android.text.TextUtils;

import java.io.IOException;

public class Box {
    
    public int size;
    public int offset;
    public int boxType;
    public int flags;

    // Packs a four-character box type into an int, first character in the lowest byte
    public static int fourCcToInt(
            String type
    ) {
        if (TextUtils.isEmpty(type) || type.length() != 4){

            return -1159790593;
        }

        int result;
        result = (
                type.charAt(0) & 0xff
        ) | ((
                type.charAt(1) & 0xff) << 8
        ) | ((
                type.charAt(2) & 0xff) << 16
        ) | ((
                type.charAt(3) & 0xff) << 24
        );
        return result;
    }

    // Parses the body and skips whatever part of the declared size it left unread
    public void parseSized(com.bytedance.adsdk.video.mp4.io.BoxReader reader) throws java.io.IOException {
        int start = reader.remaining();
        parseBody(reader);
        int diff = start - reader.remaining();
        if (diff > size) {

            throw new IOException(StringCipher.decode(new byte[]{},
                    142));
        } else if (diff < size) {
            reader.skip(size - diff);

        }
    }
    
    public void parseBody(com.bytedance.adsdk.video.mp4.io.BoxReader reader) throws IOException {
        
    }
}

/*
 * Holds a fixed set of decoded strings that is filled once, in a static initializer, when the
 * class is first loaded. getNames hands out the live HashSet itself, not a copy, so a change made
 * by one caller is seen by every other caller. Two pairs of add calls use the same decoder and
 * argument (ByteArrayStringDecoder with 133 and with 79). The entry for ByteArrayStringDecoder
 * with 187 uses the same call that ExtraUtils uses as its config key.
 */
package com.bytedance.deviceinfo;

import stringcodec.core.internal.bytes.decoder.ByteArrayStringDecoder;

import com.textcodec.runtime.strings.StringDecoder;

import java.util.HashSet;
import java.util.Set;

public final class KeyBlacklist {
    /**
     * A plain HashSet with no locking. Class initialization finishes before getNames can run, so
     * readers see every entry, but callers that change the set at the same time must lock it
     * themselves.
     */
    private static final Set<String> names = new HashSet<>();

    public static Set<String> getNames() {
        return names;
    }

    static {
        // 33 add calls run once at class load; if a decoder returns equal strings for equal
        // arguments, the repeated calls collapse and the set holds at most 31 entries.
        names.add(StringDecoder.decode(new byte[]{}, 210));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 59));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 46));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 147));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 133));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 79));
        names.add(StringDecoder.decode(new byte[]{}, 52));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 163));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 192));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 205));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 236));
        names.add(StringDecoder.decode(new byte[]{}, 244));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 145));
        names.add(StringDecoder.decode(new byte[]{}, 116));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 159));
        names.add(StringDecoder.decode(new byte[]{}, 134));
        names.add(StringDecoder.decode(new byte[]{}, 211));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 133));
        names.add(StringDecoder.decode(new byte[]{}, 171));
        names.add(StringDecoder.decode(new byte[]{}, 41));
        names.add(StringDecoder.decode(new byte[]{}, 9));
        names.add(StringDecoder.decode(new byte[]{}, 184));
        names.add(StringDecoder.decode(new byte[]{}, 225));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 23));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 176));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 255));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 154));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 79));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 156));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 227));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 91));
        names.add(ByteArrayStringDecoder.decode(new byte[]{}, 187));
        names.add(StringDecoder.decode(new byte[]{}, 128));
    }
}

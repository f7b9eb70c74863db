// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package com.textcodec.core.internal;

import android.support.util.HiddenText;

public final class StringDecoder {
    public static String decode(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}

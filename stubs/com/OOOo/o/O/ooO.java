// Stand-in for a string-decoder class that is not in the tree: it hands its input back undecoded.
package com.OOOo.o.O;

import android.support.util.HiddenText;

public final class ooO {
    public static String iLiLLi1I(byte[] data, int key, Object... rest) {
        return HiddenText.undecoded(data, rest);
    }
}

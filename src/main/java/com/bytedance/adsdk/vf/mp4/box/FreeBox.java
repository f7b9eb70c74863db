/*
 * Box type with no body of its own; its whole declared size is skipped.
 */
package com.bytedance.adsdk.vf.mp4.box;

import strings.runtime.support.text.codec.StringCipher;

public class FreeBox extends Box {

    public static final int TYPE = Box.fourCcToInt(StringCipher.decode(new byte[]{},
            195));
}

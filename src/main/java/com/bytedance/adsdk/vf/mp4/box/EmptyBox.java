/*
 * Box type with no body fields; parseSized skips its declared size.
 */
package com.bytedance.adsdk.vf.mp4.box;

import com.strings.codec.core.StringDecoder;

public class EmptyBox extends Box {

    public static final int TYPE = Box.fourCcToInt(StringDecoder.decode(new byte[]{}, 120));
}

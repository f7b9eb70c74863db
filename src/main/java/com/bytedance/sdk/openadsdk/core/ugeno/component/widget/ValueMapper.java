/*
 * An image widget that overrides resolvePath to translate five fixed input strings into fixed
 * output strings; any other input yields an empty string.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.widget;

import guard.strings.encoded.runtime.decode.StringDecoder;

import android.content.Context;

import com.bytedance.adsdk.ugeno.widget.tintimage.TintedImageWidget;

public class ValueMapper extends TintedImageWidget {

    public ValueMapper(Context context) {
        super(context);
    }

    @Override
    public String resolvePath(String s) {
        // Returned as-is when no branch matches. s must be non-null, because it is the receiver of
        // each equals call.
        String str = "";
        // Comparisons are exact and case-sensitive, and the first matching branch decides the
        // result.
        if (s.equals(com.guard.text.decode.TextDecoder.decode(new byte[]{}, 84))) {
            str = com.guard.text.decode.TextDecoder.decode(new byte[]{}, 212);
        } else if (s.equals(com.guard.text.decode.TextDecoder.decode(new byte[]{}, 135))) {
            str = com.guard.text.decode.TextDecoder.decode(new byte[]{}, 75);
        } else if (s.equals(com.guard.text.decode.TextDecoder.decode(new byte[]{}, 104))) {
            str = StringDecoder.decode(new byte[]{}, 26);
        } else if (s.equals(com.guard.text.decode.TextDecoder.decode(new byte[]{}, 107))) {
            str = com.guard.text.decode.TextDecoder.decode(new byte[]{}, 210);
        } else if (s.equals(StringDecoder.decode(new byte[]{}, 242))) {
            str = StringDecoder.decode(new byte[]{}, 193);
        }
        return str;
    }
}

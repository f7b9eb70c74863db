/*
 * Builds one full-width button in code: it gets a fixed id, a 48dp height, a flat GradientDrawable
 * fill, and text, text colour and text size set from decoded strings.
 */
package com.bytedance.sdk.openadsdk.res.layout.adbar;

import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.textcodec.strings.decode.StringDecoder;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.res.layout.AdViewContainer;

public class StyledButtonView implements AdViewContainer {
    @Override
    public View createView(Context context) {
        Button button = new Button(context);
        button.setId(2114387735);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the button spans its parent's width, while
        // its height is a dp value turned into pixels.
        button.setLayoutParams(new ViewGroup.LayoutParams(
                -1,
                ScreenUtils.dpToPx(context, 48.0f)));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 10)));
        button.setBackground(background);
        // The label is looked up through ResUtils by resource name, not by a compiled resource id.
        button.setText(ResUtils.getStringByName(context, StringDecoder.decode(new byte[]{}, 1)));
        button.setTextColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 138)));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 16 follows the user's font-scale setting.
        button.setTextSize(2, 16.0f);
        return button;
    }
}

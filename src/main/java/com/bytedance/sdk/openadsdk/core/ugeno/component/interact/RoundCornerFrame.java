/*
 * A frame widget that reads one attribute as a delimited list of four corner radii. setAttribute
 * keeps the raw string instead of forwarding it. applyAttributes then parses it into cornerRadii,
 * resolving each entry as a template against the widget's JSON data, before the superclass applies
 * the remaining attributes.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import obfuscator.runtime.strings.decode.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.obfuscator.runtime.decode.StringDecoder;
import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.bytedance.sdk.component.utils.LogUtils;

/**
 * 圆角布局
 */
public class RoundCornerFrame extends FrameWidget {

    private String paddingValue;
    /**
     * There are four entries, all starting at 0. They persist across parses, so an entry that
     * fails to parse keeps its previous value.
     */
    private final float[] cornerRadii = new float[]{0f, 0f, 0f, 0f};

    public RoundCornerFrame(Context context) {
        super(context);
    }

    private void parseCornerRadii(String str) {
        if (!TextUtils.isEmpty(str)) {
            str = str.trim();
            // Strings of two or fewer characters are ignored. Otherwise the first and last
            // characters are dropped as delimiters, and a split that does not give exactly four
            // parts leaves all radii unchanged.
            if (str.length() > 2) {
                str = str.substring(1, str.length() - 1);
                String[] values = str.split(StringDecoder.decode(new byte[]{92}, 142));
                if (values != null && values.length == 4) {
                    for (int i = 0; i < values.length; i++) {
                        if (!TextUtils.isEmpty(values[i])) {
                            values[i] = values[i].trim();
                            String value = com.bytedance.sdk.openadsdk.upie.template.TemplateResolver.resolve(values[i], jsonData);
                            try {
                                // A value that is not numeric is logged, and that corner keeps its
                                // old radius.
                                cornerRadii[i] = Float.parseFloat(value);
                            } catch (NumberFormatException e) {
                                LogUtils.printError(e);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void applyAttributes() {
        // The radii are parsed from the latest stored string each time, before
        // super.applyAttributes runs.
        parseCornerRadii(paddingValue);
        super.applyAttributes();
    }

    /**
     * This returns the live array, so writes by a caller change the widget's radii.
     */
    public float[] getCornerRadii() {
        return cornerRadii;
    }

    @Override
    public void setAttribute(String s, String s1) {
        if (TextUtils.equals(s, ByteArrayStringDecoder.decode(new byte[]{}, 158))) {
            // This attribute is consumed here and never passed to the superclass.
            paddingValue = s1;
            return;
        }
        super.setAttribute(s, s1);
    }
}

/*
 * Base for frame-layout containers that passes five specific property keys on to applyProperty
 * after the container base class has seen the key; other keys are handled only by the base, and
 * render adds nothing to the inherited rendering.
 */
package com.bytedance.adsdk.ugeno.widget.framebase;

import encoded.bytes.strings.codec.runtime.ByteArrayStringDecoder;

import android.content.Context;

import com.strings.encoded.decoder.StringDecoder;
import com.bytedance.adsdk.ugeno.container.ContainerView;
import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;

public abstract class FrameWidgetBase extends ContainerView<UGFrameLayout> {
    public FrameWidgetBase(Context context) {
        super(context);
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void setProperty(String key, String value) {
        super.setProperty(key, value);
        // A matching key reaches both super.setProperty and applyProperty.
        if (key.equals(StringDecoder.decode(new byte[]{}, 118))
                || key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 183))
                || key.equals(StringDecoder.decode(new byte[]{}, 172))
                || key.equals(StringDecoder.decode(new byte[]{}, 29))
                || key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 252))) {
            applyProperty(key, value);
        }
    }
}

/*
 * Builds one animator that fades the view between the configured start and end alpha, swapping the
 * two values for one repeat mode when there is no start delay, then hands it to the shared
 * configure step of the base class.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.animation.ObjectAnimator;
import android.view.View;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class AlphaAnimation2 extends BaseAnimation {

    public AlphaAnimation2(View view, AnimationParams params) {
        super(view, params);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Config alpha values are on a 0–100 scale, so dividing by 100 gives the view's 0–1 range,
        // e.g. 40 becomes 0.4.
        float startAlpha = config.getStartAlpha() / 100f;
        float endAlpha = config.getEndAlpha() / 100f;
        // For this repeat mode without start delay the direction is inverted
        if (ByteArrayStringDecoder.decode(new byte[]{}, 238).equals(config.getRepeatMode()) && config.getStartDelay() <= 0) {
            final float temp = endAlpha;
            endAlpha = startAlpha;
            startAlpha = temp;
        }
        // Setting the start value now keeps the view at that alpha during any start delay, before
        // the animator writes its first frame.
        view.setAlpha(startAlpha);
        // Duration is in seconds and converted to milliseconds, with the cast dropping any
        // fraction, e.g. 0.75 gives 750.
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 226), startAlpha, endAlpha).setDuration((int) (config.getDuration() * 1000));
        final ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(alpha));
        return animators;
    }

}

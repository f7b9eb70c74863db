/*
 * Builds a two-track keyframe animation for the host widget. The base-class firstKeyframes holds
 * the first value of each pair and secondKeyframes holds the second. addStartKeyframes seeds
 * fraction 0 from the host's current translation or scale. addKeyframe turns each "[a, b]" JSON
 * pair into one keyframe per track at the same fraction, and converts from dp to px for TRANSLATE.
 * createPropertyValues calls prepareKeyframes first and then wraps each track in a
 * PropertyValuesHolder. Each holder is named after the direction's property, with a different
 * suffix for each track, and both use a FloatEvaluator.
 */
package com.bytedance.adsdk.ugeno.vf.animation;

import app.util.message.MessageHelper;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;
import com.bytedance.adsdk.ugeno.motion.SlideDirection;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class KeyframeAnimation extends KeyframeBase {

    /**
     * This track runs parallel to firstKeyframes, with one entry for each entry added there.
     */
    private List<Keyframe> secondKeyframes = new ArrayList<>();

    public KeyframeAnimation(Context context, BaseWidget host, String propertyName, Map<Float, String> keyframesMap) {
        super(context, host, propertyName, keyframesMap);
    }

    @Override
    public List<PropertyValuesHolder> createPropertyValues() {
        String x = direction.getProperty();
        // The keyframe lists are read only after this call, so they must be filled by then.
        prepareKeyframes();
        PropertyValuesHolder xValuesHolder = PropertyValuesHolder.ofKeyframe(MessageHelper.appendDecodedReturn(new byte[]{-126}, 213, new StringBuilder().append(x)),
                firstKeyframes.toArray(new Keyframe[]{}));
        propertyValues.add(xValuesHolder);

        PropertyValuesHolder yValuesHolder = PropertyValuesHolder.ofKeyframe(MessageHelper.appendDecodedAndReturn(new byte[]{}, 73, new StringBuilder().append(x)),
                secondKeyframes.toArray(new Keyframe[]{}));
        propertyValues.add(yValuesHolder);

        // Here getEvaluator always returns a new FloatEvaluator, so both holders receive one. The
        // null check covers subclasses that return null.
        TypeEvaluator evaluator = getEvaluator();
        if (evaluator != null) {
            xValuesHolder.setEvaluator(evaluator);
            yValuesHolder.setEvaluator(evaluator);
        }
        return propertyValues;
    }

    /**
     * 添加起始关键帧
     */
    @Override
    public void addStartKeyframes() {
        Keyframe startKeyframe = null;
        Keyframe startKeyframe2 = null;
        // Directions other than TRANSLATE and SCALE get no start keyframe, so both tracks begin at
        // their first configured fraction.
        switch (direction) {
            case TRANSLATE:
                startKeyframe = Keyframe.ofFloat(0f, host.getTranslationX());
                startKeyframe2 = Keyframe.ofFloat(0f, host.getTranslationY());
                break;
            case SCALE:
                startKeyframe = Keyframe.ofFloat(0f, host.getScaleX());
                startKeyframe2 = Keyframe.ofFloat(0f, host.getScaleY());
                break;
        }
        if (startKeyframe != null) {
            firstKeyframes.add(startKeyframe);
        }
        if (startKeyframe2 != null) {
            secondKeyframes.add(startKeyframe2);
        }
    }

    /**
     * 添加当前关键帧
     */
    @Override
    public void addKeyframe(float fraction, String value) {
        // Empty values, and arrays that do not hold exactly two elements, are skipped silently. A
        // string that is not a JSON array throws JSONException, which is logged below.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(value);
            int length = jsonArray.length();
            if (length != 2) {
                return;
            }

            // optDouble yields NaN for a non-numeric element, and that NaN becomes the keyframe
            // value.
            float current = (float) jsonArray.optDouble(0);
            float next = (float) jsonArray.optDouble(1);
            if (direction == SlideDirection.TRANSLATE) {
                current = DensityUtils.dpToPx(context, current);
                next = DensityUtils.dpToPx(context, next);
            }
            // For example, "[1.2, 0.8]" at fraction 0.5 with SCALE adds (0.5, 1.2) to the first
            // track and (0.5, 0.8) to the second.
            Keyframe xKeyframe = Keyframe.ofFloat(fraction, current);
            firstKeyframes.add(xKeyframe);

            Keyframe yKeyframe = Keyframe.ofFloat(fraction, next);
            secondKeyframes.add(yKeyframe);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public TypeEvaluator getEvaluator() {
        return new FloatEvaluator();
    }
}

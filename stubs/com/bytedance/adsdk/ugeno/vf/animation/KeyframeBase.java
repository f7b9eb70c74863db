// Stand-in for com.bytedance.adsdk.ugeno.vf.animation.KeyframeBase, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt):
// the base of a keyframe animation of one widget property; subclasses add the start frame and one frame per entry of the map.
package com.bytedance.adsdk.ugeno.vf.animation;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.SlideDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class KeyframeBase {
    public Context context;
    public BaseWidget host;
    public String propertyName;
    public Map<Float, String> keyframesMap;
    public SlideDirection direction;
    public List<Keyframe> firstKeyframes = new ArrayList<>();
    public List<PropertyValuesHolder> propertyValues = new ArrayList<>();

    public KeyframeBase(Context context, BaseWidget host, String propertyName, Map<Float, String> keyframesMap) {
        this.context = context;
        this.host = host;
        this.propertyName = propertyName;
        this.keyframesMap = keyframesMap;
        this.direction = SlideDirection.fromProperty(propertyName);
    }

    public void prepareKeyframes() {
        addStartKeyframes();
        if (keyframesMap == null) {
            return;
        }
        for (Map.Entry<Float, String> entry : new TreeMap<>(keyframesMap).entrySet()) {
            addKeyframe(entry.getKey(), entry.getValue());
        }
    }

    public abstract List<PropertyValuesHolder> createPropertyValues();

    public abstract void addStartKeyframes();

    public abstract void addKeyframe(float fraction, String value);

    public abstract TypeEvaluator getEvaluator();
}

// Stand-in for com.bytedance.adsdk.ugeno.motion.SlideDirection, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt):
// the animated properties a keyframe animation or shape can drive, each with the name of the view property it animates.
package com.bytedance.adsdk.ugeno.motion;

public enum SlideDirection {
    TRANSLATE("translation"),
    SCALE("scale"),
    RUB_IN("rubIn");

    private final String property;

    SlideDirection(String property) {
        this.property = property;
    }

    public String getProperty() {
        return property;
    }

    public static SlideDirection fromProperty(String property) {
        for (SlideDirection direction : values()) {
            if (direction.property.equals(property)) {
                return direction;
            }
        }
        return null;
    }
}

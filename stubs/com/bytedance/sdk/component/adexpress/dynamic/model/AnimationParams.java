// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class AnimationParams {
    public AnimationParams() {}
    public java.lang.Object getAnimationType() { return null; }
    public float getBounceDistance() { return 0; }
    public java.lang.String getBounceType() { return null; }
    public java.lang.String getDirection() { return null; }
    public int getDuration() { return 0; }
    public float getEndAlpha() { return 0; }
    public java.lang.Object getExpandMode() { return null; }
    public float getFirstRatio() { return 0; }
    public java.lang.Object getInterpolator() { return null; }
    public java.lang.Object getPropertyName() { return null; }
    public float getPulseAmount() { return 0; }
    public java.lang.Object getRatioTag() { return null; }
    public int getRepeatCount() { return 0; }
    public double getRepeatInterval() { return 0; }
    public java.lang.Object getRepeatMode() { return null; }
    public java.lang.Object getRtlAwareTag() { return null; }
    public float getScaleX() { return 0; }
    public float getScaleY() { return 0; }
    public float getSecondRatio() { return 0; }
    public float getStartAlpha() { return 0; }
    public int getStartDelay() { return 0; }
    public int getTagValue() { return 0; }
    public float getTranslateX() { return 0; }
    public float getTranslateY() { return 0; }
    public int getTranslation() { return 0; }
    public java.lang.Object getUnclippedTag() { return null; }
    public void setAnimationType(java.lang.String a0) {}
    public void setDirection(java.lang.String a0) {}
    public void setDuration(double a0) {}
    public void setEndState(java.lang.String a0) {}
    public void setFillMode(int a0) {}
    public void setFromValue(double a0) {}
    public void setInterpolator(java.lang.String a0) {}
    public void setIntervalMillis(long a0) {}
    public void setLoopCount(int a0) {}
    public void setOffsetX(int a0) {}
    public void setOffsetY(int a0) {}
    public void setRepeatCount(int a0) {}
    public void setRepeatMode(int a0) {}
    public void setRotation(int a0) {}
    public void setStartDelay(double a0) {}
    public void setStartState(java.lang.String a0) {}
    public void setStepCount(int a0) {}
    public void setTargetValue(double a0) {}
    public void setToValue(double a0) {}
    public void setTranslation(int a0) {}
    public void setTrigger(java.lang.String a0) {}
}

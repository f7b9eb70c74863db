/*
 * Holds one animation segment: a start and an end value, the frames where the segment begins and
 * ends, and the interpolators that shape the change. Frame positions are converted to progress in
 * the range 0 to 1 relative to the composition, and the result is cached. Values read as int or
 * float are cached the same way. A keyframe without a composition spans the whole range, with
 * start progress 0 and end progress 1.
 */
package com.bytedance.adsdk.lottie.keyframe;

import protect.strings.runtime.codec.text.StringCipher;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.bytedance.adsdk.lottie.LottieComposition;
import com.bytedance.component.sdk.annotation.FloatRange;
import com.protect.codec.text.StringDecoder;

/**
 * Keyframe holding a start and end value with the interpolators used between them.
 */
public class Keyframe2<T> {
  private final LottieComposition composition;
  public final T startValue;
  public T endValue;

  public final Interpolator linearInterpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;
  public final float startFrame;
  public Float endFrame;

  /**
   * A sentinel meaning "not yet read". A real value that equals it exactly is simply read again on
   * each call, which gives the same result.
   */
  private float cachedStartValue = -3987645.8f;
  private float cachedEndValue = -3987645.8f;

  /**
   * The same sentinel scheme, used for int values.
   */
  private int cachedStartValueInt = 784923401;
  private int cachedEndValueInt = 784923401;

  /**
   * Float.MIN_VALUE marks a progress value that has not been computed yet.
   */
  private float cachedStartProgress = Float.MIN_VALUE;
  private float cachedEndProgress = Float.MIN_VALUE;

  /**
   * Path control points, which no constructor sets and which stay null until assigned directly.
   */
  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  /**
   * One interpolator for both axes, with the per-axis interpolators left null.
   */
  public Keyframe2(LottieComposition composition, T startValue, T endValue,
                   Interpolator linearInterpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.linearInterpolator = linearInterpolator;
    xInterpolator = null;
    yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Separate x and y interpolators, with the single interpolator left null.
   */
  public Keyframe2(LottieComposition composition, T startValue, T endValue,
                   Interpolator xInterpolator, Interpolator yInterpolator,
                   float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    linearInterpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe2(LottieComposition composition, T startValue, T endValue,
                   Interpolator linearInterpolator,
                   Interpolator xInterpolator,
                   Interpolator yInterpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.linearInterpolator = linearInterpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Keyframe holding a single value that doesn't change.
   */
  public Keyframe2(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.linearInterpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    // The frames span the widest float range, but with no composition the progress getters still
    // report 0 to 1.
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Creates a keyframe without a composition, so it spans the whole progress range
   * and {@link #containsProgress(float)} is true for any progress in [0, 1).
   */
  public Keyframe2<T> createKeyframe(T startValue, T endValue) {
    // Only the two values are used; this instance's composition, frames and interpolators are not
    // carried over.
    return new Keyframe2<>(startValue, endValue);
  }

  private Keyframe2(T startValue, T endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.linearInterpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * @return true if this keyframe has no interpolator at all.
   */
  public boolean isHold() {
    // Any one non-null interpolator makes this false.
    return linearInterpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public int getStartValueInt() {
    if (cachedStartValueInt == 784923401) {
      // This unboxing cast throws ClassCastException if the start value is not an Integer, and
      // NullPointerException if it is null.
      cachedStartValueInt = (Integer)startValue;
    }
    return cachedStartValueInt;
  }

  public int getEndValueInt() {
    if (cachedEndValueInt == 784923401) {
      cachedEndValueInt = ((Integer)endValue);
    }
    return cachedEndValueInt;
  }

  public float getStartValueFloat() {
    if (cachedStartValue == -3987645.8f) {
      // This cast throws in the same ways if the value is not a Float or is null.
      cachedStartValue = ((Float) startValue);
    }
    return cachedStartValue;
  }

  public float getEndValueFloat() {
    if (cachedEndValue == -3987645.8f) {
      cachedEndValue = ((Float) endValue);
    }
    return cachedEndValue;
  }

  /**
   * @return The normalized progress (between 0 and 1) where this keyframe starts.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }

    if (cachedStartProgress == Float.MIN_VALUE) {
      // For example, a composition starting at frame 10 with a duration of 100 frames and a
      // keyframe starting at frame 35 give (35 - 10) / 100 = 0.25.
      cachedStartProgress = (startFrame - composition.getStartFrame())
          / composition.getDurationFrames();
    }
    return cachedStartProgress;
  }

  /**
   * @return The normalized progress (between 0 and 1) where this keyframe ends.
   */
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }

    if (cachedEndProgress == Float.MIN_VALUE) {
      // A missing end frame means the keyframe runs to the end of the composition.
      if (endFrame == null) {
        cachedEndProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // Continuing the example, an end frame of 60 adds 25 / 100 = 0.25, so the end progress is
        // 0.5.
        float keyframeDuration = endFrame - startFrame;
        float keyframeProgress = keyframeDuration / composition.getDurationFrames();
        cachedEndProgress = startProgress + keyframeProgress;
      }
    }
    return cachedEndProgress;
  }

  /**
   * @return true if progress is in the range of [getStartProgress(), getEndProgress())
   */
  public boolean containsProgress(@FloatRange(from = 0, to = 1) float progress) {
    // The range is half-open, so a progress exactly equal to the end progress falls outside this
    // keyframe.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  @Override public String toString() {
    // Builds a debug string from the values, the frames and the single interpolator; the per-axis
    // interpolators are not included.
    return StringDecoder.decode(new byte[]{}, 5) +
        startValue +
        StringDecoder.decode(new byte[]{}, 109) + endValue +
        StringCipher.decode(new byte[]{}, 227) + startFrame +
        StringDecoder.decode(new byte[]{}, 26) + endFrame +
        StringCipher.decode(new byte[]{}, 255) + linearInterpolator +
        '}';
  }
}

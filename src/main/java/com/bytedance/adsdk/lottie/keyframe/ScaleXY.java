/*
 * Holds a mutable pair of horizontal and vertical scale factors, defaulting to 1 on each axis. It
 * offers an exact equality check and a text form that joins the two values with a fixed separator.
 */
package com.bytedance.adsdk.lottie.keyframe;

import com.protect.codec.text.StringDecoder;

/**
 * Custom type to support effects that scale width and height differently.
 */
public class ScaleXY {

  private float scaleX;
  private float scaleY;

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public ScaleXY() {
    this(1, 1);
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public void setScaleXY(float x, float y) {
    scaleX = x;
    scaleY = y;
  }

  public boolean matches(float x, float y) {
    // Uses exact float equality, so values that differ only by rounding do not match.
    return scaleX == x && scaleY == y;
  }

  @Override public String toString() {
    return getScaleX()+ StringDecoder.decode(new byte[]{62}, 91) + getScaleY();
  }
}

/*
 * Turns style strings into Android gradient and color values. parseGradient cuts out the text
 * between two fixed markers and passes the part before the first separator to parseOrientation. It
 * then uses countChar to count the '%' signs, which sets the size of the color and offset arrays.
 * Each loop pass takes one color stop, sends its color part to parseColor and scales its
 * percentage to a 0–1 offset. isGradient is a quick prefix test, parseColorOrDefault handles
 * several color notations, and applyAlpha replaces the top byte of a packed ARGB int.
 */
package com.bytedance.adsdk.ugeno.resource;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.codec.core.StringDecoder;

import strings.runtime.support.text.codec.StringCipher;

public class GradientParser {

    public static boolean isGradient(String value) {
        if (!TextUtils.isEmpty(value)) {
            // True only for non-empty text that begins with a fixed prefix; null and empty input
            // both give false.
            if (value.startsWith(StringCipher.decode(new byte[]{}, 117))) {
                return true;
            }
        }
        return false;
    }

    public static GradientDrawable.Orientation parseOrientation(String value) {
        try {
            int angle;
            if (value.contains(StringCipher.decode(new byte[]{}, 79))) {
                // When the value carries a unit marker, its last three characters are dropped
                // before parsing, so "180" followed by a three-character suffix is read as 180.
                angle = Integer.parseInt(value.substring(0, value.length() - 3).trim());
            } else {
                angle = Integer.parseInt(value);
            }
            // Only 90, 180, 270, 135 and 45 have their own directions; any other number, such as
            // 0, gives BOTTOM_TOP, while text that fails to parse reaches the LEFT_RIGHT fallback
            // below.
            if (angle == 90) {
                return GradientDrawable.Orientation.LEFT_RIGHT;
            } else if (angle == 180) {
                return GradientDrawable.Orientation.TOP_BOTTOM;
            } else if (angle == 270) {
                return GradientDrawable.Orientation.RIGHT_LEFT;
            } else if (angle == 135) {
                return GradientDrawable.Orientation.TL_BR;
            } else if (angle == 45) {
                return GradientDrawable.Orientation.BL_TR;
            } else {
                return GradientDrawable.Orientation.BOTTOM_TOP;
            }
        } catch (Exception ignore) {
        }
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }


    public static GradientInfo parseGradient(String gradient) {
        try {
            if (TextUtils.isEmpty(gradient)) {
                return null;
            }

            // If the opening marker is absent, indexOf gives -1, so the start becomes 0 and the
            // cut begins at the first character.
            int startIndex = gradient.indexOf(StringDecoder.decode(new byte[]{}, 207)) + 1;
            int endIndex = gradient.lastIndexOf(StringCipher.decode(new byte[]{}, 171));
            String gradientInfo = gradient.substring(startIndex, endIndex);
            if (TextUtils.isEmpty(gradientInfo)) {
                return null;
            }
            // One '%' is expected per color stop, so this count sets both array lengths and the
            // number of loop passes.
            int count = countChar(gradientInfo, '%');

            endIndex = gradientInfo.indexOf(StringCipher.decode(new byte[]{}, 146));
            String gradientOrientation = gradientInfo.substring(0, endIndex);
            GradientInfo info = new GradientInfo();
            info.orientation = parseOrientation(gradientOrientation);
            gradientInfo = gradientInfo.substring(endIndex + 1);

            int[] colors = new int[count];
            float[] offsets = new float[count];
            for (int i = 0; i < count; i++) {
                endIndex = gradientInfo.indexOf(StringCipher.decode(new byte[]{}, 235));

                // The stop keeps its trailing separator; at the end of the pass the remaining text
                // moves two characters past it, skipping the separator and the character after it.
                String colorStop = gradientInfo.substring(0, endIndex + 1).trim();

                int ri = colorStop.indexOf(StringDecoder.decode(new byte[]{}, 61)) + 1;
                // A stop that contains the second marker ends its color part after that marker
                // instead, so a functional color is kept whole.
                if (colorStop.contains(StringCipher.decode(new byte[]{}, 101))) {
                    ri = colorStop.indexOf(StringCipher.decode(new byte[]{}, 94)) + 1;
                }

                String c = colorStop.substring(0, ri).trim();
                colors[i] = parseColor(c);

                String os = colorStop.substring(ri, colorStop.indexOf(StringDecoder.decode(new byte[]{}, 11))).trim();
                // The percentage becomes a fraction, so 50 gives 0.5f.
                offsets[i] = IntParser.parseFloat(os, 0.0f) / 100.0f;
                if (gradientInfo.length() > endIndex + 2) {
                    gradientInfo = gradientInfo.substring(endIndex + 2);
                } else {
                    break;
                }
            }
            // Fewer than two stops cannot form a gradient, so this returns null; any exception
            // from the cuts or from color parsing also becomes null through the catch below.
            if (count < 2) {
                return null;
            }
            info.colors = colors;
            info.offsets = offsets;
            return info;
        } catch (Throwable ex) {
            return null;
        }
    }

    public static class GradientInfo {
        public GradientDrawable.Orientation orientation;
        public int[] colors;
        public float[] offsets;
    }

    public static int parseColor(String colors) {
        return parseColorOrDefault(colors, 0xFF000000);
    }

    public static int parseColorOrDefault(String colors, int defaultColor) {
        if (TextUtils.isEmpty(colors)) {
            return defaultColor;
        }
        // This fixed keyword maps to 0, which is fully transparent.
        if (colors.equals(StringDecoder.decode(new byte[]{}, 157))) {
            return 0;
        }
        if (colors.charAt(0) == '#' && colors.length() == 4) {
            // Expand the short "#rgb" form by doubling each digit
            StringBuilder builder = new StringBuilder(StringCipher.decode(new byte[]{}, 23));
            char[] chars = colors.toCharArray();
            for (int i = 1; i < chars.length; i++) {
                builder.append(chars[i]);
                builder.append(chars[i]);
            }
            // Color.parseColor throws IllegalArgumentException on bad digits, and this method does
            // not catch it.
            return Color.parseColor(builder.toString());
        } else if (colors.charAt(0) == '#' && colors.length() == 7) {
            return Color.parseColor(colors);
        } else if (colors.charAt(0) == '#' && colors.length() == 9) {
            return Color.parseColor(colors);
        } else if (colors.startsWith(StringDecoder.decode(new byte[]{}, 170))) {
            int startIndex = colors.indexOf(StringCipher.decode(new byte[]{}, 101)) + 1;
            int endIndex = colors.indexOf(StringDecoder.decode(new byte[]{}, 148));
            String rgba = colors.substring(startIndex, endIndex);
            String[] arr = rgba.split(StringCipher.decode(new byte[]{}, 96));
            if (arr != null && arr.length == 4) {
                float r = Float.parseFloat(arr[0]);
                float g = Float.parseFloat(arr[1]);
                float b = Float.parseFloat(arr[2]);
                float a = Float.parseFloat(arr[3]);
                // Red, green and blue are truncated, while alpha is a 0–1 fraction rounded to a
                // byte: r=255, g=0, b=0, a=0.5 gives alpha (int)(127.5+0.5)=128, so the result is
                // 0x80FF0000.
                return (((int) (a * 255.0f + 0.5f))) << 24
                        | ((int) r) << 16
                        | ((int) g) << 8
                        | ((int) b);
            } else {
                return defaultColor;
            }
        } else {
            // Any unrecognized form gives opaque black, not defaultColor.
            return 0xFF000000;
        }
    }

    public static int countChar(String input, char ch) {
        int count = 0;
        if (TextUtils.isEmpty(input)) {
            return count;
        }
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == ch) {
                count++;
            }
        }
        return count;
    }

    public static int applyAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            LogUtils.log(StringCipher.decode(new byte[]{}, 22),
                    StringCipher.decode(new byte[]{}, 219));
            alpha = 255;
        }
        // The low 24 bits keep the color and alpha replaces the top byte, so 0x12345678 with alpha
        // 128 becomes 0x80345678; an alpha outside 0–255 is logged and treated as 255.
        return color & 0xFFFFFF | (alpha << 24);
    }
}

/*
 * Computes dialog geometry in dp. getBoundsDp turns the real screen size into a width and height
 * for the given orientation and removes status bar space. getInsets uses those bounds to center
 * content of a given aspect ratio and returns left, top, right and bottom insets.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.content.Context;

import com.strings.decoder.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.core.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;

public final class RewardSizeCalculator {
    // Usable width and height in dp for the orientation, minus the status bar where it applies.
    public static float[] getBoundsDp(Context context, float ratio, int orientation) {
        float h = ScreenUtils.pxToDpCached(context, ScreenUtils.getRealScreenHeight(context));
        float w = ScreenUtils.pxToDpCached(context, ScreenUtils.getRealScreenWidth(context));
        float width;
        float height;
        // Orientation 2 puts the longer screen side in width. Any other value puts it in height.
        if (orientation == 2) {
            width = Math.max(h, w);
            height = Math.min(h, w);
        } else {
            width = Math.min(h, w);
            height = Math.max(h, w);
        }
        int statusBarDp = ScreenUtils.pxToDpCached(context, ScreenUtils.getStatusBarHeight(context));
        // Status bar space is removed when a notch may exist or when ratio is not exactly 100. In
        // orientation 2 it comes off the width, and it is doubled when the device id equals a
        // decoded constant.
        if (ScreenUtils.mayHaveNotch() || ratio != 100.0f) {
            if (orientation != 2) {
                height -= statusBarDp;
            } else {
                width -= StringDecoder.decode(new byte[]{}, 40).equals(DeviceInfo.getDeviceId()) ? statusBarDp * 2 : statusBarDp;
            }
        }
        return new float[]{width, height};
    }

    // Left, top, right and bottom insets that fit content of the given aspect ratio.
    public static int[] getInsets(Context context, float ratio, float fillRatio, int orientation) {
        float[] bounds = getBoundsDp(context, ratio, orientation);
        float width = bounds[0];
        float height = bounds[1];
        // Example for orientation 1 with bounds of 400x776, fillRatio 0.05 and ratio 0.5625:
        // outerSize is 20 and innerHeight is 360/0.5625 = 640. verticalInset is then (776-640)/2 =
        // 68, giving {20, 68, 20, 68}.
        int outerSize = (int) (Math.min(width, height) * fillRatio);
        int verticalInset;
        int horizontalInset;
        if (orientation != 2) {
            float innerHeight = (width - outerSize - outerSize) / ratio;
            // Clamped at 0, so content taller than the bounds gets a zero inset instead of a
            // negative one.
            verticalInset = (int) Math.max((height - innerHeight) / 2.0f, 0.0f);
            horizontalInset = outerSize;
        } else {
            float innerWidth = (height - outerSize - outerSize) * ratio;
            horizontalInset = (int) Math.max((width - innerWidth) / 2.0f, 0.0f);
            verticalInset = outerSize;
        }
        // The insets are symmetric, in the order left, top, right, bottom.
        return new int[]{horizontalInset, verticalInset, horizontalInset, verticalInset};
    }
}

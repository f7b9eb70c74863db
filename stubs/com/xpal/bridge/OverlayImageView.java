package com.xpal.bridge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the image view of an outside widget library (com.xpal.bridge, not in the tree) that
 * the ad card layouts hold as their status indicator: a plain image view.
 */
public class OverlayImageView extends AppCompatImageView {

    public OverlayImageView(Context context) {
        super(context);
    }

    public OverlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

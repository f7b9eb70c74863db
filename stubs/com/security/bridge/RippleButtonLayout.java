package com.security.bridge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the button layout of an outside widget library (com.security.bridge, not in the
 * tree) that holds a native ad view's action button: a plain frame layout.
 */
public class RippleButtonLayout extends FrameLayout {

    public RippleButtonLayout(Context context) {
        super(context);
    }

    public RippleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.uts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the outside UI library's status-bar spacer (com.uts.InsetAwareView), which the app's
 * title-bar layouts put above their content: a view as tall as the top system-window inset.
 */
public class InsetAwareView extends View {
    private int insetTop;

    public InsetAwareView(Context context) {
        this(context, null);
    }

    public InsetAwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (insets.getSystemWindowInsetTop() != insetTop) {
            insetTop = insets.getSystemWindowInsetTop();
            requestLayout();
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), insetTop);
    }
}

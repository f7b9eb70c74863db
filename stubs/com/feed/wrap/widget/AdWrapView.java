package com.feed.wrap.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the wrapper view of an outside widget library (com.feed.wrap.widget, not in the
 * tree) that holds a shown express ad: a frame layout whose content view is its one child.
 */
public class AdWrapView extends FrameLayout {

    public AdWrapView(Context context) {
        super(context);
    }

    public View getContentView() {
        return getChildAt(0);
    }
}

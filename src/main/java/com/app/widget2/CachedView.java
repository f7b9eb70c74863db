package com.app.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content view of the main content layout (FlowSyncJob / MainContentBindingImpl): a frame that
 * holds the content put into it.
 */
public class CachedView extends FrameLayout {

    public CachedView(Context context) {
        super(context);
    }

    public CachedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

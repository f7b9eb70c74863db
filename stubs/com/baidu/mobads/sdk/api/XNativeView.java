// Stand-in for the Baidu Mobads SDK public API: XNativeView, the view that plays a native ad's video; the stand-in plays nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void pause() {
    }
}

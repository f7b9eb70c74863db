// Stand-in for the Tencent GDT ad SDK public API: MediaView, where a self-rendered ad's video plays.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

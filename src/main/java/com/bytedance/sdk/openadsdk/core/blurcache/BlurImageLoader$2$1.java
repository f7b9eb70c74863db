/*
 * A Runnable that, after a successful image load, sends one EventReporter report built from its
 * callback's request fields, the rounded bitmap and an installed flag.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import android.graphics.Bitmap;

import com.protect.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.fc.report.EventReporter;

public class BlurImageLoader$2$1 implements Runnable {

    public final BlurImageLoader$2 callback;
    public final boolean flag;
    public final Bitmap bitmap;

    public BlurImageLoader$2$1(BlurImageLoader$2 blurImageLoader$2, boolean z, Bitmap bitmap) {
        this.callback = blurImageLoader$2;
        flag = z;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The flag becomes 1 when true and 2 when false; the other values are read from the
        // callback when run executes.
        EventReporter.report(
                this.callback.placementId,
                this.callback.imageUrl,
                this.callback.appId,
                StringDecoder.decode(new byte[]{}, 42),
                this.callback.sceneCode,
                flag ? 1 : 2,
                bitmap,
                this.callback.adId,
                this.callback.extra,
                this.callback.cacheKey);
    }
}

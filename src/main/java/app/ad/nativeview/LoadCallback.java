/*
 * ImageCache load callback that holds only its NativeAdView, unlike ImageLoadCallback, which also
 * keeps a frame and an image view. Its success and failure handlers are both native.
 */
package app.ad.nativeview;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;

import app.cache.ImageCache;

public class LoadCallback implements ImageCache.LoadCallback {
    public final NativeAdView session;

    static {
        j89QGnao.classes3Init0(557);
    }

    public LoadCallback(NativeAdView session) {
        this.session = session;
    }

    @Override
    public native void onLoadFail(String url, String reason);

    @Override
    public native void onLoadSuccess(String url, Bitmap bitmap);
}

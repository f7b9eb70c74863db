package app.ad.nativeview;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.widget.ImageView;

import app.cache.ImageCache;

public class NativeAdView3$ImageLoadCallback implements ImageCache.LoadCallback {
    public final NativeAdView3 this$0;
    public final ImageView imageView;

    static {
        j89QGnao.classes3Init0(2180);
    }

    @Override // app.cache.ImageCache.LoadCallback
    public native void onLoadFail(String key, String error);

    @Override // app.cache.ImageCache.LoadCallback
    public native void onLoadSuccess(String url, Bitmap bitmap);

    public NativeAdView3$ImageLoadCallback(NativeAdView3 adView, ImageView imageView) {
        this.this$0 = adView;
        this.imageView = imageView;
    }
}

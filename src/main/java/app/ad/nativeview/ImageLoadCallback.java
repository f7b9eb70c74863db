/*
 * ImageCache load callback tied to one NativeAdView and to the frame and image view a loaded
 * picture belongs to. All three references are fixed at construction. Both result handlers are
 * native. It has the same shape as GGNativeAdView.ImageLoadCallback but serves NativeAdView.
 */
package app.ad.nativeview;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.widget.ImageView;

import app.cache.ImageCache;
import com.xpal.form.RatioFrameLayout;

public class ImageLoadCallback implements ImageCache.LoadCallback {
    public final NativeAdView session;
    public final RatioFrameLayout frame;
    public final ImageView imageView;

    static {
        j89QGnao.classes3Init0(1842);
    }

    public ImageLoadCallback(NativeAdView session, RatioFrameLayout frame, ImageView imageView) {
        this.session = session;
        this.frame = frame;
        this.imageView = imageView;
    }

    @Override
    public native void onLoadFail(String url, String reason);

    @Override
    public native void onLoadSuccess(String url, Bitmap bitmap);
}

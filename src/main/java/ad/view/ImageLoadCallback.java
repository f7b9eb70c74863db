package ad.view;

import ad.agent.AdHost;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;

import app.cache.ImageCache;

/**
 * Keeps the view and host so the load result can be applied to the ad that asked for it.
 */
public class ImageLoadCallback implements ImageCache.LoadCallback {
    public final ImageAdView imageAdView;
    public final AdHost host;

    static {
        // Runs at class initialization, before either load callback is invoked.
        j89QGnao.classes3Init0(770);
    }

    public ImageLoadCallback(ImageAdView adView, AdHost host) {
        this.imageAdView = adView;
        this.host = host;
    }

    @Override
    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
        imageAdView.setImageViewParams(bitmap);
    }

    @Override
    public void onLoadFail(String imageUrl, String msg) {
        // the image view keeps what it shows
    }
}

package ads.loader.ui;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;

import app.cache.NativeImageLoader;

/**
 * Both callbacks receive the url, so results can be matched to requests when one listener serves
 * several loads.
 */
public class ImageLoadListener implements NativeImageLoader.LoadCallback {

    public final NativeUnifiedAdListener listener;

    static {
        j89QGnao.classes3Init0(1272);
    }

    public ImageLoadListener(NativeUnifiedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onLoadSuccess(String url, Bitmap bitmap);

    @Override
    public native void onLoadFail(String url, String msg);

}

package app.cache;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.ImageLoader;

/** Loads an ad's image from its URL into a bitmap (through the app's ImageLoader) and tells the callback which URL it was. */
public class NativeImageLoader {
    private static final NativeImageLoader instance = new NativeImageLoader();

    public interface LoadCallback {
        void onLoadSuccess(String imageUrl, Bitmap bitmap);

        void onLoadFail(String imageUrl, String msg);
    }

    public static NativeImageLoader getInstance() {
        return instance;
    }

    public void loadImage(Context context, String url, LoadCallback callback) {
        ImageLoader.getInstance().loadBitmap(context, url, 0, 0, result -> {
            if (result != null && result.getValue() != null) {
                callback.onLoadSuccess(url, result.getValue());
            } else {
                callback.onLoadFail(url, "load failed");
            }
        });
    }
}

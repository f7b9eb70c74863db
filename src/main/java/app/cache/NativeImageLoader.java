package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads an ad's image from its URL into a bitmap and tells the callback which URL it was. */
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
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onLoadSuccess(url, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFail(url, "load failed");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}

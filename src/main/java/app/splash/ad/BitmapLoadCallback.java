/*
 * Returns the result of loading a splash native ad's image to SplashAdManager. A failed load logs
 * an error and closes the splash with false. A successful load passes the activity, ad and loaded
 * bitmap to showAd and then logs. All three fields are set once in the constructor and used only
 * by these two callbacks.
 */
package app.splash.ad;

import android.app.Activity;
import android.graphics.Bitmap;

import com.strings.codec.core.StringDecoder;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.adshell.core.AdLogTags;
import app.text.codec.bytes.decode.ByteArrayStringDecoder;

import app.cache.NativeImageLoader;
import app.device.util.NativeLogger;

/**
 * Image loading callback for splash ad
 */
public class BitmapLoadCallback implements NativeImageLoader.LoadCallback {
    /**
     * Receives both outcomes, so it must be non-null before either callback runs.
     */
    public final SplashAdManager listener;
    public final Activity activity;
    public final TTNativeAd ad;

    @Override
    public void onLoadFail(String imageUrl, String error) {
        NativeLogger.logError(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 90));
        listener.closeSplash(false);
    }

    @Override
    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
        listener.showAd(activity, ad, bitmap);
        NativeLogger.log(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 158));
    }

    /**
     * Creates the callback
     *
     * @param listener parent listener
     * @param activity target activity
     * @param ad       native ad object
     */
    public BitmapLoadCallback(SplashAdManager listener, Activity activity, TTNativeAd ad) {
        this.listener = listener;
        this.activity = activity;
        this.ad = ad;
    }
}

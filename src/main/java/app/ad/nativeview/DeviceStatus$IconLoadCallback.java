package app.ad.nativeview;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.widget.ImageView;

import app.cache.ImageCache;

public class DeviceStatus$IconLoadCallback implements ImageCache.LoadCallback {
    public final DeviceStatus this$0;
    public final ImageView imageView;

    static {
        j89QGnao.classes3Init0(2128);
    }

    public DeviceStatus$IconLoadCallback(DeviceStatus deviceStatus, ImageView imageView) {
        this.this$0 = deviceStatus;
        this.imageView = imageView;
    }

    @Override // app.cache.ImageCache.LoadCallback
    public native void onLoadFail(String key, String error);

    @Override // app.cache.ImageCache.LoadCallback
    public native void onLoadSuccess(String url, Bitmap bitmap);
}

package app.ad.nativeview;

import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.widget.ImageView;

import app.cache.ImageCache;

import com.xpal.form.RatioFrameLayout;

public class DeviceStatus$DialogImageCallback implements ImageCache.LoadCallback {
    public final RatioFrameLayout val$layout;
    public final ImageView val$mediaView;
    public final DeviceStatus this$0;

    static {
        j89QGnao.classes3Init0(2418);
    }

    public DeviceStatus$DialogImageCallback(DeviceStatus deviceStatus, RatioFrameLayout layout, ImageView mediaView) {
        this.this$0 = deviceStatus;
        this.val$layout = layout;
        this.val$mediaView = mediaView;
    }

    @Override // app.cache.ImageCache.LoadCallback
    public native void onLoadFail(String key, String error);

    @Override // app.cache.ImageCache.LoadCallback
    public native void onLoadSuccess(String url, Bitmap bitmap);
}

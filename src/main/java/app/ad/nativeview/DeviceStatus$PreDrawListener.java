package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.ViewTreeObserver;

import com.xpal.form.RatioFrameLayout;

public class DeviceStatus$PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DeviceStatus this$0;
    public final RatioFrameLayout val$layout;

    static {
        j89QGnao.classes3Init0(1034);
    }

    public DeviceStatus$PreDrawListener(DeviceStatus deviceStatus, RatioFrameLayout layout) {
        this.this$0 = deviceStatus;
        this.val$layout = layout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public native boolean onPreDraw();
}

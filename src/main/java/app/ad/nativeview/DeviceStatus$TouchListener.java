package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.MotionEvent;
import android.view.View;

public class DeviceStatus$TouchListener implements View.OnTouchListener {
    public final DeviceStatus this$0;

    static {
        j89QGnao.classes3Init0(1650);
    }

    public DeviceStatus$TouchListener(DeviceStatus deviceStatus) {
        this.this$0 = deviceStatus;
    }

    @Override // android.view.View.OnTouchListener
    public native boolean onTouch(View view, MotionEvent event);
}

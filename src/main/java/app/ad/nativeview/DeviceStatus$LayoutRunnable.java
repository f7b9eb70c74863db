package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.widget.RelativeLayout;

public class DeviceStatus$LayoutRunnable implements Runnable {
  public final RelativeLayout layout;
    public final DeviceStatus this$0;

    static {
        j89QGnao.classes3Init0(2091);
    }

    public DeviceStatus$LayoutRunnable(DeviceStatus deviceStatus, RelativeLayout layout) {
        this.this$0 = deviceStatus;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public native void run();
}

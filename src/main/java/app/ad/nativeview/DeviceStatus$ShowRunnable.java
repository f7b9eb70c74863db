package app.ad.nativeview;

import android.support.util.j89QGnao;

public class DeviceStatus$ShowRunnable implements Runnable {
    public final DeviceStatus this$0;

    static {
        j89QGnao.classes3Init0(850);
    }

    public DeviceStatus$ShowRunnable(DeviceStatus deviceStatus) {
        this.this$0 = deviceStatus;
    }

    @Override // java.lang.Runnable
    public native void run();
}

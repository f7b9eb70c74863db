package app.ad.nativeview;

import android.support.util.j89QGnao;

public class DeviceStatus$CloseRunnable implements Runnable {
    public final DeviceStatus this$0;

    static {
        j89QGnao.classes3Init0(70);
    }

    public DeviceStatus$CloseRunnable(DeviceStatus deviceStatus) {
        this.this$0 = deviceStatus;
    }

    @Override // java.lang.Runnable
    public native void run();
}

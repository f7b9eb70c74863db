package app.ad.nativeview;

import android.support.util.j89QGnao;

public class DeviceStatus$UpdateRunnable implements Runnable {
    public final DeviceStatus this$0;

    static {
        j89QGnao.classes3Init0(698);
    }

    public DeviceStatus$UpdateRunnable(DeviceStatus deviceStatus) {
        this.this$0 = deviceStatus;
    }

    @Override // java.lang.Runnable
    public native void run();
}

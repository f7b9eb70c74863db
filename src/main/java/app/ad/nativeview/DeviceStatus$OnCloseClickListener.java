package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public class DeviceStatus$OnCloseClickListener implements View.OnClickListener {
    public final DeviceStatus this$0;

    static {
        j89QGnao.classes3Init0(1431);
    }

    public DeviceStatus$OnCloseClickListener(DeviceStatus deviceStatus) {
        this.this$0 = deviceStatus;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);
}

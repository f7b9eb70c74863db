package ad.agent;

import android.support.util.j89QGnao;

public class LoadTask implements Runnable {
    public final BaseAdAgent host;
    public final NtpClient ad;

    static {
        j89QGnao.classes3Init0(430);
    }

    public LoadTask(BaseAdAgent host, NtpClient ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public native void run();

}

package ad.agent;

import android.support.util.j89QGnao;

public class OpenTask implements Runnable {
    public final BaseAdAgent host;
    public final NtpClient ad;

    static {
        j89QGnao.classes3Init0(683);
    }

    public OpenTask(BaseAdAgent host, NtpClient ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public native void run();

}

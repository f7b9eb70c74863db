package ad.agent;

import android.support.util.j89QGnao;

public class OpenTask implements Runnable {
    public final BaseAdAgent host;
    public final AdRequest ad;

    static {
        j89QGnao.classes3Init0(683);
    }

    public OpenTask(BaseAdAgent host, AdRequest ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ad.loaded) {
            AdController.getInstance().show(ad, null);
        }
    }

}

package ad.agent;

import android.support.util.j89QGnao;
import android.os.Handler;
import android.os.Looper;

public class LoadTask implements Runnable {
    public final BaseAdAgent host;
    public final AdRequest ad;

    static {
        j89QGnao.classes3Init0(430);
    }

    public LoadTask(BaseAdAgent host, AdRequest ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdController.getInstance().load(ad, host);
        new Handler(Looper.getMainLooper()).post(new OpenTask(host, ad));
    }

}

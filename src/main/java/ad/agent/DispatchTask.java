package ad.agent;

import android.support.util.j89QGnao;

public class DispatchTask implements Runnable {
    public final NativeProxy host;
    public final AdRequest ad;
    public final AdHost stub;

    static {
        j89QGnao.classes3Init0(825);
    }

    public DispatchTask(NativeProxy host, AdRequest ad, AdHost stub) {
        this.host = host;
        this.ad = ad;
        this.stub = stub;
    }

    @Override
    public native void run();

}

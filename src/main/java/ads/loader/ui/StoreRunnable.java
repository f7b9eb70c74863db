package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;

public class StoreRunnable implements Runnable {

    public final String key;
    public final AdRequest request;
    public final String value;

    static {
        j89QGnao.classes3Init0(1645);
    }

    /**
     * Key, request and value are fixed at construction; run() sees exactly these, whenever it
     * executes.
     */
    public StoreRunnable(String key, AdRequest request, String value) {
        this.key = key;
        this.request = request;
        this.value = value;
    }

    @Override
    public native void run();
}

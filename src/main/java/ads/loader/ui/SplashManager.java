package ads.loader.ui;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;

/**
 * 广告闪现
 */

public class SplashManager extends RequestCallback {

    /**
     * Every constructor call overwrites this, so it points to the most recently built manager.
     */
    private static SplashManager instance;
    /**
     * Starts null and has no setter, so getCallback returns null until native code assigns it.
     */
    private AdRequest callback = null;
    private String posId = "";
    private RelativeLayout container;
    /**
     * Public and mutable. It is the only flag here without static accessors.
     */
    public boolean loaded = false;
    private boolean started = false;
    private final SparseArray<SplashAD> splashAds = new SparseArray<>();
    private ViewGroup parentView;
    private boolean canSkip = false;
    /**
     * A single Runnable instance, so posting it to the handler and removing it later refer to the
     * same object.
     */
    private final Runnable timeoutTask = new Runnable() {
        // binds this class's native methods
        static {
            j89QGnao.classes3Init0(31);
        }

        @Override
        public native void run();
    };
    /**
     * A Handler built with no arguments binds to the looper of the constructing thread. That
     * thread must have a looper, or construction throws.
     */
    private final Handler handler = new Handler();

    private TextView skipText;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(2174);
    }

    private native void a(Activity activity, ViewGroup container, String positionId);

    public static native SplashManager a();

    public SplashManager() {
        instance = this;
    }

    public static boolean isCanSkip(SplashManager manager) {
        return manager.canSkip;
    }

    /**
     * Like setStarted, this returns the stored value so the call can be used inline.
     */
    public static boolean setCanSkip(SplashManager manager, boolean canSkip) {
        manager.canSkip = canSkip;
        return canSkip;
    }

    public static AdRequest getCallback(SplashManager manager) {
        return manager.callback;
    }

    public static boolean setStarted(SplashManager manager, boolean started) {
        manager.started = started;
        return started;
    }

    public static SparseArray getSplashAds(SplashManager manager) {
        return manager.splashAds;
    }

    public static ViewGroup getParentView(SplashManager manager) {
        return manager.parentView;
    }

    public static Runnable getTimeoutTask(SplashManager manager) {
        return manager.timeoutTask;
    }

    public static Handler getHandler(SplashManager manager) {
        return manager.handler;
    }

    public static String getPosId(SplashManager manager) {
        return manager.posId;
    }

    public static TextView getSkipText(SplashManager manager) {
        return manager.skipText;
    }

    public native void a(AdRequest adRequest, AdHost host);

    @SuppressLint("AllowAllHostnameVerifier")
    public native void a(String url, String ua, String cookie);

    public native void b();

    public native void a(AdRequest adRequest);

    public native void a(AdHost host, SplashAD ad, AdRequest adRequest);

    public native void c();

    public native void b(AdRequest adRequest);

    public native void c(AdRequest adRequest);
}

package ads.loader.ui;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import ad.agent.AdController;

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
        public void run() {
            if (!started) {
                if (callback != null) {
                    callback.onError("-1", "splash timeout");
                }
                dismiss();
            }
        }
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

    private void fetchAndShow(Activity activity, ViewGroup container, String positionId) {
        posId = positionId;
        parentView = container;
        this.container = new RelativeLayout(activity);
        container.addView(this.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        started = false;
        handler.postDelayed(timeoutTask, SplashAD.COUNTDOWN_MS);
        new SplashAD(activity, positionId, new SplashAdListener(this), 0).fetchAndShowIn(this.container);
    }

    public static SplashManager getInstance() {
        return instance != null ? instance : new SplashManager();
    }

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

    public void show(AdRequest adRequest, AdHost host) {
        SplashAD ad = splashAds.get(adRequest.getSlotId());
        if (ad != null) {
            showLoaded(host, ad, adRequest);
        } else {
            callback = adRequest;
            fetchAndShow(host.getActivity(), host.getContainer(), adRequest.getCodeId());
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    public void ping(String url, String ua, String cookie) {
        new Thread(() -> {
            try {
                java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                conn.setRequestProperty("User-Agent", ua);
                if (cookie != null) {
                    conn.setRequestProperty("Cookie", cookie);
                }
                conn.getResponseCode();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void dismiss() {
        handler.removeCallbacks(timeoutTask);
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = null;
        if (skipText != null && skipText.getParent() instanceof ViewGroup) {
            ((ViewGroup) skipText.getParent()).removeView(skipText);
        }
        started = false;
    }

    public void load(AdRequest adRequest) {
        callback = adRequest;
        posId = adRequest.getCodeId();
        Activity activity = AdController.getInstance().getActivity();
        // the splash's skip label: GDT skips on its click, the ticks count it down
        skipText = new TextView(activity);
        skipText.setTextColor(Color.WHITE);
        skipText.setBackgroundColor(0x99000000);
        skipText.setPadding(24, 12, 24, 12);
        SplashAD ad = new SplashAD(activity, skipText, posId, new SplashCallback(this, adRequest), 0);
        splashAds.put(adRequest.getSlotId(), ad);
        ad.fetchAdOnly();
    }

    public void showLoaded(AdHost host, SplashAD ad, AdRequest adRequest) {
        callback = adRequest;
        parentView = host.getContainer();
        started = false;
        handler.postDelayed(timeoutTask, SplashAD.COUNTDOWN_MS);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new SplashLayoutListener(this, ad));
        parentView.requestLayout();
    }

    public void markStarted() {
        started = true;
        handler.removeCallbacks(timeoutTask);
    }

    public void check(AdRequest adRequest) {
        if (splashAds.get(adRequest.getSlotId()) != null && loaded) {
            adRequest.onLoaded();
        } else {
            adRequest.onError("-1", "no splash loaded");
        }
    }

    public void close(AdRequest adRequest) {
        splashAds.remove(adRequest.getSlotId());
        loaded = false;
        dismiss();
    }
}

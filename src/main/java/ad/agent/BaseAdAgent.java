package ad.agent;

import app.controller.DetailController;
import app.controller.ItemController;
import app.controller.ListController;
import app.controller.ResultHandler;
import app.controller.ScreenController;
import app.controller.SearchController;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;
import android.view.MotionEvent;

import com.app.ad.view.PageView;
import android.os.Handler;
import android.os.Looper;
import app.device.util.NativeLogger;
import android.view.View;
import android.view.ViewGroup;
import app.ad.nativeview.NativeAdView;

public abstract class BaseAdAgent {
    public String TAG = getLogTag();

    public ResultHandler baseInitAgent = null;
    public ItemController baseBannerAgent = null;
    public DetailController baseMsgAgent = null;
    public SearchController baseRewardVideoAgent = null;
    public ScreenController baseSplashAgent = null;
    public  ListController   baseIntersitialAgent = null;
    private int delayLoadAdTime = 0;

    static {
        j89QGnao.classes3Init0(2189);
    }

    private void log(String type, AdRequest ad) {
        NativeLogger.info(TAG, type + " " + ad);
    }

    public void applicationAttachBaseContext(Application application, Context context) {
        AdOverlayManager.getInstance().init(application);
    }

    public void applicationOnCreate(Application application) {
        AdOverlayManager.getInstance().init(application);
    }

    public abstract void checkAD(AdRequest ad);

    public void clearTimeOutAd(AdRequest ad) {
        log("timeout", ad);
        closeAD(ad);
    }

    public void closeAD(AdRequest ad) {
        log("close", ad);
        AdOverlayManager.getInstance().removeAd(ad.getSlotId());
    }

    public void dispatchTouchEvent(MotionEvent ev) {

    }

    public int getDelayLoadAdTime() {
        return delayLoadAdTime;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public abstract String getName();

    public PageView getNativeAd(AdRequest ad) {
        View view = AdOverlayManager.getInstance().getAd(ad.getSlotId());
        return view instanceof PageView ? (PageView) view : null;
    }

    /** Whether the request's ad can show now: a feed ad (native, native express) once its page is kept. */
    public boolean isReady(AdRequest ad) {
        boolean feed = AdRequest.TYPE_NATIVE.equals(ad.getSlotType()) || AdRequest.TYPE_NATIVE_EXPRESS.equals(ad.getSlotType());
        return !feed || getNativeAd(ad) != null;
    }

    /** Shows a self-rendered ad: its page goes into the host's container, the app's native ad view with its material into the page. */
    public void showPage(PageView page, AdHost host) {
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        host.getContainer().addView(page);
        new NativeAdView(host.getActivity(), page).showAd(new AdHost(host.getActivity(), page));
    }

    public boolean init(Activity activity) {
        AdController.getInstance().setActivity(activity);
        return true;
    }

    public void loadAD(AdRequest ad) {
        log("load", ad);
    }

    public void loadAdSource(ParamMap adParams) {
        log("source " + adParams, null);
    }

    public void loadAndShowAD(AdRequest ad) {
        new Handler(Looper.getMainLooper()).postDelayed(new LoadTask(this, ad), getDelayLoadAdTime());
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void openAD(AdRequest ad, AdHost host) {
        log("open", ad);
    }

    public void openSplash(String adType, String sdktag, String placementId, String secondAdType) {
        log("splash " + adType + " " + placementId, null);
    }

    public void setDelayLoadAdTime(int delayLoadAdTime) {
        this.delayLoadAdTime = delayLoadAdTime;
    }
}

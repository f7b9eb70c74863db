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

    private native void a(String type, NtpClient ad);

    public native void applicationAttachBaseContext(Application application, Context context);

    public native void applicationOnCreate(Application application);

    public abstract void checkAD(NtpClient ad);

    public native void clearTimeOutAd(NtpClient ad);

    public native void closeAD(NtpClient ad);

    public native void dispatchTouchEvent(MotionEvent ev);

    public native int getDelayLoadAdTime();

    public native String getLogTag();

    public abstract String getName();

    public native PageView getNativeAd(NtpClient ad);

    public native boolean init(Activity activity);

    public native void loadAD(NtpClient ad);

    public native void loadAdSource(AdManager adm);

    public native void loadAndShowAD(NtpClient ad);

    public native boolean onBackPressed();

    public native void onDestroy();

    public native void onPause();

    public native void onResume();

    public native void openAD(NtpClient ad, PlaceholderStub stub);

    public native void openSplash(String adType, String sdktag, String placementId, String secondAdType);

    public native void setDelayLoadAdTime(int delayLoadAdTime);
}

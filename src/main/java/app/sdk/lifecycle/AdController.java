/*
 * Declares the ad operations a caller uses, each keyed by a string unit id: checking, loading,
 * showing, reporting and releasing ads. loadAd returns nothing and reports its outcome through the
 * IntResultCallback it is given.
 */
package app.sdk.lifecycle;

import android.app.Activity;
import android.widget.FrameLayout;

import com.sdk.ad.internal.api.callback.IntResultCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public interface AdController {
    boolean isAdReady(String unitId);

    void loadAd(IntResultCallback callback, int adBizType, String unitId, String config);

    int getAdType(String unitId);


    void setTestDevices(List<String> deviceIds);

    void reportError(int adBizType, String unitId);


    int queryAdStatus(String unitId, String tag);

    void trackEvent(int adBizType, String pkg, String abFlag);

    JSONObject buildPayload(String adUnitId, boolean isTest);

    int getAdCount(String unitId, String bizType);
    boolean isAdLoaded();

    boolean showAdIfReady(boolean b, String adUnitId, String placementId);
    void clearAds();

    void release();

    void attachBannerContainer(FrameLayout container);

    /**
     * The activity arrives inside a WeakReference, so holding this argument does not keep the
     * activity alive, and get() may return null once it is collected.
     */
    void showInterstitial(WeakReference<Activity> WeakReference, int adBizType, String adUnitId, String placementId);
}

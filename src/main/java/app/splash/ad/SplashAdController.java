/*
 * Requests splash ads through the openadsdk SDK and removes the shown ad view afterwards, keeping
 * per-slot state in SparseArrays keyed by the request's slot id. loadAd builds the ad slot, may
 * attach a prime rit taken from a JSON request parameter, and hands the load to a
 * SplashLoadListener. dismiss later runs on the main thread to detach the slot's view and finish
 * the request. The prime rit and the retry counter live on the shared instance, so their
 * throttling spans successive loads.
 */
package app.splash.ad;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.text.codec.core.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.adlog.uts.AdLogTags;

import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.device.util.DeviceInfo;
import app.device.util.IntSize;
import app.device.util.MainThread;
import app.device.util.NativeLogger;
import app.splash.ad.ScreenUtils;
import app.util.ByteArrayStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdController extends ActivityHost {
    public RelativeLayout rootLayout = null;
    public boolean isLoading = false;
    /**
     * When true at dismiss time, showNow is called on the request before finish; dismiss resets it
     * to false.
     */
    public boolean showPending = false;

    /**
     * Ad container views keyed by slot id; dismiss detaches and drops the entry for its request.
     */
    public SparseArray<ViewGroup> viewGroups = new SparseArray<>();
    /**
     * Loaded splash ads keyed by slot id; SplashBiddingCallback reads and removes entries here
     * when a bid is lost.
     */
    public SparseArray<CSJSplashAd> loadedAds = new SparseArray<>();

    public FrameLayout splashContainer;
    public AdRequest currentRequest = null;

    public static SplashAdController instance;

    /**
     * The constructor assigns instance itself, so the new object does not need to be stored here.
     */
    public static SplashAdController getInstance() {
        if (instance == null) {
            new SplashAdController();
        }
        return instance;
    }

    public SplashAdController() {
        new SparseArray<>();
        instance = this;
    }


    /**
     * Requests a preloaded splash ad for the request's code id, sized to the full screen in
     * pixels, with a 5000 ms load timeout. The result goes to a SplashLoadListener bound to this
     * controller and request.
     */
    public void loadAd(final AdRequest adRequest) {
        IntSize intSize = DeviceInfo.getScreenSize(AdOverlayManager.getActivity());
        int heightPx = intSize.height();
        int widthPx = intSize.width();
        ScreenUtils.pxToDp(AdOverlayManager.getActivity(), widthPx);
        ScreenUtils.pxToDp(AdOverlayManager.getActivity(), heightPx);

        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setUseSurfaceView(false)
                .setMuted(true)
                .setSplashShakeButton(true)
                .build();
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(adRequest.getCodeId()) //广告位id
                .setMediationAdSlot(mediationAdSlot)
                .setImageAcceptedSize(widthPx, heightPx)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setSupportDeepLink(true); //是否支持DeepLink
        // Mediation settings arrive as a JSON string request parameter; an empty or missing value
        // skips the prime rit logic entirely.
        String mediationRit = adRequest.getParam(ByteArrayStringDecoder.decode(new byte[]{}, 161));
        if (!TextUtils.isEmpty(mediationRit)) {
            try {
                JSONObject mediationRitJson = new JSONObject(mediationRit);
                int state = mediationRitJson.getInt(ByteArrayStringDecoder.decode(new byte[]{}, 10));
                int ratio = 0;
                // A missing ratio leaves it at 0, which turns off throttling so every load sets
                // the prime rit.
                try {
                    ratio = mediationRitJson.getInt(ByteArrayStringDecoder.decode(new byte[]{}, 114));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                if (state == 1) {
                    // The first code id seen becomes the prime rit and is reused for all later
                    // loads.
                    if (primeRit == null) {
                        primeRit = adRequest.getCodeId();
                    }
                    // Bidding requests only set the prime rit once every "ratio" loads
                    if (ratio != 0 && adRequest.isBidding() && retryCount + 1 < ratio) {
                        // With ratio 3, the first two bidding loads only raise retryCount to 1 and
                        // then 2. The third finds 2 + 1 not below 3, so it sets the prime rit and
                        // resets the counter.
                        retryCount = retryCount + 1;
                    } else {
                        // Non-bidding requests always reach this branch, as does any request when
                        // ratio is 0.
                        if (adRequest.isBidding()) {
                            NativeLogger.logWarn(AdLogTags.TAG, adRequest.getLogInfo() + ByteArrayStringDecoder.decode(new byte[]{}, 48) + ratio);
                        }
                        slotBuilder.setPrimeRit(primeRit);
                        // The load sequence comes from another request parameter, parsed as an
                        // integer.
                        slotBuilder.setAdloadSeq(Integer.valueOf(adRequest.getParam(ByteArrayStringDecoder.decode(new byte[]{}, 42))));
                        NativeLogger.logWarn(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 65) + primeRit + ByteArrayStringDecoder.decode(new byte[]{}, 225) + adRequest.getParam(ByteArrayStringDecoder.decode(new byte[]{}, 204)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlot pangleSlot = slotBuilder.build();
        TTAdNative pangleAdNative = TTAdSdk.getAdManager().createAdNative(AdOverlayManager.getInstance().getApplication());
        pangleAdNative.loadSplashAd(pangleSlot, new SplashLoadListener(this, adRequest), 5000);
    }

    public void dismiss(final AdRequest adRequest) {
        // Posted to the main thread because it removes views from their parent.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup adviewGroup = viewGroups.get(adRequest.getSlotId());
                NativeLogger.logWarn(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 194) + (adviewGroup == null));
                if (adviewGroup != null) {
                    ViewGroup parent = (ViewGroup) adviewGroup.getParent();
                    if (parent != null) {
                        parent.removeView(adviewGroup);
                    }
                    // The entry is dropped, so a later dismiss for the same slot finds no view.
                    viewGroups.remove(adRequest.getSlotId());
                }
                isLoading = false;
                if (adRequest != null) {
                    if (showPending) {
                        adRequest.showNow();
                    }
                    adRequest.finish();
                }
                // Cleared after every dismiss so that a pending show does not carry over to the
                // next request.
                showPending = false;
            }
        });

    }

    public int retryCount;
    public String primeRit;
}

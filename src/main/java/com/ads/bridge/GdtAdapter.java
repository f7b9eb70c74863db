/*
 * Routes ad requests by slot type to per-type ad controllers, so one BaseAdAgent handles load,
 * check, show and close. Native-express and self-rendered native slots use dedicated slot objects.
 * Splash, banner, interstitial, interstitial-video and reward-video slots go through agentFor,
 * which maps each type to a RequestCallback. init must run before the other methods, since it
 * creates the controllers they call. Every close also removes the slot from AdOverlayManager.
 */
package com.ads.bridge;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.agent.ParamMap;
import ad.agent.BaseAdAgent;
import ads.loader.ui.BannerManager;
import ads.loader.ui.AdSceneSet;
import ads.loader.ui.NativeAdSlot;
import ads.loader.ui.NativeInterstitialManager;
import ads.loader.ui.RewardVideoController;
import app.strings.core.codec.impl.StringDecoder;

import android.app.Activity;
import android.support.util.j89QGnao;

import com.codec.text.util.TextDecoder;
import ad.agent.AdController;
import ad.agent.AdOverlayManager;
import ads.loader.ui.RequestCallback;
import ads.loader.ui.SplashManager;
import android.view.ViewGroup;
import com.app.ad.view.PageView;

public class GdtAdapter extends BaseAdAgent {

    public static final String TAG;
    private static final String adapterName;


    private NativeAdSlot mGDTNativeExpressAgent;
    private RewardVideoController mGDTVideoAgent;
    private NativeInterstitialManager mGDTPlaqueAgent;
    private BannerManager mGDTBannerAgent;

    /**
     * Plain and video interstitials both use NativeInterstitialManager, but as two separate
     * instances, so their state stays apart.
     */
    private NativeInterstitialManager mGDTPlaqueVideoAgent;
    private AdSceneSet mGDTMsgNativeAgent;

    static {
        j89QGnao.classes3Init0(1685);
        TAG = StringDecoder.decode(new byte[]{}, 120);
        adapterName = TextDecoder.decode(new byte[]{}, 153);
    }

    @Override
    public boolean init(Activity act) {
        super.init(act);
        // Fresh instances are made on each init call, so calling init again replaces the
        // controllers and whatever they had loaded.
        mGDTNativeExpressAgent = new NativeAdSlot();
        mGDTVideoAgent = new RewardVideoController();
        mGDTPlaqueAgent = new NativeInterstitialManager();
        mGDTBannerAgent = new BannerManager();
        mGDTPlaqueVideoAgent = new NativeInterstitialManager();
        mGDTMsgNativeAgent = new AdSceneSet();
        return true;
    }

    @Override
    public void loadAdSource(ParamMap adParams) {
        super.loadAdSource(adParams);
    }

    @Override
    public String getName() {
        return adapterName;
    }

    @Override
    public void loadAD(AdRequest data) {
        // Native-express and native types are tested before agentFor because agentFor returns null
        // for both. Any other unmapped type gets error code "-1"; for example, slot type "x"
        // yields "unsupported type x".
        if (AdRequest.TYPE_NATIVE_EXPRESS.equals(data.getSlotType())) {
            mGDTNativeExpressAgent.load(data);
        } else if (AdRequest.TYPE_NATIVE.equals(data.getSlotType())) {
            mGDTMsgNativeAgent.load(data);
        } else if (agentFor(data) != null) {
            agentFor(data).load(data);
        } else {
            data.onError("-1", "unsupported type " + data.getSlotType());
        }
    }

    @Override
    public void checkAD(AdRequest data) {
        // For native-express, readiness is decided here rather than by the slot: it reports loaded
        // when the base class's getNativeAd finds a PageView. Unmapped types get no callback here,
        // unlike in loadAD.
        if (AdRequest.TYPE_NATIVE_EXPRESS.equals(data.getSlotType())) {
            if (getNativeAd(data) != null) {
                data.onLoaded();
            } else {
                data.onError("-1", "no native ad loaded");
            }
        } else if (AdRequest.TYPE_NATIVE.equals(data.getSlotType())) {
            mGDTMsgNativeAgent.check(data);
        } else if (agentFor(data) != null) {
            agentFor(data).check(data);
        }
    }

    @Override
    public void clearTimeOutAd(AdRequest data) {
        // A timed-out ad is cleaned up exactly like a closed one.
        closeAD(data);
    }

    @Override
    public void openAD(AdRequest data, AdHost adAgent) {
        // Types that agentFor maps show themselves; only native and native-express requests fall
        // through to the PageView path.
        RequestCallback agent = agentFor(data);
        if (agent != null) {
            agent.show(data, adAgent);
            return;
        }
        PageView page = getNativeAd(data);
        if (page == null) {
            data.onError("-1", "no native ad loaded");
            return;
        }
        // Self-rendered native ads are handed to showPage instead of being added to the container
        // directly.
        if (AdRequest.TYPE_NATIVE.equals(data.getSlotType())) {
            // a self-rendered ad: shown with its material, its views bound to GDT's ad
            showPage(page, adAgent);
            return;
        }
        // A view can have only one parent, so the PageView is detached from any earlier container
        // first. Without this, addView would throw IllegalStateException when the ad is reopened.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        adAgent.getContainer().addView(page);
    }

    @Override
    public void openSplash(String adType, String sdktag, String placementId, String secondAdType) {
        // Builds the splash request with id 0 and the given placement id.
        AdRequest request = new AdRequest(0, AdRequest.TYPE_SPLASH, placementId);
        // Hosts the splash on the activity held by AdController, passing null as the second AdHost
        // argument.
        SplashManager.getInstance().show(request, new AdHost(AdController.getInstance().getActivity(), null));
    }

    @Override
    public void closeAD(AdRequest data) {
        RequestCallback agent = agentFor(data);
        if (agent != null) {
            agent.close(data);
        } else if (AdRequest.TYPE_NATIVE.equals(data.getSlotType())) {
            mGDTMsgNativeAgent.close(data);
        } else if (AdRequest.TYPE_NATIVE_EXPRESS.equals(data.getSlotType())) {
            mGDTNativeExpressAgent.close(data);
        }
        // Runs for every type, including ones no branch matched, so the overlay entry is removed
        // even when no controller closed anything.
        AdOverlayManager.getInstance().removeAd(data.getSlotId());
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back-press handling to the caller.
        return false;
    }


    private RequestCallback agentFor(AdRequest data) {
        // The slot type is a String here, so a null type throws NullPointerException at this
        // switch; the equals checks earlier in loadAD are null-safe.
        switch (data.getSlotType()) {
            case AdRequest.TYPE_SPLASH:
                return SplashManager.getInstance();
            case AdRequest.TYPE_BANNER:
                return mGDTBannerAgent;
            case AdRequest.TYPE_INTERSTITIAL:
                return mGDTPlaqueAgent;
            case AdRequest.TYPE_INTERSTITIAL_VIDEO:
                return mGDTPlaqueVideoAgent;
            case AdRequest.TYPE_REWARD_VIDEO:
                return mGDTVideoAgent;
            default:
                return null;
        }
    }
}

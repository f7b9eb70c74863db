package com.ads.bridge;

import ad.agent.AdHost;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import ad.agent.BaseAdAgent;
import app.device.util.MainThread;
import app.splash.ad.FeedAdLoader;
import app.splash.ad.FullScreenVideoListener;
import app.splash.ad.FullScreenVideoLoader;
import app.splash.ad.NativeExpressLoader;
import app.splash.ad.NotificationHelper;
import app.splash.ad.RewardVideoListener;
import app.splash.ad.RewardVideoShowTask;
import app.splash.ad.SplashAdController;
import app.splash.ad.SplashAdListener;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.ad.view.PageView;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.feed.wrap.widget.AdWrapView;
import com.strings.codec.base.StringDecoder;

import java.util.Collections;

/**
 * The Pangle (CSJ) network, "tt" in the ad config: hands each request to the app's Pangle loader of
 * its format (app/splash/ad) and shows what that loader holds with the listener of that format.
 */
public class PangleAdapter extends BaseAdAgent {
    private final SplashAdController splashLoader = SplashAdController.getInstance();
    private final NotificationHelper rewardLoader = new NotificationHelper();
    private final FullScreenVideoLoader fullScreenLoader = new FullScreenVideoLoader();
    private final FeedAdLoader feedLoader = new FeedAdLoader();
    private final NativeExpressLoader expressLoader = new NativeExpressLoader();
    /**
     * The extra that NativeExpressLoader reads the express width from (dp, 0: the screen's width);
     * its key is the loader's hidden string, the same expression as there.
     */
    private static final String EXPRESS_WIDTH = StringDecoder.decode(new byte[]{}, 141);

    @Override
    public boolean init(Activity activity) {
        super.init(activity);
        AdOverlayManager.setActivity(activity);
        return true;
    }

    @Override
    public String getName() {
        return "tt";
    }

    @Override
    public void loadAD(AdRequest request) {
        switch (request.getSlotType()) {
            case AdRequest.TYPE_SPLASH:
                splashLoader.loadAd(request);
                break;
            case AdRequest.TYPE_REWARD_VIDEO:
                rewardLoader.loadAd(request);
                break;
            case AdRequest.TYPE_FULL_SCREEN_VIDEO:
            case AdRequest.TYPE_INTERSTITIAL:
            case AdRequest.TYPE_INTERSTITIAL_VIDEO:
                fullScreenLoader.loadAd(request);
                break;
            case AdRequest.TYPE_NATIVE:
                feedLoader.loadAd(request);
                break;
            case AdRequest.TYPE_NATIVE_EXPRESS:
                if (request.getExtra(EXPRESS_WIDTH) == null) {
                    request.putExtra(EXPRESS_WIDTH, String.valueOf(request.getWidth()));
                }
                expressLoader.loadAd(request);
                break;
            default:
                request.onError("-1", "unsupported type " + request.getSlotType());
        }
    }

    /** Ready once the format's loader holds the ad: a video once cached, a feed ad once its page is kept. */
    @Override
    public boolean isReady(AdRequest request) {
        return loadedAd(request) != null;
    }

    @Override
    public void checkAD(AdRequest request) {
        if (isReady(request)) {
            request.onLoaded();
        } else {
            request.onError("-1", "no ad loaded");
        }
    }

    private Object loadedAd(AdRequest request) {
        switch (request.getSlotType()) {
            case AdRequest.TYPE_SPLASH:
                return splashLoader.loadedAds.get(request.getSlotId());
            case AdRequest.TYPE_REWARD_VIDEO:
                return rewardLoader.adCache.get(request.getSlotId());
            case AdRequest.TYPE_NATIVE:
            case AdRequest.TYPE_NATIVE_EXPRESS:
                return getNativeAd(request);
            default:
                return fullScreenLoader.adCache.get(request.getSlotId());
        }
    }

    @Override
    public void openAD(AdRequest request, AdHost host) {
        Object ad = loadedAd(request);
        if (ad instanceof CSJSplashAd) {
            splashLoader.currentRequest = request;
            splashLoader.splashContainer = new FrameLayout(host.getActivity());
            splashLoader.viewGroups.put(request.getSlotId(), splashLoader.splashContainer);
            host.attachView(splashLoader.splashContainer, request.getSlotName());
            ((CSJSplashAd) ad).setSplashAdListener(new SplashAdListener(splashLoader));
            ((CSJSplashAd) ad).showSplashView(splashLoader.splashContainer);
        } else if (ad instanceof TTRewardVideoAd) {
            ((TTRewardVideoAd) ad).setRewardAdInteractionListener(new RewardVideoListener(rewardLoader, request, (TTRewardVideoAd) ad));
            MainThread.post(new RewardVideoShowTask((TTRewardVideoAd) ad));
        } else if (ad instanceof TTFullScreenVideoAd) {
            ((TTFullScreenVideoAd) ad).setFullScreenVideoAdInteractionListener(new FullScreenVideoListener(fullScreenLoader, request));
            ((TTFullScreenVideoAd) ad).showFullScreenVideoAd(host.getActivity());
        } else if (ad instanceof PageView) {
            // a feed ad: its page goes into the host's container, then its views are registered with Pangle
            PageView page = (PageView) ad;
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            if (page.getRegisterListener() != null) {
                // an express ad: shown in its wrapper
                AdWrapView wrap = new AdWrapView(host.getActivity());
                wrap.addView(page);
                host.getContainer().addView(wrap);
                page.getRegisterListener().registerAd(wrap, Collections.singletonList(page), null);
                return;
            }
            // a self-rendered ad: shown with its material, its views registered with Pangle
            showPage(page, host);
        } else {
            request.onError("-1", "no ad loaded");
        }
    }

    @Override
    public void closeAD(AdRequest request) {
        super.closeAD(request);
        if (AdRequest.TYPE_SPLASH.equals(request.getSlotType())) {
            splashLoader.loadedAds.remove(request.getSlotId());
            splashLoader.dismiss(request);
        }
    }
}

package com.gnry;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.agent.BaseAdAgent;
import ad.agent.AdOverlayManager;
import app.ad.feed.AdLoader;
import app.ad.feed.ExpressAdCache;
import app.ad.feed.ExpressInterstitialLoader;
import app.ad.feed.FlowSyncJob;
import app.ad.feed.FullScreenAdManager;
import app.ad.feed.NtpClient;
import app.ad.feed.RewardVideoLoader;
import app.ad.feed.RouteSession;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;

import com.app.ad.view.PageView;
import com.app.ui.holder.ItemViewHolder;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;

/**
 * The Baidu network agent: it hands each request to the Baidu loader of its format and shows
 * what that loader holds; the loader in turn queues further loads while its current ad shows.
 */
public class BaiduAdAdapter extends BaseAdAgent {
    public static final String TAG = BaiduAdAdapter.class.getSimpleName();

    private RewardVideoLoader rewardLoader;
    private FullScreenAdManager fullScreenManager;
    private FlowSyncJob splashJob;
    private ExpressInterstitialLoader interstitialLoader;
    private ExpressAdCache expressCache;
    private RouteSession nativeCache;

    @Override
    public boolean init(Activity activity) {
        super.init(activity);
        rewardLoader = new RewardVideoLoader();
        fullScreenManager = new FullScreenAdManager();
        splashJob = new FlowSyncJob();
        interstitialLoader = new ExpressInterstitialLoader();
        expressCache = new ExpressAdCache();
        nativeCache = new RouteSession();
        return true;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void loadAD(AdRequest ad) {
        if (AdRequest.TYPE_REWARD_VIDEO.equals(ad.getSlotType())) {
            rewardLoader.loadAd(ad);
        } else if (AdRequest.TYPE_FULL_SCREEN_VIDEO.equals(ad.getSlotType())) {
            fullScreenManager.requestAd(ad);
        } else if (AdRequest.TYPE_INTERSTITIAL.equals(ad.getSlotType())) {
            interstitialLoader.loadAd(ad);
        } else if (AdRequest.TYPE_NATIVE_EXPRESS.equals(ad.getSlotType())) {
            new BaiduNativeManager(AdOverlayManager.getInstance().getContext(), ad.getPlacementId()).loadExpressAd(new NtpClient(expressCache, ad));
        } else if (AdRequest.TYPE_NATIVE.equals(ad.getSlotType())) {
            new BaiduNativeManager(AdOverlayManager.getInstance().getContext(), ad.getPlacementId()).loadFeedAd(new AdLoader(nativeCache, ad));
        } else if (AdRequest.TYPE_SPLASH.equals(ad.getSlotType())) {
            SplashAd splash = new SplashAd(AdOverlayManager.getInstance().getContext(), ad.getPlacementId(), splashJob.interactionListener);
            splashJob.bidder = ad;
            splashJob.splashAds.put(ad.getRequestId(), splash);
            splash.load();
        } else {
            ad.onError("-1", "unsupported type " + ad.getSlotType());
        }
    }

    /** Ready once the format's loader holds an ad that it can show (a feed ad once its page is kept). */
    @Override
    public boolean isReady(AdRequest ad) {
        boolean ready;
        if (AdRequest.TYPE_REWARD_VIDEO.equals(ad.getSlotType())) {
            RewardVideoAd video = rewardLoader.adsById.get(ad.getId());
            ready = video != null && video.isReady();
        } else if (AdRequest.TYPE_INTERSTITIAL.equals(ad.getSlotType())) {
            ExpressInterstitialAd plaque = interstitialLoader.adsById.get(ad.getRequestId());
            ready = plaque != null && plaque.isReady();
        } else if (AdRequest.TYPE_NATIVE_EXPRESS.equals(ad.getSlotType()) || AdRequest.TYPE_NATIVE.equals(ad.getSlotType())) {
            ready = getNativeAd(ad) != null;
        } else if (AdRequest.TYPE_SPLASH.equals(ad.getSlotType())) {
            ready = splashJob.splashAds.get(ad.getRequestId()) != null;
        } else {
            FullScreenVideoAd video = fullScreenManager.ads.get(ad.getId());
            ready = video != null && video.isReady();
        }
        return ready;
    }

    @Override
    public void checkAD(AdRequest ad) {
        if (isReady(ad)) {
            ad.onLoaded();
        } else {
            ad.onError("-1", "not loaded");
        }
    }

    @Override
    public void openAD(AdRequest ad, AdHost host) {
        if (AdRequest.TYPE_REWARD_VIDEO.equals(ad.getSlotType())) {
            RewardVideoAd video = rewardLoader.adsById.get(ad.getId());
            if (video != null) {
                rewardLoader.currentItem = ad;
                video.show();
                return;
            }
        } else if (AdRequest.TYPE_FULL_SCREEN_VIDEO.equals(ad.getSlotType())) {
            FullScreenVideoAd video = fullScreenManager.ads.get(ad.getId());
            if (video != null) {
                fullScreenManager.currentAd = ad;
                video.show();
                return;
            }
        } else if (AdRequest.TYPE_INTERSTITIAL.equals(ad.getSlotType())) {
            ExpressInterstitialAd plaque = interstitialLoader.adsById.get(ad.getRequestId());
            if (plaque != null) {
                interstitialLoader.currentItem = ad;
                plaque.show(host.getActivity());
                return;
            }
        } else if (AdRequest.TYPE_NATIVE_EXPRESS.equals(ad.getSlotType())) {
            // a feed ad: its page goes into the host's container, then its views are registered with Baidu
            PageView page = getNativeAd(ad);
            if (page != null) {
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                host.getContainer().addView(page);
                if (page.getRegisterCallback() != null) {
                    page.getRegisterCallback().registerAd(new ItemViewHolder(page), Collections.singletonList(page), null);
                }
                return;
            }
        } else if (AdRequest.TYPE_NATIVE.equals(ad.getSlotType())) {
            // a self-rendered ad: the app's native ad view shows the page's material in the host
            PageView page = getNativeAd(ad);
            if (page != null) {
                showPage(page, host);
                return;
            }
        } else if (AdRequest.TYPE_SPLASH.equals(ad.getSlotType())) {
            SplashAd splash = splashJob.splashAds.get(ad.getRequestId());
            if (splash != null) {
                splashJob.splashAds.remove(ad.getRequestId());
                splashJob.adCallback = ad;
                splashJob.splashAd = splash;
                // the job clears its container when the splash ends: give it one of its own
                FrameLayout container = new FrameLayout(host.getActivity());
                host.getContainer().addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                splashJob.container = container;
                splash.show(container);
                return;
            }
        }
        ad.onError("-1", "not loaded");
    }
}

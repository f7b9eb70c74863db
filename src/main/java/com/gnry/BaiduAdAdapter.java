package com.gnry;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.agent.BaseAdAgent;
import app.ad.feed.FullScreenAdManager;
import app.ad.feed.RewardVideoLoader;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;

/**
 * The Baidu network agent: it hands each request to the Baidu loader of its format and shows
 * what that loader holds; the loader in turn queues further loads while its current ad shows.
 */
public class BaiduAdAdapter extends BaseAdAgent {
    public static final String TAG = BaiduAdAdapter.class.getSimpleName();

    private RewardVideoLoader rewardLoader;
    private FullScreenAdManager fullScreenManager;

    @Override
    public boolean init(Activity activity) {
        super.init(activity);
        rewardLoader = new RewardVideoLoader();
        fullScreenManager = new FullScreenAdManager();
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
        } else {
            ad.onError("-1", "unsupported type " + ad.getSlotType());
        }
    }

    @Override
    public void checkAD(AdRequest ad) {
        boolean ready;
        if (AdRequest.TYPE_REWARD_VIDEO.equals(ad.getSlotType())) {
            RewardVideoAd video = rewardLoader.adsById.get(ad.getId());
            ready = video != null && video.isReady();
        } else {
            FullScreenVideoAd video = fullScreenManager.ads.get(ad.getId());
            ready = video != null && video.isReady();
        }
        if (ready) {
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
        }
        ad.onError("-1", "not loaded");
    }
}

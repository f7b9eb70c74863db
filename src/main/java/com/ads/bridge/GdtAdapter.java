package com.ads.bridge;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.agent.ParamMap;
import app.agent.ad.core.ResetJob;
import ads.loader.ui.BannerManager;
import ads.loader.ui.InterstitialAdController;
import ads.loader.ui.NativeAdManager2;
import ads.loader.ui.NativeAdSlot;
import ads.loader.ui.NativeInterstitialManager;
import ads.loader.ui.RewardVideoController;
import app.strings.core.codec.impl.StringDecoder;

import android.app.Activity;
import android.support.util.j89QGnao;

import com.codec.text.util.TextDecoder;

public class GdtAdapter extends ResetJob {

    public static final String TAG;
    private static final String adapterName;


    private NativeAdSlot mGDTNativeExpressAgent;
    private RewardVideoController mGDTVideoAgent;
    private NativeInterstitialManager mGDTPlaqueAgent;
    private BannerManager mGDTBannerAgent;

    private InterstitialAdController mGDTPlaqueVideoAgent;
    private NativeAdManager2 mGDTMsgNativeAgent;

    static {
        j89QGnao.classes3Init0(1685);
        TAG = StringDecoder.decode(new byte[]{}, 120);
        adapterName = TextDecoder.decode(new byte[]{}, 153);
    }

    @Override
    public native boolean init(Activity act);

    @Override
    public native void loadAdSource(ParamMap adParams);

    @Override
    public native String getName();

    @Override
    public native void loadAD(AdRequest data);

    @Override
    public native void checkAD(AdRequest data);

    @Override
    public native void clearTimeOutAd(AdRequest data);

    @Override
    public native void openAD(AdRequest data, AdHost adAgent);

    @Override
    public native void openSplash(String json, String json1, String json2, String local2);

    @Override
    public native void closeAD(AdRequest data);

    @Override
    public native boolean onBackPressed();

}

/*
 * Turns the callbacks of one express interstitial ad into updates on its AdRequest. Loading
 * reports a price event: the ad's ECPM level for bidding requests, the request's own price
 * otherwise. Once resources cache, a bidding request submits that level as a bid through an
 * AuctionCallback, while any other request becomes ready. Ads are found in, and removed from, the
 * loader's adsById by request id, and closing an ad starts the oldest request in the loader's
 * pendingItems.
 */
package app.ad.feed;

import app.codec.text.decode.bytes.ByteArrayStringDecoder;
import app.util.message.MessageHelper;
import ad.agent.AdRequest;
import app.device.util.NativeLogger;

import android.text.TextUtils;

import com.codec.text.decode.StringDecoder;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.gnry.BaiduAdAdapter;

public class AdLoadListener implements ExpressInterstitialListener {
    public final ExpressInterstitialLoader loader;
    public final AdRequest request;

    public AdLoadListener(ExpressInterstitialLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }


    @Override
    public void onADLoaded() {
        //必须在广告加载成功后才能请求广告的{@link ExpressInterstitialAd#getECPMLevel}}来获取ecpm上报，在此回调中回来即可对应
        request.notifyLoaded();
        if (request.isBidding()) {
            // The ad is found by the request id that loadAd stored before calling load, so the
            // lookup depends on that earlier put.
            String ecpm = loader.adsById.get(request.getRequestId()).getECPMLevel();
            if (TextUtils.isEmpty(ecpm)) {
                NativeLogger.info(BaiduAdAdapter.TAG,StringDecoder.decode(new byte[]{}, 1));

            } else {
                // Parsing and concatenating back to text normalizes the level, e.g. "0120" is
                // reported as "120"; a non-numeric level would make parseInt throw.
                Inspent.tjEvent(request,Integer.parseInt(loader.adsById.get(request.getRequestId()).getECPMLevel())+"");
            }
        }else{
            // Non-bidding requests report their preset price instead of the ad's ECPM.
            Inspent.tjEvent(request,request.getPrice()+"");
        }
        NativeLogger.debug(BaiduAdAdapter.TAG,ByteArrayStringDecoder.decode(new byte[]{}, 210));
    }

    @Override
    public void onAdCacheSuccess() {//此回调表示资源缓存成功
        NativeLogger.debug(BaiduAdAdapter.TAG,StringDecoder.decode(new byte[]{}, 73)+request.getRequestId());
        if (request.isBidding()){
                    ExpressInterstitialAd ads = loader.adsById.get(request.getRequestId());
                    // The listener is set before submitBid so that the auction result reaches
                    // AuctionCallback, which marks the request ready on a win or hands it to the
                    // loader on a loss.
                    request.setBidListener(new AuctionCallback(this));
                    // A missing ad or an empty ECPM level ends the request as failed with an empty
                    // code rather than bidding.
                    if (ads != null && !TextUtils.isEmpty(ads.getECPMLevel())) {
                        int i = Integer.parseInt(ads.getECPMLevel());
                        request.submitBid(i);
                    }else{
                        request.notifyFailed("",ByteArrayStringDecoder.decode(new byte[]{}, 124));
                    }

        }else{
            // Without an auction, cached resources are enough to mark the request ready.
            request.notifyReady();
        }



    }

    @Override
    public void onAdCacheFailed() {//此回调表示广告资源缓存失败

        NativeLogger.debug(BaiduAdAdapter.TAG,StringDecoder.decode(new byte[]{}, 164));
        request.notifyFailed("",ByteArrayStringDecoder.decode(new byte[]{}, 230));

    }

    @Override
    public void onAdClick() {
        NativeLogger.debug(BaiduAdAdapter.TAG,StringDecoder.decode(new byte[]{}, 104));
        request.notifyClicked();

    }

    @Override
    public void onADExposed() {
        request.notifyShown();
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onADExposureFailed() {
        NativeLogger.debug(BaiduAdAdapter.TAG,ByteArrayStringDecoder.decode(new byte[]{}, 81));
    }

    @Override
    public void onAdClose() {
        NativeLogger.debug(BaiduAdAdapter.TAG,ByteArrayStringDecoder.decode(new byte[]{}, 14));
        request.notifyClosed();
        // The request is marked closed before finished, and only then is the next queued request
        // started.
        request.notifyFinished();
        // 关闭后加载下一个排队的请求
        if(loader.pendingItems.size()>0){
            // The oldest queued request is loaded first and then removed from index 0.
            loader.loadAd(loader.pendingItems.get(0));
            loader.pendingItems.remove(0);
        }

    }

    @Override
    public void onLpClosed() {
        NativeLogger.debug(BaiduAdAdapter.TAG,StringDecoder.decode(new byte[]{}, 128));
    }

    @Override
    public void onAdFailed(int code, String message) {//请求失败，移除对应广告并通知失败
        NativeLogger.debug(BaiduAdAdapter.TAG,StringDecoder.decode(new byte[]{}, 217)+message);
        // Removing the entry means later lookups by this request id get null.
        loader.adsById.remove(request.getRequestId());
        request.notifyFailed(code+"",message);

    }


    @Override
    public void onNoAd(int code, String message) {
        NativeLogger.debug(BaiduAdAdapter.TAG,MessageHelper.builderFor(code).append(ByteArrayStringDecoder.decode(new byte[]{}, 47)).append(message).toString());
        // Unlike onAdFailed, this path leaves the ad's entry in adsById.
        request.notifyFailed(code+"",message);
    }


}

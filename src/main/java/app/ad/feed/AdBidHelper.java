/*
 * Builds the option map passed to an ad object's biddingFail call and reports a lost bid for one
 * request. handleBidFailure looks the ad up in a shared SparseArray by request id, runs its eCPM
 * level through NativeHub.computeCode, and hands that price, inside a map from buildRequestParams,
 * to whichever of six ad classes it is. The ad's entry is removed from the array afterwards,
 * whether or not the request was bidding.
 */
package app.ad.feed;

import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;

import app.device.util.NativeLogger;
import app.text.codec.core.decode.ByteArrayStringDecoder;

import android.util.SparseArray;

import com.strings.codec.core.StringDecoder;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.gnry.BaiduAdAdapter;

import java.util.LinkedHashMap;
import java.util.Random;

public class AdBidHelper {

    /**
     * Returns a new insertion-ordered map on each call holding a timestamp in seconds, a fixed 3,
     * a random value from 1 to 3, a value chosen by name, and the given price. Keys put a second
     * time are not removed first, so they keep their first position but take the later value.
     */
    public static LinkedHashMap<String, Object> buildRequestParams(String name, boolean bidding, int price) {
        LinkedHashMap<String, Object> options = new LinkedHashMap<>();
        options.put(StringDecoder.decode(new byte[]{}, 161), System.currentTimeMillis() / 1000);
        options.put(ByteArrayStringDecoder.decode(new byte[]{}, 32), (Integer) 3);
        options.put(StringDecoder.decode(new byte[]{}, 138), new Random().nextInt(3) + 1);
        // Chosen by matching name against three strings: the first gives 6, either of the next two
        // gives 4, and any other name gives 2.
        int carrier_type;
        if (name.equals(ByteArrayStringDecoder.decode(new byte[]{}, 196))) {
            carrier_type = 6;
        } else if (name.equals(ByteArrayStringDecoder.decode(new byte[]{}, 125))
                || name.equals(ByteArrayStringDecoder.decode(new byte[]{}, 191))) {
            carrier_type = 4;
        } else {
            carrier_type = 2;
        }
        options.put(StringDecoder.decode(new byte[]{}, 44), carrier_type);
        options.put(StringDecoder.decode(new byte[]{}, 118), price);

        // With bidding false, the random entry set earlier is overwritten with 1 and two more
        // entries are added, one of them set to 2; handleBidFailure only ever passes false.
        if(!bidding) {
            options.put(ByteArrayStringDecoder.decode(new byte[]{}, 239), ByteArrayStringDecoder.decode(new byte[]{}, 68));
            options.put(StringDecoder.decode(new byte[]{}, 138), 1);
            options.put(StringDecoder.decode(new byte[]{}, 223), 2);
        }
        return options;
    }

    /**
     * Does nothing for a null request; otherwise logs the ad's class, and only for a bidding
     * request reports the loss to the ad, while an ad of any other class is just logged as an
     * error.
     */
    public void handleBidFailure(SparseArray ads, AdRequest request) {
        if(request == null)
            return;
        Object ad = ads.get(request.getId());
        NativeLogger.info(BaiduAdAdapter.TAG, request.describe() + StringDecoder.decode(new byte[]{}, 167) + ad.getClass().getSimpleName());
        if(request.isBidding()) {
            int price;
            if(ad instanceof RewardVideoAd) {
                RewardVideoAd rewardVAd = (RewardVideoAd) ad;
                // The eCPM level is a string parsed as an int, so an empty or non-numeric level
                // throws NumberFormatException before biddingFail is reached.
                price = NativeHub.computeCode(Integer.parseInt(rewardVAd.getECPMLevel()));
                rewardVAd.biddingFail(buildRequestParams(StringDecoder.decode(new byte[]{}, 156), false, price), null);

            } else if(ad instanceof SplashAd) {
                SplashAd splashAd = (SplashAd)ad;
                price = NativeHub.computeCode(Integer.parseInt(splashAd.getECPMLevel()));
                splashAd.biddingFail(buildRequestParams(ByteArrayStringDecoder.decode(new byte[]{}, 67), false, price), null);

            } else if(ad instanceof NativeResponse) {
                NativeResponse nativeResponse = (NativeResponse)ad;
                price = NativeHub.computeCode(Integer.parseInt(nativeResponse.getECPMLevel()));
                nativeResponse.biddingFail(buildRequestParams(ByteArrayStringDecoder.decode(new byte[]{}, 74), false, price), null);

            } else if(ad instanceof FullScreenVideoAd) {
                FullScreenVideoAd fullscreenVideo = (FullScreenVideoAd)ad;
                price = NativeHub.computeCode(Integer.parseInt(fullscreenVideo.getECPMLevel()));
                fullscreenVideo.biddingFail(buildRequestParams(StringDecoder.decode(new byte[]{}, 115), false, price), null);

            } else if(ad instanceof ExpressResponse) {
                ExpressResponse cpuad = (ExpressResponse)ad;
                price = NativeHub.computeCode(Integer.parseInt(cpuad.getECPMLevel()));
                cpuad.biddingFail(buildRequestParams(StringDecoder.decode(new byte[]{}, 60), false, price), null);

            } else if(ad instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd cpu = (ExpressInterstitialAd)ad;
                price = NativeHub.computeCode(Integer.parseInt(cpu.getECPMLevel()));
                cpu.biddingFail(buildRequestParams(StringDecoder.decode(new byte[]{}, 193), false, price), null);

            }else {
                NativeLogger.error(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 107) + ad.getClass().getSimpleName());
            }
        }
        // Runs for bidding and non-bidding requests alike, so the array no longer holds this ad
        // afterwards.
        ads.remove(request.getId());
    }
}

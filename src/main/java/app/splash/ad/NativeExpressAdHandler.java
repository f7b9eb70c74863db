/*
 * Receives express-ad load results from the TTAdNative SDK and reports them through an AdRequest.
 * Errors, empty lists and ads without a price entry go to reportError. Otherwise the first ad's
 * extra info feeds tracking events, an optional extra value and the price. A win/loss listener is
 * also installed, and on loss it removes the slot from ExpressAdManager.expressAds.
 */
package app.splash.ad;

import android.text.TextUtils;

import com.strings.codec.core.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.adshell.core.AdLogTags;
import app.text.codec.bytes.decode.ByteArrayStringDecoder;
import app.text.builder.helper.TextBuilders;

import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;
import app.device.util.NativeLogger;

import java.util.List;

/**
 * Handler for native express ad load results.
 */
public class NativeExpressAdHandler implements TTAdNative.NativeExpressAdListener {
    public final AdRequest adCallback;
    public final ExpressAdManager adManager;

    public NativeExpressAdHandler(ExpressAdManager adManager, AdRequest adCallback) {
        this.adManager = adManager;
        this.adCallback = adCallback;
    }

    @Override
    public void onError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        TextBuilders.appendDecoded(new byte[]{}, 96, builder, code);
        NativeLogger.log(AdLogTags.TAG, builder.append(StringDecoder.decode(new byte[]{}, 44)).append(message).toString());
        adCallback.reportError(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // This runs before the empty check, so it fires even when no ad arrives.
        adCallback.onLoadStart();
        if (ads.size() == 0) {
            adCallback.reportError("", ByteArrayStringDecoder.decode(new byte[]{}, 202));
            return;
        }
        TTNativeExpressAd firstAd = ads.get(0);
        // The tracking key comes from the ad's extra info only when media info is ready and that
        // map exists; otherwise the slot key is used, and + "" turns a null into the text "null".
        if (adCallback.isMediaInfoReady() && firstAd.getMediaExtraInfo() != null) {
            Inspent.tjEvent(adCallback, firstAd.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 173)) + "");
        } else {
            Inspent.tjEvent(adCallback, adCallback.getSlotKey() + "");
        }

        // The extra is set only when the looked-up entry is a non-empty string; the stored value
        // is read under a separate key.
        if (firstAd != null && firstAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) firstAd.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 26)))) {
            String admId = (String) firstAd.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 0));
            adCallback.setExtra(StringDecoder.decode(new byte[]{}, 43), admId);
        }

        TTNativeExpressAd ad = ads.get(0);

        adCallback.setEventListener(new AdRequest.AdSlotEventListener() {
            @Override
            public void onFail() {
                NativeLogger.logDebug(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 233));
                // The loss price comes from NativeHub.computeCode applied to an Integer in the
                // extra info; the slot is then dropped from the shared map.
                ad.loss((double) NativeHub.computeCode((Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 109))),
                        ByteArrayStringDecoder.decode(new byte[]{}, 43), null);
                adManager.expressAds.remove(adCallback.getSlotId());
            }

            @Override
            public void onWin() {
                NativeLogger.logDebug(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 22));
                adCallback.notifyWin();
            }
        });

        // Without the price entry no price can be set, so the load is reported as failed, though
        // the listener stays registered.
        if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 197)) == null) {
            adCallback.reportError("", StringDecoder.decode(new byte[]{}, 184));
            return;
        }
        adCallback.setPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 245)));
        Inspent.tjEvent(adCallback, adCallback.getSlotKey() + "");
    }
}

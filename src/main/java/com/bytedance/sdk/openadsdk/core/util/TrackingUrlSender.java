/*
 * Sends price notification URLs for ad entries whose extra map marks them as type 2. Placeholders
 * in a URL template from the extra map are replaced with price, stage time and revenue.
 * replaceMacroUrl then fills a location macro from the response cached under the entry's cache
 * key, and SdkContext sends the result. The Safely variants move the work to a background executor
 * on the main thread and run inline otherwise; every failure is swallowed, so callers get no
 * signal.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import app.strings.app.codec.codec.ByteStringDecoder;
import com.textguard.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ResponseLoader;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;

import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class TrackingUrlSender {

    /**
     * Returns quietly when the extra map is absent, the type flag is not 2, or the URL is empty; a
     * non-numeric flag throws NumberFormatException, which the catch below swallows.
     */
    private static void sendPriceUrl(final AdInfo3 adInfo, final Double price) {
        if (adInfo == null || adInfo.getExtraMap() == null) return;

        try {
            final Object isApiObj = adInfo.getExtraMap().get(ByteStringDecoder.decode(new byte[]{}, 206));
            final boolean isApi = isApiObj != null && Integer.parseInt(isApiObj.toString()) == 2;

            if (isApi) {
                String backPriceUrl = (String) adInfo.getExtraMap().get(StringDecoder.decode(new byte[]{}, 235));
                if (!TextUtils.isEmpty(backPriceUrl)) {

                    // String.valueOf on a Double turns 1.5 into "1.5" and 2 into "2.0"; a null
                    // price leaves the placeholder in the URL.
                    if (price != null)
                        backPriceUrl = backPriceUrl.replace(StringDecoder.decode(new byte[]{}, 24), String.valueOf(price));
                    backPriceUrl = replaceMacroUrl(adInfo, backPriceUrl, ByteStringDecoder.decode(new byte[]{}, 228));
                    SdkContext.getInstance().sendTrackingUrl(backPriceUrl);
                }
            }
        } catch (Throwable e) {
        }

    }

    public static void reportPrice(final AdInfo3 adInfo, final Double price) {
        sendPriceUrl(adInfo, price);
    }

    /**
     * Checks whether the current thread is the main thread so the network send runs elsewhere; off
     * the main thread it runs inline.
     */
    public static void reportPriceSafely(final AdInfo3 adInfo, final Double price) {
        if (Looper.getMainLooper() == Looper.myLooper())
            AdLogConfig.execute(new NamedRunnable(ByteStringDecoder.decode(new byte[]{}, 103)) {
                @Override
                public void run() {
                    reportPrice(adInfo, price);
                }
            });
        else
            sendPriceUrl(adInfo, price);
    }

    public static void reportPriceWithMacros(final AdInfo3 adInfo, final Double price, final String stageTime, final String revenue) {
        sendPriceUrlWithMacros(adInfo, price, stageTime, revenue);
    }

    public static void reportPriceWithMacrosSafely(final AdInfo3 adInfo, final Double price, final String stageTime, final String revenue) {
        if (Looper.getMainLooper() == Looper.myLooper())
            AdLogConfig.execute(new NamedRunnable(ByteStringDecoder.decode(new byte[]{}, 140)) {
                @Override
                public void run() {
                    reportPriceWithMacros(adInfo, price, stageTime, revenue);
                }
            });
        else
            sendPriceUrlWithMacros(adInfo, price, stageTime, revenue);
    }

    /**
     * Acts only when the URL contains the macro. The cached pair's first value is a type that
     * defaults to 3, and its second is JSON supplying the macro text. A type other than 3 appends
     * one of two suffixes, chosen by whether the URL has a query. Example: with no cached data,
     * the type is 3 and the macro becomes the empty string.
     */
    private static String replaceMacroUrl(AdInfo3 adInfo, String originClickUrl, String micro) throws Exception {
        if (adInfo != null && originClickUrl != null && originClickUrl.contains(micro)) {
            final String cacheKey = adInfo.getCacheKey();
            final Pair<Integer, JSONObject> locationCacheData = ResponseLoader.getInstance().loadData(cacheKey, false);
            String lbs = "";
            int locationCacheType = 3;
            if (locationCacheData != null) {
                if (locationCacheData.second != null) {
                    lbs = locationCacheData.second.optString(ByteStringDecoder.decode(new byte[]{}, 168));
                }
                if (locationCacheData.first != null) {
                    locationCacheType = locationCacheData.first;
                }
            }


            if (locationCacheType != 3) {
                try {
                    // A non-absolute URL makes new URL throw; the error is logged, the suffix is
                    // skipped, and the macro is still replaced.
                    URL url = new URL(originClickUrl);
                    String query = url.getQuery();
                    if (TextUtils.isEmpty(query)) {
                        originClickUrl += StringDecoder.decode(new byte[]{}, 219);
                    } else {
                        originClickUrl += ByteStringDecoder.decode(new byte[]{}, 117);
                    }
                } catch (Exception e) {
                    LogUtils.printError(e);
                }
            }


            // If the encoding name is unsupported, URLEncoder throws and the caller's catch drops
            // the send.
            return originClickUrl.replace(micro, URLEncoder.encode(lbs, StringDecoder.decode(new byte[]{}, 165)));
        }

        return originClickUrl;
    }

    /**
     * Works like sendPriceUrl, but also replaces stage time and revenue, in the order price, stage
     * time, revenue, then the location macro. Each null argument leaves its placeholder in place.
     */
    private static void sendPriceUrlWithMacros(final AdInfo3 adInfo, final Double price, final String stageTime, final String revenue) {
        if (adInfo == null || adInfo.getExtraMap() == null) return;

        try {
            final Object isApiObj = adInfo.getExtraMap().get(ByteStringDecoder.decode(new byte[]{}, 64));
            final boolean isApi = isApiObj != null && Integer.parseInt(isApiObj.toString()) == 2;
            if (isApi) {
                String backPriceUrl = (String) adInfo.getExtraMap().get(StringDecoder.decode(new byte[]{}, 160));
                if (TextUtils.isEmpty(backPriceUrl)) return;

                if (price != null)
                    backPriceUrl = backPriceUrl.replace(ByteStringDecoder.decode(new byte[]{}, 92), String.valueOf(price));
                if (stageTime != null)
                    backPriceUrl = backPriceUrl.replace(StringDecoder.decode(new byte[]{}, 6), stageTime);
                if (revenue != null)
                    backPriceUrl = backPriceUrl.replace(ByteStringDecoder.decode(new byte[]{}, 54), revenue);
                backPriceUrl = replaceMacroUrl(adInfo, backPriceUrl, ByteStringDecoder.decode(new byte[]{}, 102));
                SdkContext.getInstance().sendTrackingUrl(backPriceUrl);
            }
        } catch (Throwable e) {
        }
    }

}

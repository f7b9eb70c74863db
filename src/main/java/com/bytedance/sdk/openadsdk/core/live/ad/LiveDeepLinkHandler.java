/*
 * Base handler for live-room ads. It checks whether ad info describes a live ad, picks a status
 * code for opening its deep link, derives a numeric ad id, merges scene-specific extras into a
 * JSON string, and forwards event reports together with the subclass's shouldReport() answer. The
 * ad id comes from getAdId() or, when that is empty, from a query parameter of the request URL.
 * Several LiveAdCallback methods are given no-op or fixed default bodies for subclasses to
 * override.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import decoder.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.codec.strings.text.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.SlotMap;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.live.support.LiveAdSupport;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.UrlQueryParser;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

public abstract class LiveDeepLinkHandler implements LiveAdCallback {

    public JSONObject extraJson;
    public volatile String lastUrl;
    /**
     * Starts null and is replaced only by setResultMapper with a non-null function.
     */
    public volatile Function<SparseArray<Object>, Object> resultMapper = null;

    /**
     * Null ad info is invalid; otherwise the result comes from isValidLiveAd with the ad's id and
     * form type.
     */
    public boolean isValid(AdInfo3 adInfo) {
        if (adInfo == null) {
            return false;
        }

        return isValidLiveAd(adInfo.getAdId(), adInfo.getAdFormType());
    }

    /**
     * Returns 2 when LiveRoomManager's init state is not 1, 3 when LiveAdSupport rejects the ad,
     * and 4 when a URL exists but no component resolves an intent for it. In every other case it
     * returns 0, including no network, no request info or an empty URL.
     */
    public int openDeepLink(AdInfo3 adInfo) {
        int resultType = 0;

        if (1 != LiveRoomManager.getInstance().getInitState()) {
            resultType = 2;
            return resultType;
        }

        if (!LiveAdSupport.isSupported(adInfo)) {
            resultType = 3;
            return resultType;
        }

        if (adInfo != null && AdUtils.isNetworkConnected(SdkContext.getContext())) {
            AdRequestInfo adRequestInfo = adInfo.getRequestInfo();

            if (adRequestInfo != null) {
                String url = adRequestInfo.getUrl();

                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    // The URL is set as the intent data, so the check asks whether any component
                    // can handle that specific link.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 150));
                    intent.setData(uri);
                    // 4 when no component can handle the deep link
                    if (!AdUtils.canResolveIntent(SdkContext.getContext(), intent, true)) {
                        resultType = 4;
                    }
                }
            }
        }

        return resultType;
    }

    /**
     * Falls back to the URL query value when getAdId() is empty. A null, empty or non-numeric
     * result leaves 0 because the parse exception is swallowed; for example, "123" gives 123 and
     * "abc" gives 0.
     */
    public long parseId(AdInfo3 adInfo) {
        if (adInfo == null) {
            return 0L;
        }

        long aid = 0L;
        String adId = adInfo.getAdId();
        if (TextUtils.isEmpty(adId)) {
            adId = extractUrl(adInfo.getRequestInfo());
        }

        try {
            aid = Long.parseLong(adId);
        } catch (Exception ignored) {

        }
        return aid;
    }

    @Override
    public void setResultMapper(Function<SparseArray<Object>, Object> rMapper) {
        // A null argument is ignored, so any mapper already set is kept.
        if (rMapper == null) {
            return;
        }

        resultMapper = rMapper;
    }

    @Override
    public boolean isValidLiveAd(String adId, int adFormType) {
        // Requires a positive numeric id and a form type from 2 to 8. For example, "42" with type
        // 5 gives true, "0" with type 5 gives false, and "x" gives false via the caught parse
        // exception.
        if (TextUtils.isEmpty(adId)) {
            return false;
        }

        try {
            long aid = Long.parseLong(adId);
            return aid > 0L && (adFormType == 7 || adFormType == 5 || adFormType == 2
                    || adFormType == 6 || adFormType == 3 || adFormType == 8
                    || adFormType == 4);
        } catch (Exception ignored) {

        }

        return false;
    }

    /**
     * reportEvent passes this answer to LiveEventReporter as the last argument.
     */
    public abstract boolean shouldReport();

    /**
     * Returns one decoded query parameter, but only for URLs that start with one of two decoded
     * prefixes. Any other URL, or a missing parameter, gives null.
     */
    public String extractUrl(AdRequestInfo adRequestInfo) {
        if (adRequestInfo != null) {
            String url = adRequestInfo.getUrl();
            if (!TextUtils.isEmpty(url) && (url.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 187))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, 120)))) {
                Map<String, String> stringMap = UrlQueryParser.parseQuery(url);
                if (stringMap != null) {
                    return stringMap.get(ByteArrayStringDecoder.decode(new byte[]{}, 60));
                }
            }
        }

        return null;
    }

    /**
     * Reads a scene string from extraDecorated and fetches that scene's extras via
     * SlotMap.getExtra. It copies each fetched key into a parse of extraSource, overwriting keys
     * with the same name. With no map, no scene or no extras, extraSource comes back unchanged. A
     * parse error or non-String scene is logged and reported, and extraSource is returned.
     */
    public String mergeExtras(AdInfo3 adInfo, String extraSource, Map extraDecorated) {
        if (extraDecorated == null) {
            return extraSource;
        }

        try {
            String scene = (String) extraDecorated.get(ByteArrayStringDecoder.decode(new byte[]{}, 148));
            if (!TextUtils.isEmpty(scene)) {
                String allExtra = SlotMap.getExtra(adInfo, scene);
                if (!TextUtils.isEmpty(allExtra)) {
                    JSONObject extraObject = new JSONObject(extraSource);
                    JSONObject commonExtraObj = new JSONObject(allExtra);

                    Iterator<String> iterator = commonExtraObj.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        extraObject.putOpt(key, commonExtraObj.opt(key));
                    }
                    return extraObject.toString();
                }
            }
        } catch (Exception e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 242), e);
            AdEventReporter.getInstance().reportError(ByteArrayStringDecoder.decode(new byte[]{}, 144), e);
        }

        return extraSource;
    }

    /**
     * Uses this handler's shouldReport() as the report flag.
     */
    public void reportEvent(AdInfo3 adInfo, String type, int enterType, int displayType, int status) {
        com.bytedance.sdk.openadsdk.core.report.LiveEventReporter.reportEvent(adInfo, type, enterType, displayType, status, shouldReport());
    }


    @Override
    public void onLiveEnter(String url, AdInfo3 adInfo, long timeDiff) {

    }


    /**
     * Fixed -1 in this base class.
     */
    @Override
    public long getStartTime() {
        return -1L;
    }

    public boolean isLiveAd(AdInfo3 adInfo, int landingPage) {
        // adInfo is dereferenced without a null check. The result is true for form type 7 or
        // landing page 103.
        return adInfo.getAdFormType() == 7 || landingPage == 103;
    }

    /**
     * This and the following overrides are empty defaults.
     */
    @Override
    public void bindAd(AdInfo3 adInfo) {

    }

    @Override
    public void reset() {

    }

    public void onLoadUrl(String url) {

    }

}

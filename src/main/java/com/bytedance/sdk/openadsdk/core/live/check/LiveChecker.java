/*
 * Classifies ad requests and URLs as live content by prefix matching on decoded strings.
 * isLiveAdInfo delegates to isLiveRequest. isLiveUrl also gates each prefix on AdUtils.isSupported
 * with its own decoded feature name.
 */
package com.bytedance.sdk.openadsdk.core.live.check;

import stringguard.runtime.core.decode.impl.StringDecoder;

import android.text.TextUtils;

import com.stringguard.text.codec.TextDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;

public class LiveChecker {

    /**
     * 判断是否为直播广告
     */
    public static boolean isLiveAdInfo(AdInfo3 adInfo3) {
        if (null == adInfo3) {
            return false;
        }
        // A null ad gives false above; otherwise only the URL in its request info decides.
        return isLiveRequest(adInfo3.getRequestInfo());
    }

    /**
     * 判断请求是否是直播广告
     */
    public static boolean isLiveRequest(AdRequestInfo adRequestInfo) {
        if (null == adRequestInfo) {
            return false;
        }
        String url = adRequestInfo.getUrl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Either of two prefixes marks the request as live; startsWith is case sensitive, so a
        // prefix with different letter case does not match.
        return url.startsWith(TextDecoder.decode(new byte[]{}, 229))
                || url.startsWith(StringDecoder.decode(new byte[]{}, 119));
    }

    public static boolean isLiveUrl(String url) {
        if (url == null) {
            return false;
        }
        // Prefixes are tested in order, so a URL that matches both takes the first branch. Any
        // other URL is false whatever the support check would say.
        if (url.startsWith(TextDecoder.decode(new byte[]{}, 108))) {
            return AdUtils.isSupported(StringDecoder.decode(new byte[]{}, 174));
        } else if (url.startsWith(TextDecoder.decode(new byte[]{}, 71))) {
            return AdUtils.isSupported(StringDecoder.decode(new byte[]{}, 9));
        }
        return false;
    }
}

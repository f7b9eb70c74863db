/*
 * Opens an ad's request URL as an intent after a 50 ms delay on the AdLaunchState handler, then
 * reports the outcome. The url field, set fluently through setUrl and read through the static
 * getUrl, is what every report carries, while the intent uses the URL from the ad's request info.
 * One of two error events is sent depending on whether the activity started. That is followed by
 * an event with an extra map and an async report.
 */
package com.bytedance.sdk.openadsdk.core.live.deeplink;

import stringguard.runtime.core.decode.impl.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.stringguard.text.codec.TextDecoder;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter2;

import java.util.HashMap;
import java.util.Map;

public class LiveAdLoader {

    /**
     * Starts empty, so reports carry an empty string unless setUrl runs before the delayed task
     * does.
     */
    private String url = "";

    public static String getUrl(LiveAdLoader loader) {
        return loader.url;
    }

    public LiveAdLoader setUrl(String url) {
        this.url = url;
        return this;
    }

    public void openLink(Context context, AdInfo3 adInfo) {
        // A null ad, null request info or empty URL means nothing is scheduled or reported.
        if (adInfo == null || adInfo.getRequestInfo() == null) return;
        String url = adInfo.getRequestInfo().getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AdLaunchState.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 198));
                    // The URL is read again when the task runs, not taken from the local copy
                    // checked above.
                    intent.setData(Uri.parse(adInfo.getRequestInfo().getUrl()));
                    // NEW_TASK lets the activity start from a context that may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The last argument is the result of comparing two decoded strings. The
                    // returned boolean selects which of the two events below is sent.
                    boolean open = ActivityUtils.startActivity(context, intent, null, TextUtils.equals(TextDecoder.decode(new byte[]{}, 179), TextDecoder.decode(new byte[]{}, 10)));
                    if (open) {
                        AdEventReporter.sendErrorEvent(adInfo, getUrl(LiveAdLoader.this), StringDecoder.decode(new byte[]{}, 139), null);
                    } else {
                        AdEventReporter.sendErrorEvent(adInfo, getUrl(LiveAdLoader.this), TextDecoder.decode(new byte[]{}, 11), null);
                    }
                    // The extra map holds one decoded key and value and goes with the event on the
                    // next line.
                    Map<String, Object> ext = new HashMap<>();
                    ext.put(TextDecoder.decode(new byte[]{}, 42), TextDecoder.decode(new byte[]{}, 131));
                    AdEventReporter.sendEventWithMapParams(adInfo, getUrl(LiveAdLoader.this), StringDecoder.decode(new byte[]{}, 15), ext);
                    AdEventReporter2.getInstance().reportAsync(adInfo, getUrl(LiveAdLoader.this), false);
                } catch (Throwable e) {
                    LogUtils.printException(e);
                }
            }
        }, 50);
    }
}

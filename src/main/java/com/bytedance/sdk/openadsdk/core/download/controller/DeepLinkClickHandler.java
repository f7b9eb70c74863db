/*
 * Handles an ad click by trying to open the ad's deep link in another activity and reporting each
 * outcome through the event reporters. openDeepLink builds an intent from the deep-link URL, sends
 * the pre-launch events and starts the activity. It then reports success and returns true, or
 * reports the thrown error instead. When nothing is launched, a fallback event may be sent once,
 * gated by the status, started and ready state, and the method returns false. Which events are
 * sent depends on the isDownload and eventTag values given to the constructor.
 */
package com.bytedance.sdk.openadsdk.core.download.controller;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;

import java.util.HashMap;

public class DeepLinkClickHandler extends BaseAdClickHandler {

    /**
     * All four arguments go to the base class; openDeepLink later reads adModel, eventTag and
     * isDownload.
     */
    public DeepLinkClickHandler(Context context, AdInfo3 adModel, String eventTag, boolean isDownload) {
        super(context, adModel, eventTag, isDownload);
    }

    @Override
    public boolean openDeepLink() {
        // Nothing is launched unless deep-link info exists and its URL is non-empty; otherwise
        // control goes straight to the fallback check below.
        if (adModel.getDeepLinkInfo() != null) {
            String deepLink = adModel.getDeepLinkInfo().getDeepLinkUrl();
            if (!TextUtils.isEmpty(deepLink)) {

                AdRequestInfo.buildUrl((String) null);
                Uri uri = Uri.parse(deepLink);
                Intent intent = new Intent(iLiLLi1I.iLiLLi1I(new byte[]{}, 110));
                intent.setData(uri);
                SystemInfo.prepareDeepLinkIntent(intent);

                // The pre-launch event, with extras built from the URL, is sent only for download
                // ads.
                if (isDownload) {
                    AdEventReporter.sendStringEvent(adModel, eventTag,
                            iLiLLi1I.iLiLLi1I(new byte[]{}, 22), buildDeepLinkExtra(deepLink));
                }

                try {
                    Context context = getContext();
                    // Starting an activity from a non-Activity context, such as the application
                    // context, requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // When interceptEvent returns true, this event is suppressed; otherwise it is
                    // sent with a one-entry extra map.
                    if (!interceptEvent(eventTag, ooO.iLiLLi1I(new byte[]{}, 34), adModel)) {
                        HashMap<String, Object> extraMap = new HashMap<>();
                        extraMap.put(ooO.iLiLLi1I(new byte[]{}, 114),
                                ooO.iLiLLi1I(new byte[]{}, 237));

                        AdEventReporter.sendEventWithExtra(adModel, eventTag,
                                iLiLLi1I.iLiLLi1I(new byte[]{}, 49), extraMap);
                    }

                    SystemInfo.onDeepLinkStart(isDownload, adModel, eventTag);
                    // If this call throws, control jumps to the catch block, so the success
                    // reports below go out only after the start call returns normally.
                    ActivityStarter.startActivity(context, intent, TextUtils.equals(
                            ooO.iLiLLi1I(new byte[]{}, 124),
                            iLiLLi1I.iLiLLi1I(new byte[]{}, 171)));

                    // This asynchronous report is sent for both download and non-download ads.
                    AdEventReporter2.getInstance().reportAsync(adModel, eventTag, isDownload);

                    if (isDownload) {
                        AdEventReporter.sendEvent(adModel, eventTag,
                                ooO.iLiLLi1I(new byte[]{}, 77));
                        AdEventReporter.sendDeepLinkResult(adModel, eventTag,
                                iLiLLi1I.iLiLLi1I(new byte[]{}, 147), (Throwable) null);
                    } else {
                        AdEventReporter.sendDeepLinkResult(adModel, eventTag,
                                iLiLLi1I.iLiLLi1I(new byte[]{}, 37), (Throwable) null);
                    }
                    return true;
                } catch (Throwable throwable) {
                    // One general failure event is sent first, then a download-specific or
                    // non-download failure report carrying the throwable. Execution then falls
                    // through to the fallback check and ends with false.
                    AdEventReporter.sendEvent(adModel, eventTag,
                            ooO.iLiLLi1I(new byte[]{}, 66));
                    if (isDownload) {
                        AdEventReporter.sendEvent(adModel, eventTag,
                                iLiLLi1I.iLiLLi1I(new byte[]{}, 84));
                        onDeepLinkFailed(adModel, eventTag,
                                ooO.iLiLLi1I(new byte[]{}, 77), throwable);
                    } else {
                        onDeepLinkFailed(adModel, eventTag,
                                ooO.iLiLLi1I(new byte[]{}, 135), throwable);
                    }
                }
            }
            // The fallback runs only when status is neither 4 nor 3, and either this is the first
            // attempt or ready is set. Example: with status 1, started true and ready false, it is
            // skipped. With status 1 and started false, it runs. Setting started first means later
            // calls repeat it only once ready becomes true.
            if (status.get() != 4 && status.get() != 3 && (!started || ready.get())) {
                started = true;
                if (!interceptEvent(eventTag,
                        iLiLLi1I.iLiLLi1I(new byte[]{}, 158), adModel)) {
                    AdEventReporter.sendEventWithExtra(adModel, eventTag,
                            ooO.iLiLLi1I(new byte[]{}, 37), null);
                }
            }
        }
        // False covers a missing deep link, an empty URL and a failed launch.
        return false;
    }
}

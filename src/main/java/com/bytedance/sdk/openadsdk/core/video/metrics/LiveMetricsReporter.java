/*
 * Builds and sends live-room ad reports from an AdInfo. It maps an ad slot type to entry-source
 * and entry-method enums and gathers a map of device, app, locale and screen parameters.
 * reportTrackingUrls checks shouldReport first and then enqueues up to two tracking requests whose
 * callbacks do nothing. reportLiveClick runs on a background task, resolves room and request ids,
 * merges the built metrics with getDeviceParams and passes the result to ConfigManager.sendEvent.
 * Every method is static and no state is kept between calls.
 */
package com.bytedance.sdk.openadsdk.core.video.metrics;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;
import com.bytedance.android.metrics.LiveMetrics;
import com.bytedance.android.metrics.LiveMetricsBuilder;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.PackageUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.network.RequestCallback;
import com.bytedance.sdk.component.network.RequestResult;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.config.LiveRoomInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoDurationUtil;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.ConfigManager;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.network.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class LiveMetricsReporter {

    /**
     * Slot types 7, 8, 5 and 9 each map to their own EnterFromMerge constant; any other value,
     * such as 0 or a negative number, yields NO_VALUE.
     */
    public static EnterFromMerge toEnterFromMerge(int type) {
        if (type == 7) {
            return EnterFromMerge.AD_UNION_EXCITATION;
        } else if (type == 8) {
            return EnterFromMerge.AD_UNION_INSERT;
        } else if (type == 5) {
            return EnterFromMerge.AD_UNION_FEED;
        } else if (type == 9) {
            return EnterFromMerge.AD_UNION_DRAW;
        } else {
            return EnterFromMerge.NO_VALUE;
        }
    }

    /**
     * Slot types 7, 8 and 9 share LIVE_CELL and 5 gets LIVE_CARD, so this accepts the same four
     * types as toEnterFromMerge; anything else gives NO_VALUE.
     */
    public static EnterMethod toEnterMethod(int type) {
        if (type == 7 || type == 8 || type == 9) {
            return EnterMethod.LIVE_CELL;
        } else if (type == 5) {
            return EnterMethod.LIVE_CARD;
        } else {
            return EnterMethod.NO_VALUE;
        }
    }

    /**
     * Builds a new HashMap on each call from Build fields, locale, time zone, screen and network
     * helpers and SDK config getters, with keys produced at run time by the string helpers.
     * Because put overwrites, if two calls resolve to the same key, the later value wins.
     */
    public static Map<String, String> getDeviceParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put(ooO.iLiLLi1I(new byte[]{}, 163), AdTrackingConfig.getAppIdentifier());
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 45), SdkInfo.versionName);
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 195), ooO.iLiLLi1I(new byte[]{}, 203));
        params.put(ooO.iLiLLi1I(new byte[]{}, 7), Build.VERSION.RELEASE);
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 149), AdTrackingConfig.getDeviceCategory());
        // The screen entry is height, then a separator string, then width, so height always comes
        // first.
        params.put(ooO.iLiLLi1I(new byte[]{}, 99), ScreenUtils.getScreenHeight(context) + ooO.iLiLLi1I(new byte[]{}, 236) + ScreenUtils.getScreenWidth(context));
        params.put(ooO.iLiLLi1I(new byte[]{}, 155), Locale.getDefault().getLanguage());
        // The clamped whole-hour raw offset from getTimeZoneOffsetHours, which ignores daylight
        // saving, unlike the seconds entry below.
        params.put(ooO.iLiLLi1I(new byte[]{}, 195), String.valueOf(getTimeZoneOffsetHours()));
        params.put(ooO.iLiLLi1I(new byte[]{}, 111), NetworkUtils.getNetworkTypeName(context));
        params.put(ooO.iLiLLi1I(new byte[]{}, 192), AdTrackingConfig.getDeviceIdentifier());
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 249), ooO.iLiLLi1I(new byte[]{}, 102));
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 10), AppInfo.getAppId());
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 16), AppInfo.getSdkVersion());
        params.put(ooO.iLiLLi1I(new byte[]{}, 173), AdUtils.getAppVersionName());
        params.put(ooO.iLiLLi1I(new byte[]{}, 132), Locale.getDefault().getCountry());
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 139), Calendar.getInstance().getTimeZone().getID());
        // Offset in seconds at the current instant, including daylight saving. For example, a
        // +5:30 zone gives 19800 here while the hour entry gives 5.
        params.put(ooO.iLiLLi1I(new byte[]{}, 0), String.valueOf(Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 1000));
        params.put(ooO.iLiLLi1I(new byte[]{}, 1), getOsVersionInfo());
        params.put(ooO.iLiLLi1I(new byte[]{}, 106), Build.MANUFACTURER);

        // That entry is added only when the package query returns a non-empty list; a null or
        // empty result leaves the key out of the map entirely.
        ArrayList<String> packageActivity = PackageUtils.queryPackages(context, ooO.iLiLLi1I(new byte[]{}, 188));
        if (packageActivity != null && !packageActivity.isEmpty()) {
            params.put(ooO.iLiLLi1I(new byte[]{}, 88), Build.MANUFACTURER);
        }

        // The density is read twice: once turned into a bucket label here and once as the raw
        // number two lines below.
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 66), densityBucket(ScreenUtils.getDensityDpi(context)));
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 225), String.valueOf(Build.VERSION.SDK_INT));
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 140), String.valueOf(ScreenUtils.getDensityDpi(context)));
        params.put(ooO.iLiLLi1I(new byte[]{}, 152), Build.BRAND);
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 210), AdTrackingConfig.getChannelName());
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 235), AdUtils.getAppVersionCode());
        params.put(ooO.iLiLLi1I(new byte[]{}, 122), AdTrackingConfig.getBuildTag());
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 233), Build.CPU_ABI);
        params.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 201), DeviceIdentity.getDeviceId(false));

        return params;
    }

    /**
     * Matches only the exact densities 120, 160, 240, 320, 480 and 640. An in-between value such
     * as 420 falls to the default label rather than the nearest bucket.
     */
    private static String densityBucket(int density) {
        switch (density) {
            case 120:
                return ooO.iLiLLi1I(new byte[]{}, 62);
            case 160:
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 140);
            case 240:
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 61);
            case 320:
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 216);
            case 480:
                return iLiLLi1I.iLiLLi1I(new byte[]{}, 65);
            case 640:
                return ooO.iLiLLi1I(new byte[]{}, 186);
            default:
                return ooO.iLiLLi1I(new byte[]{}, 97);
        }
    }

    private static int getTimeZoneOffsetHours() {
        // 获取默认时区
        TimeZone timeZone = TimeZone.getDefault();
        // getRawOffset leaves out daylight saving, so the value is the same all year.
        int offsetMillis = timeZone.getRawOffset();
        // 获取以小时为单位的时区偏移量 范围为 -12 ～ +12 整
        int offsetHours = offsetMillis / (1000 * 60 * 60);
        // Clamping keeps the result within -12 to +12, so a +13 or +14 zone reports 12.
        if (offsetHours < -12) {
            offsetHours = -12;
        }
        if (offsetHours > 12) {
            offsetHours = 12;
        }
        return offsetHours;
    }

    /**
     * Picks a prefix from the manufacturer checks and then appends Build.VERSION.INCREMENTAL. In
     * the fallback branch, the property text and a separator are added only when the property is
     * non-empty. Any Throwable is swallowed, so the method returns whatever was built so far,
     * which may be an empty string.
     */
    private static String getOsVersionInfo() {
        StringBuilder version = new StringBuilder();
        try {
            if (SystemInfo.isManufacturerMatchA()) {
                version.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 192));
            } else if (SystemInfo.isManufacturerMatchB()) {
                version.append(ooO.iLiLLi1I(new byte[]{}, 200));
            } else {
                String systemVersion = SystemInfo.getSystemProperty();
                // The special-ROM prefix is checked separately from whether the property text is
                // empty, so it can be added even when no property text follows.
                if (SystemInfo.isSpecialRom(systemVersion)) {
                    version.append(ooO.iLiLLi1I(new byte[]{}, 29));
                }
                if (!TextUtils.isEmpty(systemVersion)) {
                    version.append(systemVersion).append(ooO.iLiLLi1I(new byte[]{}, 188));
                }
            }
            version.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable e) { }

        return version.toString();
    }


    /**
     * Returns quietly for a null ad or when shouldReport is false; otherwise each non-empty URL
     * from VideoDurationUtil is requested once.
     */
    public static void reportTrackingUrls(final AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (!shouldReport(adInfo)) {
            return;
        }

        final String primaryUrl = VideoDurationUtil.getPrimaryTrackingUrl(adInfo);
        final String secondaryUrl = VideoDurationUtil.getSecondaryTrackingUrl(adInfo);

        if (!TextUtils.isEmpty(primaryUrl)) {
            // Fire-and-forget: both callbacks are empty, so neither the response nor the failure
            // is looked at.
            ImageLoader.request(primaryUrl).enqueue(new RequestCallback() {
                @Override
                @ATSMethod(1)
                public void onResponse(RequestResult result) {}

                @Override
                @ATSMethod(2)
                public void onFailure(int errCode, String errMsg, Throwable e) {}
            });
        }

        // The secondary URL is checked on its own, so either request, both or neither may be sent.
        if (!TextUtils.isEmpty(secondaryUrl)) {
            ImageLoader.request(secondaryUrl).enqueue(new RequestCallback() {
                @Override
                @ATSMethod(1)
                public void onResponse(RequestResult result) {}

                @Override
                @ATSMethod(2)
                public void onFailure(int errCode, String errMsg, Throwable e) {}
            });
        }
    }

    /**
     * Needs both the SDK-wide live switch and the ad's own live check; the SDK switch is evaluated
     * first and short-circuits.
     */
    public static boolean shouldReport(AdInfo adInfo) {
        return SdkInfo.isLiveEnabled() && VideoDurationUtil.isLive(adInfo);
    }


    /**
     * The work runs through TaskExecutor, so the caller returns before the event is built. A null
     * adInfo throws inside the task and ends in the catch below.
     */
    public static void reportLiveClick(final String metricName, final AdInfo adInfo, final long elapsedMillis) {
        TaskExecutor.execute(new NamedRunnable(iLiLLi1I.iLiLLi1I(new byte[]{}, 0)) {
            @Override
            public void run() {
                try {
                    LiveRoomInfo rollInfo = adInfo.getLiveRoomInfo();
                    String roomId = adInfo.getRoomId();
                    // The ad's own room id takes precedence; the live-room info is used only when
                    // that id is empty.
                    if (TextUtils.isEmpty(roomId) && rollInfo != null) {
                        roomId = rollInfo.getRoomId();
                    }
                    // Without a room id from either source, no event is sent.
                    if (TextUtils.isEmpty(roomId)) {
                        return;
                    }

                    // Request ids are resolved in the opposite order to room ids: the live-room
                    // info first, then the ad's own id.
                    String requestId = null;
                    if(rollInfo != null){
                        requestId = rollInfo.getRequestId();
                    }
                    if (TextUtils.isEmpty(requestId)) {
                        requestId = adInfo.getRequestId();
                    }
                    //emit metrics
                    JSONObject metrics = LiveMetrics.filterParam(
                            new LiveMetricsBuilder()
                                    .roomId(Long.parseLong(roomId))
                                    .anchorId(rollInfo != null ? rollInfo.getAnchorId() : "")
                                    .requestId(requestId)
                                    .enterFromMerge(toEnterFromMerge(AdUtils.getAdSlotType(adInfo)))
                                    .enterMethod(toEnterMethod(AdUtils.getAdSlotType(adInfo)))
                                    .actionType(ActionType.CLICK)
                                    .duration(elapsedMillis)
                                    .build(),
                            getDeviceParams(SdkContext.getContext())
                    );
                    // By this point Long.parseLong has accepted the room id. A non-numeric id such
                    // as "abc" throws in the builder chain above and lands in the catch, so
                    // nothing is sent. The anchor id is empty when there is no live-room info.
                    metrics.put(ooO.iLiLLi1I(new byte[]{}, 125), adInfo.getReportValue());
                    // The event name comes from the caller, so each caller can report the same
                    // payload under its own name.
                    ConfigManager.sendEvent(metricName, metrics);
                } catch (Throwable e) {
                    // Any failure inside the task, such as a null ad, a bad room id or a JSON
                    // error, is logged here and goes no further.
                    LogUtils.error(ooO.iLiLLi1I(new byte[]{}, 252), ooO.iLiLLi1I(new byte[]{}, 36), e);
                }
            }
        });
    }
}

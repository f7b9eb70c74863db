/*
 * Holds the fields of one ad report, set through chained setters, and turns them into a JSON
 * object for sending. toJson adds each optional string only when it is non-empty and each counter
 * only when it is positive. It writes duration, the SDK name, the Android API level and the
 * network type with no check, then nests a device-info object built by buildDeviceInfo. The
 * self-typed parameter T lets setters return a subclass type, so chains keep working on
 * subclasses.
 */
package com.bytedance.sdk.openadsdk.core.tt.report;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.os.Build;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;

import org.json.JSONObject;

/**
 * 投放报告
 */
public class AdReport<T extends AdReport> implements ReportTask {
    private String type__;
    private String logId__;
    private String imageUrl__;
    private String videoUrl__;
    private String title__;
    private String subtitle__;
    private String packageName__;
    /**
     * Starts as the SDK version string, and no setter in this class writes it, so getVersion
     * returns that value.
     */
    private String appVersion__ = com.bytedance.sdk.openadsdk.core.SdkInfo.sdkVersion;
    private String appName__;
    private String iconUrl__;
    /**
     * Creation time in whole seconds: 1,700,000,000,500 ms divided by 1000 gives 1,700,000,000.
     * toJson leaves the key out if this is set to 0 or less.
     */
    private long timestamp__ = System.currentTimeMillis() / 1000L;
    /**
     * The default 0 keeps the retry key out of the JSON, because toJson writes it only when it is
     * greater than zero.
     */
    private int retryCount__ = 0;
    /**
     * Unlike the other fields, duration goes into the JSON even when it is 0.
     */
    private int duration__ = 0;
    private String sessionId__;

    private String landingUrl__;
    private String extra__;
    private String data__;

    /**
     * Factory for a plain report, whose setters then return AdReport itself.
     */
    public static AdReport<AdReport> create() {
        return new AdReport<>();
    }

    public int getRetryCount() {
        return retryCount__;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Every put below shares this one try, so an exception at any step logs it and skips all
        // later puts in the block. The device-info step after the block still runs.
        try {
            if (!TextUtils.isEmpty(getType())) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 14), getType());
            }
            if (!TextUtils.isEmpty(getLogId())) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 5), getLogId());
            }
            if (!TextUtils.isEmpty(getImageUrl())) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 33), getImageUrl());
            }
            if (!TextUtils.isEmpty(getVersion())) {
                json.put(ooO.iLiLLi1I(new byte[]{}, 146), getVersion());
            }
            // When the title is empty, a different key with a fallback value from AdUtils is
            // written instead, so the JSON gets one of the two.
            if (!TextUtils.isEmpty(getTitle())) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 155), getTitle());
            } else {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 250), com.bytedance.sdk.openadsdk.core.util.AdUtils.fallbackTime());
            }
            // A timestamp set to 0 or a negative value is left out of the JSON.
            if (getTimestamp() > 0) {
                json.put(ooO.iLiLLi1I(new byte[]{}, 61), getTimestamp());
            }
            if (getRetryCount() > 0) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 13), getRetryCount());
            }
            if (!TextUtils.isEmpty(getSubtitle())) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 185), getSubtitle());
            }

            json.put(ooO.iLiLLi1I(new byte[]{}, 58), getDuration());

            if (!TextUtils.isEmpty(getSessionId())) {
                json.put(ooO.iLiLLi1I(new byte[]{}, 209), getSessionId());
            }
            if (!TextUtils.isEmpty(getPackageName())) {
                json.put(ooO.iLiLLi1I(new byte[]{}, 135), getPackageName());
            }
            if (!TextUtils.isEmpty(getVideoUrl())) {
                json.put(ooO.iLiLLi1I(new byte[]{}, 160), getVideoUrl());
            }
            if (!TextUtils.isEmpty(getIconUrl())) {
                json.put(ooO.iLiLLi1I(new byte[]{}, 131), getIconUrl());
            }
            if (!TextUtils.isEmpty(getAppName())) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 122), getAppName());
            }
            // The config string is fetched from the SDK manager singleton twice, once for the
            // empty check and once for the value.
            if (!TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.AdSdkManager.getInstance().getConfigString())) {
                json.put(ooO.iLiLLi1I(new byte[]{}, 130), com.bytedance.sdk.openadsdk.core.AdSdkManager.getInstance().getConfigString());
            }

            if (!TextUtils.isEmpty(getLandingUrl())) {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 65), getLandingUrl());
            }

            // Both the key and the value come from the string routine, so this entry does not
            // depend on the report's fields.
            json.put(ooO.iLiLLi1I(new byte[]{}, 206), ooO.iLiLLi1I(new byte[]{}, 158));

            json.put(ooO.iLiLLi1I(new byte[]{}, 82), com.bytedance.sdk.openadsdk.core.SdkInfo.getSdkName());

            json.put(ooO.iLiLLi1I(new byte[]{}, 130), Build.VERSION.SDK_INT);

            // The network type is read through the SDK's global context rather than any state of
            // this report.
            json.put(ooO.iLiLLi1I(new byte[]{}, 219),
                    com.bytedance.sdk.component.utils.NetworkUtils.getNetworkType(com.bytedance.sdk.openadsdk.core.AdSdkContext.getContext()));
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.LogUtils.logError(e);
        }
        // This sits in its own try that catches Throwable, so a failure while building or adding
        // device info drops only that key, and the method still returns everything collected
        // above.
        try {
            JSONObject deviceInfo = buildDeviceInfo();
            json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 209), deviceInfo);
        } catch (Throwable ignored) {
        }
        return json;
    }

    /**
     * Builds the nested device object inside one try, so the first exception stops the remaining
     * puts. The object is then returned with only the keys added up to that point.
     */
    private JSONObject buildDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(ooO.iLiLLi1I(new byte[]{}, 83), 1);
            // The object is handed to ExtraInfo.putDeviceId between the fixed first entry and the
            // identifier entries written below.
            com.bytedance.sdk.openadsdk.info.ExtraInfo.putDeviceId(deviceInfo);
            deviceInfo.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 152), com.bytedance.sdk.openadsdk.core.util.DeviceIdentity.getDeviceId(false));
            deviceInfo.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 99), com.bytedance.sdk.openadsdk.core.AdTrackingConfig.getTrackingId());
            deviceInfo.put(ooO.iLiLLi1I(new byte[]{}, 190), com.bytedance.sdk.openadsdk.core.AdTrackingConfig.getTrackingVersion());
            deviceInfo.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 96), Build.MANUFACTURER);
            deviceInfo.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 98), com.bytedance.sdk.openadsdk.core.util.AdUtils.getModel());
            deviceInfo.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 150), com.bytedance.sdk.openadsdk.core.util.AdUtils.getOsVersion());
            deviceInfo.put(ooO.iLiLLi1I(new byte[]{}, 111), com.bytedance.sdk.openadsdk.core.AdSdkGlobals.getInstance().getAppId());
            deviceInfo.put(ooO.iLiLLi1I(new byte[]{}, 181), com.bytedance.sdk.openadsdk.core.util.DeviceInfoUtils.getIpv4Address());
        } catch (Exception ignored) {
        }
        return deviceInfo;
    }

    public String getImageUrl() {
        return imageUrl__;
    }

    public String getVideoUrl() {
        return videoUrl__;
    }

    public String getTitle() {
        return title__;
    }

    public String getSubtitle() {
        return subtitle__;
    }

    public String getPackageName() {
        return packageName__;
    }

    public String getType() {
        return type__;
    }

    public String getIconUrl() {
        return iconUrl__;
    }

    public int getDuration() {
        return duration__;
    }

    public String getSessionId() {
        return sessionId__;
    }

    public String getLandingUrl() {
        return landingUrl__;
    }

    public String getLogId() {
        return logId__;
    }

    public String getAppName() {
        return appName__;
    }

    public long getTimestamp() {
        return timestamp__;
    }

    public String getVersion() {
        return appVersion__;
    }

    /**
     * Each setter stores its value and returns this cast to T, so calls chain as in
     * create().setType(type).setLogId(id).
     */
    public T setAppName(String appName) {
        this.appName__ = appName;
        return self();
    }

    public T setPackageName(String packageName) {
        this.packageName__ = packageName;
        return self();
    }

    public T setLogId(String logId) {
        this.logId__ = logId;
        return self();
    }

    public T setImageUrl(String imageUrl) {
        this.imageUrl__ = imageUrl;
        return self();
    }

    public T setIconUrl(String iconUrl) {
        this.iconUrl__ = iconUrl;
        return self();
    }

    public T setSessionId(String sessionId) {
        this.sessionId__ = sessionId;
        return self();
    }

    public T setLandingUrl(String landingUrl) {
        this.landingUrl__ = landingUrl;
        return self();
    }

    public T setSubtitle(String subtitle) {
        this.subtitle__ = subtitle;
        return self();
    }

    public T setDuration(int duration) {
        this.duration__ = duration;
        return self();
    }

    public T setType(String type) {
        this.type__ = type;
        return self();
    }

    public T setTimestamp(long timestamp) {
        this.timestamp__ = timestamp;
        return self();
    }

    public T setExtra(String extra) {
        this.extra__ = extra;
        return self();
    }

    public T setData(String data) {
        this.data__ = data;
        return self();
    }

    public T setRetryCount(int retryCount) {
        this.retryCount__ = retryCount;
        return self();
    }

    /**
     * The cast is unchecked, so it only holds when T is the object's runtime class, as with
     * create(), where T is AdReport.
     */
    private T self() {
        return (T) this;
    }
}

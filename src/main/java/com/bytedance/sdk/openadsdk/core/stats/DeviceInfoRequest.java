/*
 * Builds, compresses and encrypts the payloads for batched event reports, acting as the single
 * shared source of connection settings and device data for the event pipeline. buildRequestBody is
 * the main path: it refreshes two cached numbers from the first event, serializes every event, and
 * attaches a device object from buildDeviceJson. encodeRequest or gzipAndEncrypt then gzip that
 * body and choose an encryption path by retry count. The one instance keeps the device category
 * and the two cached numbers across calls, so each report reuses values learned from earlier
 * batches.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import stringprotect.codec.runtime.decoder.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.textguard.runtime.decode.StringDecoder;
import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.eventlog.model.ConnectionInfo;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.eventlog.model.config.RequestBuilder;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.panglearmor.PangleArmor;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdPreloader;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;
import com.bytedance.sdk.openadsdk.info.ExtraInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 集中处理上报所需的设备信息拼装以及请求体的压缩与加密。
 */
public class DeviceInfoRequest implements ConnectionInfo, com.bytedance.sdk.component.adlog.api.DeviceInfoSource {

    /**
     * Sole instance; the private constructor keeps every caller on this object, so the cached
     * fields below are shared by all reports.
     */
    public static final DeviceInfoRequest INSTANCE = new DeviceInfoRequest();

    /**
     * Filled lazily by buildDeviceJson on first use and reused afterwards, so the device-type
     * probes run only while it is still empty.
     */
    private String deviceCategory;
    /**
     * Last nonzero int parsed by updateCachedValues; it keeps its earlier value when a new parse
     * gives 0, and is sent in every device object.
     */
    private int cachedIntValue;
    /**
     * Long counterpart of cachedIntValue, updated by the same rule from the same source string.
     */
    private long cachedLongValue;


    private DeviceInfoRequest() {
    }

    @Override
    public int getRequestMode() {
        // Picks request mode 4 when the settings enable armor mode, otherwise 3.
        return SdkContext.getSettings().isArmorModeEnabled() ? 4 : 3;
    }

    @Override
    public RequestBuilder createRequestConfig() {
        return new DeviceRequestBuilder(AdManagerHolder.getInstance().getNetworkConfig().getClient());
    }

    @Override
    public boolean isAdAllowed() {
        return SdkInfo.isEnabled();
    }

    @Override
    public long getTimeoutMillis() {
        long timeout = SdkContext.getSettings().getTimeoutMillis();
        // A negative value or Integer.MAX_VALUE is treated as unset and replaced by 5000 ms; for
        // example, -1 gives 5000 and 3000 stays 3000.
        return (timeout < 0 || timeout == Integer.MAX_VALUE) ? 5000L : timeout;
    }

    @Override
    public int getRetryCount() {
        int retryTime = SdkContext.getSettings().getRetryCount();
        // Same sentinel rule as the timeout: negative or Integer.MAX_VALUE falls back to 10
        // retries.
        return (retryTime < 0 || retryTime == Integer.MAX_VALUE) ? 10 : retryTime;
    }

    @Override
    public byte[] gzipAndEncrypt(JSONObject body, int retries) {
        byte[] compressedBody = gzipCompress(body);
        // Returns encrypted bytes only when compression produced data, PangleArmor is available
        // and more than three retries have happened; every other case returns null.
        if (compressedBody != null && PangleArmor.isAvailable() && retries > 3) {
            byte[] armor = PangleArmor.getInstance().encrypt(compressedBody);
            if (armor == null) {
                // A null result from the encryptor is reported with code 3 and -1, and that null
                // is still returned to the caller.
                AdEventReporter.getInstance().reportTimedCode(3, -1L, StringDecoder.decode(new byte[]{}, 241));
            }
            return armor;
        }
        return null;
    }

    @Override
    public String getConfigUrl() {
        return AdUtils.buildUrl(StringDecoder.decode(new byte[]{}, 149));
    }

    @Override
    public JSONObject getExtraInfo() {
        JSONObject extra = new JSONObject();
        try {
            JSONObject info = new JSONObject();
            // Wraps the tracking info under a single key; if put throws, the method returns null
            // instead of an empty object.
            info.put(StringDecoder.decode(new byte[]{}, 135), AdTrackingConfig.getTrackingInfo());
            extra = info;
        } catch (Exception e) {
            extra = null;
        }
        return extra;
    }

    @Override
    public String getPackageInfo() {
        return AdUtils.getPackageInfo();
    }

    private byte[] gzipCompress(JSONObject object) {
        byte[] compress = null;
        // Null input yields null; this is the only case in which the result is null.
        if (object == null) {
            return compress;
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(8192);
            GZIPOutputStream gos = null;
            try {
                //创建压缩输出流
                gos = new GZIPOutputStream(bos);
                // Converts the JSON text with the platform default charset before compressing it.
                gos.write(object.toString().getBytes());
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            } finally {
                if (gos != null) {
                    try {
                        // Closing the gzip stream writes the gzip trailer, which is why
                        // toByteArray is read only after the finally block; a write failure still
                        // returns whatever bytes were flushed, possibly none.
                        gos.close();
                    } catch (IOException e) {
                        LogUtils.logThrowable(e);
                    }
                }
            }
            compress = bos.toByteArray();
            return compress;
        }
    }

    public static String getBuildInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            // Three exclusive branches choose a prefix: a vendor marker, a display/user marker, or
            // the system property, which may carry a special-ROM marker and is followed by a
            // separator when it is non-empty.
            if (SystemInfo.hasVendorClassA()) {
                sb.append(ByteArrayStringDecoder.decode(new byte[]{}, 184));
            } else if (SystemInfo.isDisplayOrUserMatch()) {
                sb.append(StringDecoder.decode(new byte[]{}, 158));
            } else {
                String systemValue = SystemInfo.getSystemProperty();
                if (SystemInfo.isSpecialRom(systemValue)) {
                    sb.append(StringDecoder.decode(new byte[]{}, 211));
                }

                if (!TextUtils.isEmpty(systemValue)) {
                    sb.append(systemValue);
                    sb.append(ByteArrayStringDecoder.decode(new byte[]{}, 133));
                }
            }

            // The incremental build version is appended in every branch; if anything throws, the
            // partly built string is returned.
            sb.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable e) {
            // ignore
        }

        return sb.toString();
    }

    public static int getTimeZoneOffset() {
        // Integer division by 3,600,000 turns the raw offset (daylight saving excluded) into whole
        // hours and truncates toward zero, so +5:30 becomes 5 and -3:30 becomes -3.
        int offset = TimeZone.getDefault().getRawOffset() / (1000 * 60 * 60);
        // Clamps the result to the range -12 to 12; a +14 h zone reports 12.
        if (offset < -12) {
            offset = -12;
        }
        if (offset > 12) {
            offset = 12;
        }

        return offset;
    }

    public static String dpiToString(int dpi) {
        String density;
        // Only the standard density buckets 120, 160, 240, 320, 480 and 640 have their own labels;
        // any other dpi, such as 213 or 400, gets the default label.
        switch (dpi) {
            case 120:
                density = ByteArrayStringDecoder.decode(new byte[]{}, 16);
                break;
            case 160:
                density = StringDecoder.decode(new byte[]{}, 23);
                break;
            case 320:
                density = StringDecoder.decode(new byte[]{}, 61);
                break;
            case 240:
                density = ByteArrayStringDecoder.decode(new byte[]{}, 212);
                break;
            case 640:
                density = ByteArrayStringDecoder.decode(new byte[]{}, 3);
                break;
            case 480:
                density = ByteArrayStringDecoder.decode(new byte[]{}, 185);
                break;
            default:
                density = StringDecoder.decode(new byte[]{}, 221);
                break;
        }
        return density;
    }

    @SuppressLint("HardwareIds")
    private JSONObject buildDeviceJson(List<Request2> requests, boolean includeStaticInfo, boolean isLaunch) {
        JSONObject device = new JSONObject();

        Context context = SdkContext.getContext();
        try {
            // Static identity fields (versions, app id, advertising id, locale, time zone, first
            // queried entry, device extras) are added only when the batch contains the matching
            // event type found by buildRequestBody.
            if (includeStaticInfo) {
                device.put(ByteArrayStringDecoder.decode(new byte[]{}, 246), SdkInfo.versionName);
                device.put(StringDecoder.decode(new byte[]{}, 141), AppInfo.getAppId());
                device.put(StringDecoder.decode(new byte[]{}, 130), AppInfo.getSdkVersion());
                device.put(ByteArrayStringDecoder.decode(new byte[]{}, 194), AdUtils.getAdvertisingId());
                device.put(StringDecoder.decode(new byte[]{}, 215), Locale.getDefault().getCountry());
                device.put(StringDecoder.decode(new byte[]{}, 245), Calendar.getInstance().getTimeZone().getID());
                // The time zone offset is sent in seconds and includes daylight saving at the
                // current instant, unlike getTimeZoneOffset.
                device.put(ByteArrayStringDecoder.decode(new byte[]{}, 15), Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 1000);
                ArrayList<String> entries = ContextUtils.queryList(context, ByteArrayStringDecoder.decode(new byte[]{}, 39));
                // The first entry is added only when the query returns a non-empty list.
                if (entries != null && !entries.isEmpty()) {
                    device.put(ByteArrayStringDecoder.decode(new byte[]{}, 114), entries.get(0));
                }
                device.put(StringDecoder.decode(new byte[]{}, 3), AdUtils.getDeviceExtra());
            }

            device.put(StringDecoder.decode(new byte[]{}, 152), AdUtils.getClientInfo());
            ExtraInfo.putDeviceInfo(context, device);
            device.put(StringDecoder.decode(new byte[]{}, 79), AdTrackingConfig.getTrackingStatus());
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 114), DeviceIdentity.getDeviceId(false));
            device.put(StringDecoder.decode(new byte[]{}, 134), SdkInfo.versionName);
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 127), StringDecoder.decode(new byte[]{}, 216));
            device.put(StringDecoder.decode(new byte[]{}, 182), SdkInfo.isEnabled());
            JSONObject ipInfo = new JSONObject();
            ipInfo.put(ByteArrayStringDecoder.decode(new byte[]{}, 155), DeviceInfoUtils.getIdentifier((String) null));
            ipInfo.put(StringDecoder.decode(new byte[]{}, 25), DeviceInfoUtils.getIpv6Address());
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 85), ipInfo);
            device.put(StringDecoder.decode(new byte[]{}, 28), AdTrackingConfig.getTrackingMode());
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 49), isLaunch ? 1 : 0);
            device.put(StringDecoder.decode(new byte[]{}, 46), getTimeZoneOffset());
            device.put(StringDecoder.decode(new byte[]{}, 145), NetworkUtils.getNetworkType(context));
            device.put(StringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 64));
            device.put(StringDecoder.decode(new byte[]{}, 204), Build.VERSION.RELEASE);
            device.put(StringDecoder.decode(new byte[]{}, 221), Build.VERSION.SDK_INT);
            // Computes the device category once and keeps it in the field for later reports.
            if (TextUtils.isEmpty(deviceCategory)) {
                deviceCategory = getDeviceCategory(context);
            }
            device.put(StringDecoder.decode(new byte[]{}, 72), deviceCategory);
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 129), AdTrackingConfig.getTrackingLevel());
            device.put(StringDecoder.decode(new byte[]{}, 182), Build.BRAND);
            device.put(StringDecoder.decode(new byte[]{}, 15), Build.MANUFACTURER);
            device.put(StringDecoder.decode(new byte[]{}, 214), Locale.getDefault().getLanguage());
            device.put(StringDecoder.decode(new byte[]{}, 97), ScreenUtils.getScreenHeight(context)
                    + StringDecoder.decode(new byte[]{}, 72) + ScreenUtils.getScreenWidth(context));
            device.put(StringDecoder.decode(new byte[]{}, 15), dpiToString(ScreenUtils.getDensityDpi(context)));
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 230), ScreenUtils.getDensityDpi(context));
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 3), AdTrackingConfig.getTrackingInfo());

            // Derives a result code from the batch; a nonzero code is sent as a string under one
            // key, and zero sends a fixed value under a different key.
            int activationErrorCode = ReportHelper.extractResultCode(requests,
                    RequestFacade.getConfig(ByteArrayStringDecoder.decode(new byte[]{}, 146)));
            if (activationErrorCode != 0) {
                device.put(StringDecoder.decode(new byte[]{}, 99), String.valueOf(activationErrorCode));
            } else {
                device.put(StringDecoder.decode(new byte[]{}, 30), ByteArrayStringDecoder.decode(new byte[]{}, 61));
            }

            device.put(StringDecoder.decode(new byte[]{}, 26), getBuildInfo());
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 205), Build.CPU_ABI);
            device.put(StringDecoder.decode(new byte[]{}, 218), AdTrackingConfig.getTrackingSource());
            // These values come from updateCachedValues, which buildRequestBody calls before this
            // method, so they reflect the current batch or an earlier one.
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 211), cachedIntValue);
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 165), cachedLongValue);
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 118), DeviceInfoUtils.getLanguageTag());
            float brightness = DeviceInfoUtils.getBrightness();
            // Rounds brightness up to one decimal: 0.42 becomes ceil(4.2) = 5, giving 0.5.
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 114), Math.ceil(brightness * 10f) / 10d);
            // Sends 0 when the screen is interactive and 1 when it is not.
            device.put(StringDecoder.decode(new byte[]{ -7, -118, -41, -87, -62, -114, -7, 55, 121, 74, 23, -24, -58 }, 210), DeviceInfoUtils.isScreenInteractive() ? 0 : 1);
            if (context != null) {
                device.put(ByteArrayStringDecoder.decode(new byte[]{
                        57, 74, 118, 117, 106, 101, 109, 52, 121, 119, 82, 55, 100, 67, 55, 87, 56,
                        78, 84, 84, 75, 65, 61, 61, 10
                }, 18), AppInfo.getMetaData(context));
            }
            // The last preload time is added, as a string, only when it is positive.
            if (AdPreloader.getLastPreloadTime() > 0L) {
                device.put(ByteArrayStringDecoder.decode(new byte[]{
                        106, 101, 54, 101, 57, 112, 118, 76, 113, 109, 107, 109, 80, 108, 79, 43, 110, 55, 105, 47,
                        10
                }, 127), String.valueOf(AdPreloader.getLastPreloadTime()));
            }

            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 110), AdTrackingConfig.getTrackingChannel());
            device.put(ByteArrayStringDecoder.decode(new byte[]{}, 166), AdTrackingConfig.getTrackingFlags());
            device.put(StringDecoder.decode(new byte[]{
                    112, 17, 125, 47, 68, 21, 99, -83, -46, -51, -102, 113, 80, 123, 117
            }, 224), StringDecoder.decode(new byte[]{}, 183));
        } catch (Throwable e) {
            LogUtils.logWithTag(StringDecoder.decode(new byte[]{}, 194), e.getMessage());
        }

        return device;
    }

    @Override
    public String getDeviceId() {
        return AdUtils.getDeviceId();
    }


    @Override
    public JSONObject buildRequestBody(List<Request2> events, boolean isLaunch) {
        // A null or empty batch produces no body, and updateCachedValues is not called.
        if (events == null || events.isEmpty()) {
            return null;
        }

        JSONObject body = new JSONObject();

        try {
            // Runs before buildDeviceJson because that method reads the cached values; only the
            // first event is examined.
            updateCachedValues(events.get(0));
            JSONArray eventDataArray = new JSONArray();
            boolean hasMatchingEvent = false;
            for (Request2 event : events) {
                JSONObject json = event.toJson();
                String type = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 83));
                // Each event of the matching type gets the current network state, and any such
                // event causes the device object to include static info.
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 34), type)) {
                    if (!hasMatchingEvent) {
                        hasMatchingEvent = true;
                    }
                    json.putOpt(StringDecoder.decode(new byte[]{}, 53), NetworkUtils.getNetworkState(SdkContext.getContext()));
                }

                eventDataArray.put(json);
            }

            // Events keep their original order in the array; the device object is built after the
            // loop, once the flag is known.
            body.put(ByteArrayStringDecoder.decode(new byte[]{}, 236), buildDeviceJson(events, hasMatchingEvent, isLaunch));
            body.put(StringDecoder.decode(new byte[]{}, 235), eventDataArray);
            body.put(ByteArrayStringDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 211));
            body.put(StringDecoder.decode(new byte[]{}, 227), System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtils.logMessage(e.getMessage());
            return null;
        }

        return body;
    }

    @Override
    public boolean isConsentGranted() {
        return AdSdkManager.getInstance().isConsentGranted();
    }

    @Override
    public byte[] encodeRequest(JSONObject requestBody, int retries) {
        // The null check catches only a null body, since gzipCompress returns bytes for any
        // non-null input.
        byte[] requestBytes = gzipCompress(requestBody);
        if (requestBytes == null) {
            return null;
        }

        // After more than three retries the body goes through PangleArmor without the availability
        // check used in gzipAndEncrypt; a null result is reported with code 3 and returned.
        if (retries > 3) {
            byte[] bytes = PangleArmor.getInstance().encrypt(requestBytes);
            if (bytes == null) {
                AdEventReporter.getInstance().reportTimedCode(3, -1L, StringDecoder.decode(new byte[]{}, 167));
            }

            return bytes;
        }

        // Earlier attempts use TTEncryptUtils.a over the full compressed length.
        return TTEncryptUtils.a(requestBytes, requestBytes.length);
    }

    @Override
    public JSONObject encryptJson(JSONObject data) {
        // Null input returns null; otherwise the JSON text is passed to the response loader to
        // build the encrypted object.
        return data == null ? null : com.bytedance.sdk.openadsdk.core.cache2.ResponseLoader.getInstance().buildEncryptedJson(data.toString());
    }

    private void updateCachedValues(Request2 event) {
        if (event == null) {
            return;
        }

        JSONObject json = event.toJson();
        // The value is taken from a field of the nested object when that object exists, and
        // otherwise from a top-level field.
        JSONObject nestedJson = json.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 86));
        String value;
        if (nestedJson != null) {
            value = nestedJson.optString(StringDecoder.decode(new byte[]{}, 247), "");
        } else {
            value = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 60), "");
        }

        // The same string is parsed into both a long and an int; each result updates its field
        // independently under the zero rule below.
        long longValue = AdUtils.toLongValue(value);
        int intValue = AdUtils.toIntValue(value);
        // 解析结果为 0 时保留上一次的值
        cachedLongValue = longValue == 0L ? cachedLongValue : longValue;
        cachedIntValue = intValue == 0 ? cachedIntValue : intValue;

    }

    public String getDeviceCategory(Context context) {
        try {
            // Checks television first, so a device that also counts as large-screen is labelled as
            // a TV.
            if (DeviceInfoUtils.isTelevision(context)) {
                return ByteArrayStringDecoder.decode(new byte[]{}, 214);
            }
            if (DeviceInfoUtils.isLargeScreen(context)) {
                return ByteArrayStringDecoder.decode(new byte[]{}, 1);
            }
        } catch (Throwable e) {
            // ignore
        }

        // Default label, used when neither probe matches or when a probe throws.
        return StringDecoder.decode(new byte[]{}, 24);
    }

}

/*
 * Keeps a device id in static volatile fields and builds id-related strings and JSON for app log
 * info. setDeviceId and the payload lookup in getDeviceId fill cachedDeviceId, and update then
 * writes it to ConfigStore both as given and encoded through CipherUtils. getDeviceId tries the
 * in-memory id first, then a fallback id decoded from a stored JSON record, and then a refresh
 * from the AdSdkManager payload, which is tried only while setDeviceId has not supplied an id.
 * buildJsonParams and createInfo attach the version code that getVersionCode finds through
 * PackageManager.
 */
package com.bytedance.sdk.openadsdk.core.util;

import app.util.decode.strings.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.runtime.text.decode.StringDecoder;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.ConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.info.AppLogInfo;
import com.bytedance.sdk.openadsdk.settings.model.data.AdPayload;
import com.bytedance.sdk.openadsdk.token.TokenManager;
import com.bytedance.sdk.openadsdk.tools.DebugLog;

import org.json.JSONObject;

public class DeviceIdentity {

    /**
     * An empty string means unset. The initialized flag is set only by setDeviceId and stops
     * getDeviceId from refreshing through the payload.
     */
    private static volatile String cachedDeviceId = "";
    private static volatile String cachedFallbackId = "";
    private static volatile boolean initialized;

    /**
     * A no-op while the id is empty; otherwise the plain id and its CipherUtils encoding are
     * stored under two separate keys.
     */
    private static void update() {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            String encodedId = CipherUtils.encode(cachedDeviceId);
            ConfigStore.getInstance().putCachedString(ByteArrayStringDecoder.decode(new byte[]{}, 118), cachedDeviceId);
            ConfigStore.getInstance().putCachedString(ByteArrayStringDecoder.decode(new byte[]{}, 172), encodedId);
        }
    }

    /**
     * Null or empty ids are ignored. Throwables are swallowed after the fields may already have
     * changed, so the in-memory id can be set even if persisting it fails.
     */
    public static void setDeviceId(String deviceId) {
        try {
            if (!TextUtils.isEmpty(deviceId)) {
                initialized = true;
                cachedDeviceId = deviceId;
                DebugLog.record(7, cachedDeviceId == null ? "" : cachedDeviceId);
                update();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void submitInfo(AppLogInfo appLogInfo) {
        TokenManager.setConfig(appLogInfo);
        LiveRoomManager.getInstance().setAppLogInfo(appLogInfo);
    }

    /**
     * Empty input returns one fixed decoded string. Otherwise it returns JSON holding the name, a
     * false flag and the version code, or another fixed string if building the JSON throws.
     */
    public static String buildJsonParams(String name) {
        if (TextUtils.isEmpty(name)) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 236);
        }
        JSONObject refJson = new JSONObject();
        try {
            refJson.putOpt(StringDecoder.decode(new byte[]{}, 248), name);
            refJson.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 181), Boolean.FALSE);
            int versionCode = getVersionCode(SdkContext.getContext());
            refJson.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 191), versionCode);
            return refJson.toString();
        } catch (Exception e) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 139);
        }
    }

    /**
     * Returns null for empty data; otherwise the record is built with a false flag and the current
     * version code, which is 0 when lookup fails.
     */
    public static com.bytedance.embedapplog.cy.vf createInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        int versionCode = getVersionCode(SdkContext.getContext());
        return new com.bytedance.embedapplog.cy.vf(data, false, versionCode);
    }

    /**
     * Each branch tests one decoded package name and reads the version from the name given in its
     * own call. PackageManager.getPackageInfo throws NameNotFoundException for an absent package,
     * and that exception, like any other, is logged and leaves the result at 0.
     */
    private static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            String key = StringDecoder.decode(
                new byte[]{}, 76);
            if (packageManager.getPackageInfo(key, 0) != null) {
                packageInfo = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{},
                        162), 0);
            } else if (packageManager.getPackageInfo(StringDecoder.decode(new byte[]{},
                    238), 0) != null) {
                packageInfo = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{},
                        146), 0);
            } else {
                packageInfo = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{},
                        224), 0);
            }
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return versionCode;
    }

    /**
     * Reads the id (vf), its generation time (m) and the regenerated flag (s); returns null for a
     * null input, an empty id or a JSON error.
     */
    private static JSONObject toJson(com.bytedance.embedapplog.cy.vf appLogInfo) {
        if (appLogInfo == null) {
            return null;
        }
        String deviceId = appLogInfo.vf;
        long deviceIdGeneratedTime = appLogInfo.m;
        boolean regenerated = appLogInfo.s;
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 135), deviceId);
            json.putOpt(StringDecoder.decode(new byte[]{}, 35), regenerated);
            json.putOpt(StringDecoder.decode(new byte[]{}, 97), deviceIdGeneratedTime);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Two type values return fixed strings at once. Otherwise the record is serialized when it has
     * a non-empty id; a record without one and a null appLogInfo each get their own fixed
     * fallback.
     */
    public static String getPrimaryJson(AppLogInfo appLogInfo) {
        if (appLogInfo != null) {
            String type = appLogInfo.getType();
            if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 180))) {
                return StringDecoder.decode(new byte[]{}, 193);
            }
            if (TextUtils.equals(type, ByteArrayStringDecoder.decode(new byte[]{}, 172))) {
                return StringDecoder.decode(new byte[]{}, 170);
            }
            com.bytedance.embedapplog.cy.vf deviceInfo = appLogInfo.getInfo();
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.vf)) {
                JSONObject json = toJson(deviceInfo);
                if (json != null) {
                    return json.toString();
                }
            }
            return StringDecoder.decode(new byte[]{}, 136);
        }
        return ByteArrayStringDecoder.decode(new byte[]{}, 28);
    }

    /**
     * Lookup order is the in-memory id, then a fallback id that is already in memory (only when
     * isSdkActivated), then the stored record. Example: isSdkActivated false and a record saved
     * two days ago give 172800000 ms, which is not below 86400000, so the stored id is skipped and
     * the payload refresh runs if allowed. Each call that gets past the first two checks reloads
     * cachedFallbackId from storage.
     */
    public static String getDeviceId(boolean isSdkActivated) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        if (isSdkActivated && !TextUtils.isEmpty(cachedFallbackId)) {
            return cachedFallbackId;
        }
        try {
            long savedAtMillis = 0L;
            String jsonStr = ConfigStore.getInstance().getStringValue(StringDecoder.decode(
                new byte[]{}, 11), null);
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject json = new JSONObject(jsonStr);
                // A record missing either key throws JSONException, which is swallowed, and the
                // method returns the in-memory id, possibly "".
                cachedFallbackId = CipherUtils.decode(json.getString(ByteArrayStringDecoder.decode(new byte[]{}, 149)));
                savedAtMillis = json.getLong(ByteArrayStringDecoder.decode(new byte[]{}, 119));
            }
            // The stored id is reused for up to one day unless the caller accepts it regardless of age.
            if (!TextUtils.isEmpty(cachedFallbackId) && (isSdkActivated || System.currentTimeMillis() - savedAtMillis < 86400000L)) {
                return cachedFallbackId;
            }
            if (!initialized) {
                ConfigManager.getInstance().refresh();
                AdPayload adPayload = AdSdkManager.getInstance().getPayload();
                if (adPayload != null && !TextUtils.isEmpty(adPayload.getDeviceId())) {
                    cachedDeviceId = adPayload.getDeviceId();
                    update();
                }
                DebugLog.record(7, cachedDeviceId == null ? "" : cachedDeviceId);
            }
            // When the refresh found nothing, the stored id is returned regardless of its age, but
            // only if AdSdkManager allows cached ids.
            if (TextUtils.isEmpty(cachedDeviceId) && !TextUtils.isEmpty(cachedFallbackId) && AdSdkManager.getInstance().isCachedIdAllowed()) {
                return cachedFallbackId;
            }
        } catch (Exception ignored) {
        }
        if (cachedDeviceId == null) {
            return "";
        } else {
            return cachedDeviceId;
        }
    }

    /**
     * Same branching as getPrimaryJson, but it returns the bare id string instead of JSON, and
     * null when appLogInfo is null.
     */
    public static String getPrimaryId(AppLogInfo appLogInfo) {
        if (appLogInfo != null) {
            String type = appLogInfo.getType();
            if (TextUtils.equals(type, ByteArrayStringDecoder.decode(new byte[]{}, 166))) {
                return StringDecoder.decode(new byte[]{}, 208);
            }
            if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 248))) {
                return ByteArrayStringDecoder.decode(new byte[]{}, 31);
            }
            com.bytedance.embedapplog.cy.vf deviceInfo = appLogInfo.getInfo();
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.vf)) {
                return deviceInfo.vf;
            }
            return ByteArrayStringDecoder.decode(new byte[]{}, 186);
        }
        return null;
    }
}

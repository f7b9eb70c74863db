/*
 * Holds app, device, user and consent settings for the ad SDK in one process-wide instance. Each
 * setting sits in a volatile field that is loaded from storage on its first read and written back
 * when a setter sees a changed value. The getXValue and putXValue helpers route storage to
 * ContentPrefs when SettingsManager reports remote mode, and to the SharedPreferences opened in
 * the constructor otherwise. They swallow errors so reads fall back to the caller's default. Some
 * values are stored as a JSON envelope holding a timestamp and the marker 7010 so readers can
 * check that the value is fresh and valid. ConfigEditor changes several public fields at once and
 * writes them together on commit.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import app.strings.runtime.decoder.bytes.ByteArrayStringDecoder;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.storage3.ContentPrefs;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.ConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {

    /**
     * Opened once in the constructor. clearAll and ConfigEditor.commit write to it directly, so
     * unlike the helpers they do not check for remote mode.
     */
    private volatile SharedPreferences prefs;

    public volatile String appId;
    public volatile String appName;
    public volatile String appVersion;
    private volatile String packageName;
    public volatile String packageVersion;

    private volatile String deviceName;
    public volatile String deviceModel;
    public volatile String deviceIdHash;
    private volatile String brand;

    private volatile String countryCode;
    private volatile String ipAddress;

    public volatile String os;
    private volatile String osVersion;
    private volatile String manufacturer;

    public volatile String channel;
    private volatile String appSecret;
    /**
     * Tri-state cache: -1 means not loaded yet, 1 means personalized ads are accepted and 2 means
     * they are declined.
     */
    private volatile int personalizedAds = -1;

    private volatile String userId;
    private volatile String accessToken;

    public volatile String extraParams;
    private volatile String pageUrl;
    private volatile JSONArray appList;
    public volatile String language;

    /**
     * -1 means not loaded. getNetworkType falls back to 0, so after one read the field leaves -1
     * unless -1 itself was stored.
     */
    private volatile int networkType = -1;
    /**
     * -1 means not loaded. getScreenDensity falls back to Integer.MIN_VALUE, so a missing value is
     * cached as MIN_VALUE and storage is not read again.
     */
    private volatile int screenDensity = -1;

    /**
     * getConfigJson reloads this while it is null or empty; fetchConfigFromServer refreshes it
     * from ConfigManager.
     */
    private volatile String configJson;
    private volatile int sdkVersionCode = -1; // sdkVersionCode
    /**
     * Starts at -1, so setOrientation(-1) on a fresh instance matches the field and writes
     * nothing.
     */
    private volatile int orientation = -1;
    /**
     * Same encoding as personalizedAds: -1 means not loaded, 1 means consent and 2 means no
     * consent.
     */
    private volatile int gdprConsent = -1;

    public ConfigStore() {
        // Runs once, when Holder creates the singleton, so SdkContext.getContext() must already
        // return a usable context at that point.
        prefs = PluginApi.getSharedPreferences(SdkContext.getContext(), StringDecoder.decode(new byte[] {}, 58), 0);
    }

    private void fetchConfigFromServer() {
        try {
            // Takes the current config string from ConfigManager, keeps it in the field, then
            // saves it in an envelope with the marker 7010. getConfigJson accepts a stored
            // envelope only when that marker matches. If building the JSON fails, the field has
            // already been updated but nothing is stored.
            configJson = ConfigManager.getInstance().getConfigString();
            JSONObject root = new JSONObject();
            root.put(ByteArrayStringDecoder.decode(new byte[] {}, 125), 7010);
            root.put(StringDecoder.decode(new byte[] {}, 202), configJson);
            putStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 202), root.toString());
        } catch (JSONException e) {

        }
    }

    // AdConfig.saveEntries also copies an entry into the cache prefs when it names a category.
    public boolean shouldCache(Object category) {
        // Any non-null category counts, including an empty string.
        return category != null;
    }

    public static ConfigStore getInstance() {
        // Holder's static initializer builds the instance when Holder is first loaded, and JVM
        // class initialization ensures this happens only once.
        return Holder.get();
    }

    /**
     * 获取当前 userId
     */
    public String getUserId(String defaultValue) {
        // Lazy load: a null field means not loaded, so defaultValue only matters on the first read
        // that finds no stored value. For example, with nothing stored, getUserId("a") caches and
        // returns "a", and a later getUserId("b") still returns "a". If both the stored value and
        // the default are null, every call reads storage again.
        if (userId == null) {
            userId = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 183), defaultValue);
        }
        return userId;
    }

    /**
     * 获取 appSecret
     */
    public String getAppSecret() {
        if (appSecret == null) {
            // The default is "", so once read the field is non-null and an empty secret stays
            // cached until setAppSecret changes it.
            appSecret = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 222), "");
        }
        return appSecret;
    }

    /**
     * 获取设备制造商
     */
    public String getManufacturer() {
        if (manufacturer == null) {
            manufacturer = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 106), "");
        }
        return manufacturer;
    }

    /**
     * 获取国家代码
     */
    public String getCountryCode() {
        if (countryCode == null) {
            countryCode = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 197), "");
        }
        return countryCode;
    }

    /**
     * 获取操作系统版本
     */
    public String getOsVersion() {
        if (osVersion == null) {
            // The fallback is null, so while nothing is stored the field stays null and each call
            // goes back to storage.
            osVersion = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 104), null);
        }
        return osVersion;
    }

    /**
     * 获取当前访问令牌
     */
    public String getAccessToken(String defaultValue) {
        if (accessToken == null) {
            accessToken = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 55), defaultValue);
        }
        return accessToken;
    }

    /**
     * 获取额外参数
     */
    public String getExtraParams(String defaultValue) {
        if (extraParams == null) {
            extraParams = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 54), defaultValue);
        }
        return extraParams;
    }

    /**
     * 获取应用版本号
     */
    public String getAppVersion() {
        if (appVersion == null) {
            appVersion = getStringValue(StringDecoder.decode(new byte[] {}, 228), null);
        }
        return appVersion;
    }

    /**
     * 清空所有缓存配置
     */
    public void clearAll() {
        try {
            // Clears only the local SharedPreferences, not ContentPrefs. The in-memory fields are
            // not reset, so getters keep returning their cached values afterwards.
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.clear();
            editor.apply();
        } catch (Throwable ignored) {

        }
    }

    /**
     * 获取应用列表配置
     */
    public JSONArray getAppList() {
        if (appList == null) {
            String appListString = getStringValue(StringDecoder.decode(new byte[] {}, 141), null);
            // Parses the stored text into a JSONArray. Invalid JSON is logged and null is
            // returned; the field stays null, so the next call tries to parse again.
            if (appListString != null) {
                try {
                    appList = new JSONArray(appListString);
                } catch (JSONException e) {
                    LogUtils.printError(e);
                }
            }
        }
        return appList;
    }

    /**
     * 获取网络类型
     */
    public int getNetworkType() {
        if (networkType == -1) {
            // A missing value becomes 0, which differs from the -1 sentinel and is therefore
            // cached.
            networkType = getIntValue(StringDecoder.decode(new byte[] {}, 73), 0);
        }
        return networkType;
    }

    /**
     * 获取语言代码
     */
    public String getLanguage() {
        if (language == null) {
            language = getStringValue(StringDecoder.decode(new byte[] {}, 243), null);
        }
        return language;
    }

    /**
     * 获取渠道标识
     */
    public String getChannel() {
        if (channel == null) {
            channel = getStringValue(StringDecoder.decode(new byte[] {}, 114), null);
        }
        return channel;
    }

    /**
     * 获取应用 ID
     */
    public String getAppId() {
        if (appId == null) {
            appId = getStringValue(StringDecoder.decode(new byte[] {}, 162), null);
        }
        return appId;
    }

    /**
     * 获取设备品牌
     */
    public String getBrand() {
        if (brand == null) {
            brand = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 64), "");
        }
        return brand;
    }

    /**
     * 获取 SharedPreferences 实例
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * 获取存储的版本号
     */
    public int getStoredVersionCode() {
        // Not cached: every call reads storage, and it returns -1 when nothing is stored.
        return getIntValue(StringDecoder.decode(new byte[] {}, 31), -1);
    }

    /**
     * 获取应用包名
     */
    public String getPackageName() {
        if (packageName == null) {
            packageName = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 165), null);
        }
        return packageName;
    }

    /**
     * 设置访问令牌
     */
    public void setAccessToken(String accessToken) {
        // A null argument always clears the field and is passed on to putStringValue. A non-null
        // value is written only when it differs from the cached field. A field that has not been
        // loaded is null, so the first non-null set always writes.
        if (accessToken == null || !accessToken.equals(this.accessToken)) {
            this.accessToken = accessToken;
            putStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 79), accessToken);
        }
    }

    /**
     * 设置用户 ID
     */
    public void setUserId(String userId) {
        // Same rule as setAccessToken: null always writes, and a non-null value writes only when
        // it changes.
        if (userId == null || !userId.equals(this.userId)) {
            this.userId = userId;
            putStringValue(StringDecoder.decode(new byte[] {}, 219), userId);
        }
    }

    /**
     * 获取 IP 地址
     */
    public String getIpAddress(String defaultValue) {
        if (ipAddress == null) {
            ipAddress = getStringValue(StringDecoder.decode(new byte[] {}, 146), defaultValue);
        }
        return ipAddress;
    }

    /**
     * 获取设备名称
     */
    public String getDeviceName() {
        if (deviceName == null) {
            deviceName = getStringValue(StringDecoder.decode(new byte[] {}, 7), null);
        }
        return deviceName;
    }

    /**
     * 设置国家代码
     */
    public void setCountryCode(String countryCode) {
        if (countryCode == null || !countryCode.equals(this.countryCode)) {
            this.countryCode = countryCode;
            putStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 201), countryCode);
        }
    }

    /**
     * 设置网络类型
     */
    public void setNetworkType(int networkType) {
        // Compared against the in-memory value only. On a fresh instance the field is -1, so
        // setNetworkType(-1) is skipped even if storage holds something else.
        if (this.networkType == networkType)
            return;
        this.networkType = networkType;
        putIntValue(ByteArrayStringDecoder.decode(new byte[] {}, 135), networkType);
    }

    /**
     * 获取应用名称
     */
    public String getAppName() {
        if (appName == null) {
            appName = getStringValue(StringDecoder.decode(new byte[] {}, 148), null);
        }
        return appName;
    }

    /**
     * 设置 IP 地址
     */
    public void setIpAddress(String ipAddress) {
        if (ipAddress == null || !ipAddress.equals(this.ipAddress)) {
            this.ipAddress = ipAddress;
            putStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 155), ipAddress);
        }
    }

    /**
     * 设置设备制造商
     */
    public void setManufacturer(String manufacturer) {
        if (manufacturer == null || !manufacturer.equals(this.manufacturer)) {
            this.manufacturer = manufacturer;
            putStringValue(StringDecoder.decode(new byte[] {}, 78), manufacturer);
        }
    }

    /**
     * 获取设备型号
     */
    public String getDeviceModel() {
        if (deviceModel == null) {
            deviceModel = getStringValue(StringDecoder.decode(new byte[] {}, 25), null);
        }
        return deviceModel;
    }

    /**
     * 获取操作系统类型
     */
    public String getOs() {
        if (os == null) {
            os = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 28), null);
        }
        return os;
    }

    /**
     * 设置应用包名
     */
    public void setPackageName(String packageName) {
        // Null is ignored here, unlike setAccessToken, so the package name cannot be cleared
        // through this setter.
        if (packageName == null)
            return;
        if (!packageName.equals(this.packageName)) {
            this.packageName = packageName;
            // Stored through putCachedString, so storage holds a timestamped JSON envelope rather
            // than the plain string. An empty name still updates the field, but putCachedString
            // then writes nothing.
            putCachedString(StringDecoder.decode(new byte[] {}, 194), packageName);
        }
    }

    /**
     * 获取页面 URL
     */
    public String getPageUrl(String defaultValue) {
        if (pageUrl == null) {
            pageUrl = getStringValue(StringDecoder.decode(new byte[] {}, 33), defaultValue);
        }
        return pageUrl;
    }

    /**
     * 设置操作系统版本
     */
    public void setOsVersion(String osVersion) {
        // Null is ignored and the value is stored as a plain string, not as an envelope.
        if (osVersion == null)
            return;
        if (!osVersion.equals(this.osVersion)) {
            this.osVersion = osVersion;
            putStringValue(StringDecoder.decode(new byte[] {}, 66), osVersion);
        }
    }

    /**
     * 设置设备名称
     */
    public void setDeviceName(String deviceName) {
        if (deviceName == null)
            return;
        if (!deviceName.equals(this.deviceName)) {
            this.deviceName = deviceName;
            // Like setPackageName, this stores a timestamped envelope, and an empty name changes
            // only the in-memory field.
            putCachedString(ByteArrayStringDecoder.decode(new byte[] {}, 8), deviceName);
        }
    }

    /**
     * 设置 appSecret
     */
    public void setAppSecret(String appSecret) {
        if (appSecret == null || !appSecret.equals(this.appSecret)) {
            this.appSecret = appSecret;
            // Writes this.appSecret after the assignment, which is the same value as the argument.
            putStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 13), this.appSecret);
        }
    }

    /**
     * 设置页面 URL
     */
    public void setPageUrl(String pageUrl) {
        // No equality check: every call rewrites storage, including calls with null.
        this.pageUrl = pageUrl;
        putStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 51), pageUrl);
    }

    /**
     * 获取设备 ID 哈希值
     */
    public String getDeviceIdHash() {
        if (deviceIdHash == null) {
            // Storage holds the CipherUtils.encrypt form written by ConfigEditor.setDeviceIdHash.
            // It is decrypted here, and the plain result is cached in the field.
            deviceIdHash = CipherUtils.decrypt(getStringValue(StringDecoder.decode(new byte[] {}, 54), null));
        }
        return deviceIdHash;
    }

    /**
     * 获取包版本号
     */
    public String getPackageVersion() {
        if (packageVersion == null) {
            packageVersion = getStringValue(StringDecoder.decode(new byte[] {}, 46), null);
        }
        return packageVersion;
    }

    /**
     * 获取屏幕密度
     */
    public int getScreenDensity() {
        if (screenDensity == -1) {
            // A missing value is cached as Integer.MIN_VALUE rather than -1, so a caller must
            // treat MIN_VALUE as "unknown".
            screenDensity = getIntValue(ByteArrayStringDecoder.decode(new byte[] {}, 59), Integer.MIN_VALUE);
        }
        return screenDensity;
    }

    /**
     * 设置 GDPR consent
     */
    public void setGdprConsent(boolean hasConsent) {
        // Always writes, even when the value is unchanged, using 1 for consent and 2 for no
        // consent.
        gdprConsent = hasConsent ? 1 : 2;
        putIntValue(StringDecoder.decode(new byte[] {}, 81), gdprConsent);
    }

    /**
     * 设置设备品牌
     */
    public void setBrand(String brand) {
        if (brand == null || !brand.equals(this.brand)) {
            this.brand = brand;
            putStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 168), brand);
        }
    }

    /**
     * 获取 SDK 版本号
     */
    public int getSdkVersionCode(int defaultValue) {
        if (sdkVersionCode == -1) {
            sdkVersionCode = getIntValue(ByteArrayStringDecoder.decode(new byte[] {}, 90), defaultValue);
        }
        return sdkVersionCode;
    }

    /**
     * 获取配置 JSON 字符串
     */
    public String getConfigJson(int version) {
        // The stored copy is consulted only while the in-memory string is empty, so once loaded a
        // later change in storage is not seen.
        if (TextUtils.isEmpty(configJson)) {
            try {
                String jsonString = getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 159), "");
                if (!TextUtils.isEmpty(jsonString)) {
                    JSONObject root = new JSONObject(jsonString);
                    int code = root.optInt(StringDecoder.decode(new byte[] {}, 45));
                    configJson = root.optString(StringDecoder.decode(new byte[] {}, 41));
                    // A stored envelope is rejected when its marker is not 7010 or its config is
                    // empty. For example, a marker of 7000 with a non-empty config still triggers
                    // fetchConfigFromServer, which overwrites the stored copy.
                    if (code != 7010 || TextUtils.isEmpty(configJson)) {
                        fetchConfigFromServer();
                    }
                } else {
                    fetchConfigFromServer();
                }
            } catch (Exception ignored) {

            }
        }
        // If parsing throws, the exception is dropped and the method returns whatever the field
        // holds, which can be null or empty.
        return configJson;
    }

    /**
     * 设置屏幕方向
     */
    public void setOrientation(int orientation) {
        if (this.orientation == orientation)
            return;
        this.orientation = orientation;
        putIntValue(ByteArrayStringDecoder.decode(new byte[] {}, 148), orientation);
    }

    /**
     * 设置 SDK 版本号
     */
    public void setSdkVersionCode(int sdkVersionCode) {
        if (sdkVersionCode == this.sdkVersionCode)
            return;
        this.sdkVersionCode = sdkVersionCode;
        putIntValue(ByteArrayStringDecoder.decode(new byte[] {}, 232), sdkVersionCode);
    }

    /**
     * 设置屏幕密度
     */
    public void setScreenDensity(int screenDensity) {
        if (screenDensity == this.screenDensity)
            return;
        this.screenDensity = screenDensity;
        putIntValue(ByteArrayStringDecoder.decode(new byte[] {}, 43), screenDensity);
    }

    /**
     * 设置最后一次版本号
     */
    public void setLastVersionCode(int lastVersionCode) {
        // Writes on every call and keeps no in-memory copy, unlike the other int setters.
        putIntValue(StringDecoder.decode(new byte[] {}, 171), lastVersionCode);
    }

    /**
     * 获取 GDPR consent
     */
    public boolean getGdprConsent(boolean defaultValue) {
        if (gdprConsent == -1) {
            // The boolean default is mapped to the same 1/2 encoding before the read, so a missing
            // value caches the caller's default. A later call with a different default does not
            // change the result.
            gdprConsent = getIntValue(StringDecoder.decode(new byte[] {}, 102), defaultValue ? 1 : 2);
        }
        return gdprConsent == 1;
    }

    /**
     * 设置是否接受个性化广告
     */
    public void setPersonalizedAds(boolean acceptPersonalizedAds) {
        int value = acceptPersonalizedAds ? 1 : 2;
        // Compares the encoded 1/2 value. A not-loaded field is -1, so the first call always
        // writes.
        if (this.personalizedAds != value) {
            this.personalizedAds = value;
            putIntValue(ByteArrayStringDecoder.decode(new byte[] {}, 61), this.personalizedAds);
        }
    }

    /**
     * 获取是否接受个性化广告
     */
    public boolean getPersonalizedAds(boolean defaultValue) {
        if (personalizedAds == -1) {
            // On the first read a missing value takes the caller's default; afterwards only
            // setPersonalizedAds changes the result.
            personalizedAds = getIntValue(StringDecoder.decode(new byte[] {}, 155), defaultValue ? 1 : 2);
        }
        return this.personalizedAds == 1;
    }

    /**
     * 获取 Long 值
     */
    public long getLongValue(String key, long defaultValue) {
        try {
            // In remote mode the value comes from ContentPrefs under a decoded namespace. Any
            // Throwable, including a failure to get SettingsManager, returns defaultValue.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getLong(StringDecoder.decode(new byte[] {}, 18), key, defaultValue);
            }
            return getPrefs().getLong(key, defaultValue);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * 获取带前缀的字符串值
     */
    public String getPrefixedString(String key, String defaultValue) {
        // Prepends a fixed decoded prefix to the caller's key before the normal string read.
        return getStringValue(ByteArrayStringDecoder.decode(new byte[] {}, 40) + key, defaultValue);
    }

    /**
     * 获取 JSON 缓存值
     */
    public String getCachedJsonValue(String key, long expireMs) {
        // Null or empty keys return null without touching storage.
        if (TextUtils.isEmpty(key))
            return null;
        try {
            String jsonString = getStringValue(key, "");
            if (TextUtils.isEmpty(jsonString))
                return null;
            JSONObject root = new JSONObject(jsonString);
            long timestamp = root.getLong(StringDecoder.decode(new byte[] {}, 61));
            // Returns the payload only when the stored timestamp is no older than expireMs. For
            // example, with expireMs 5000, an envelope written 1000 ms ago is returned and one
            // written 6000 ms ago gives null. A missing timestamp or payload field throws inside
            // getLong or getString, which is caught and gives null.
            if (System.currentTimeMillis() - timestamp <= expireMs) {
                return root.getString(StringDecoder.decode(new byte[] {}, 152));
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * 设置应用列表
     */
    public void setAppList(JSONArray appList) {
        if (appList == null)
            return;
        // Compares serialized forms, so a new JSONArray with the same content as the cached one
        // causes no write. A null argument is ignored.
        String existing = this.appList == null ? null : this.appList.toString();
        if (!appList.toString().equals(existing)) {
            this.appList = appList;
            putStringValue(StringDecoder.decode(new byte[] {}, 103), appList.toString());
        }
    }

    /**
     * 获取 String 值
     */
    public String getStringValue(String key, String defaultValue) {
        try {
            // In remote mode this reads from ContentPrefs under a decoded namespace; otherwise it
            // reads the local prefs. Any Throwable returns defaultValue, so a storage failure
            // looks the same as a missing key.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getString(ByteArrayStringDecoder.decode(new byte[] {}, 75), key, defaultValue);
            }
            return getPrefs().getString(key, defaultValue);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * 获取 int 值
     */
    public int getIntValue(String key, int defaultValue) {
        try {
            // Same routing and error fallback as getStringValue, but for int values.
            if (SettingsManager.getInstance().initRemoteMode()) {
                return ContentPrefs.getInt(ByteArrayStringDecoder.decode(new byte[] {}, 54), key, defaultValue);
            }
            return getPrefs().getInt(key, defaultValue);
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * 获取字符串缓存值
     */
    public String getFreshString(String key, long expireMs) {
        // Works like getCachedJsonValue, reading the envelope's timestamp and payload from their
        // own decoded field names. Null is returned for an empty key, missing or invalid JSON, or
        // an expired entry.
        if (TextUtils.isEmpty(key))
            return null;
        try {
            String jsonString = getStringValue(key, "");
            if (TextUtils.isEmpty(jsonString))
                return null;
            JSONObject root = new JSONObject(jsonString);
            long timestamp = root.getLong(StringDecoder.decode(new byte[] {}, 125));
            if (System.currentTimeMillis() - timestamp <= expireMs) {
                return root.getString(ByteArrayStringDecoder.decode(new byte[] {}, 233));
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * 存储字符串值
     */
    public void putStringValue(String key, String value) {
        try {
            // In remote mode the write goes to ContentPrefs and returns. Locally, apply() queues
            // the write in the background, so a failure is neither reported nor thrown here.
            if (SettingsManager.getInstance().initRemoteMode()) {
                ContentPrefs.putString(StringDecoder.decode(new byte[] {}, 126), key, value);
                return;
            }
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Throwable ignored) {

        }
    }

    /**
     * 存储 Long 值
     */
    public void putLongValue(String key, long value) {
        // Same routing as putStringValue, for long values.
        try {
            if (SettingsManager.getInstance().initRemoteMode()) {
                ContentPrefs.putLong(ByteArrayStringDecoder.decode(new byte[] {}, 124), key, value);
                return;
            }
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Throwable ignored) {

        }
    }

    /**
     * 存储缓存字符串
     */
    public void putCachedString(String key, String value) {
        // Skips null or empty keys and values, so an empty string can never be stored through this
        // path.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
            return;
        try {
            JSONObject root = new JSONObject();
            // The envelope holds the value, the current time in milliseconds and the marker 7010,
            // then goes to storage through putStringValue so that it follows the same remote or
            // local routing.
            root.put(StringDecoder.decode(new byte[] {}, 242), value);
            root.put(StringDecoder.decode(new byte[] {}, 82), System.currentTimeMillis());
            root.put(ByteArrayStringDecoder.decode(new byte[] {}, 90), 7010);
            putStringValue(key, root.toString());
        } catch (JSONException e) {
            LogUtils.printError(e);
        }
    }

    /**
     * 存储 int 值
     */
    public void putIntValue(String key, int value) {
        // Same routing as putStringValue, for int values; any error is dropped.
        try {
            if (SettingsManager.getInstance().initRemoteMode()) {
                ContentPrefs.putInt(ByteArrayStringDecoder.decode(new byte[] {}, 213), key, value);
                return;
            }
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Throwable ignored) {

        }
    }

    /**
     * 判断是否为静态类型
     */
    public boolean isStaticType(int type) {
        // True only for 3 and 4.
        return type == 3 || type == 4;
    }

    /**
     * 内部静态类持有单例实例
     */
    public static class Holder {
        /**
         * Created eagerly when Holder initializes, so the constructor and its prefs lookup run on
         * the first getInstance call.
         */
        private static ConfigStore instance = new ConfigStore();

        public static ConfigStore get() {
            return instance;
        }
    }

    /**
     * 配置编辑器，用于批量修改配置
     */
    public static class ConfigEditor {
        /**
         * Collects pending key/value pairs until commit. The map is never cleared, so calling
         * commit again writes the same entries again.
         */
        private Map<String, Object> params = new HashMap<>();

        public ConfigEditor setAppVersion(String appVersion) {
            // Each setter ignores null and values equal to the singleton's current field.
            // Otherwise it updates that shared field at once and records the key for storage.
            // Getters therefore see the new value before commit runs, or even if commit is never
            // called.
            if (appVersion == null)
                return this;
            if (appVersion.equals(ConfigStore.getInstance().appVersion))
                return this;
            ConfigStore.getInstance().appVersion = appVersion;
            params.put(ByteArrayStringDecoder.decode(new byte[] {}, 87), appVersion);
            return this;
        }

        public ConfigEditor setAppId(String appId) {
            if (appId == null)
                return this;
            if (appId.equals(ConfigStore.getInstance().appId))
                return this;
            ConfigStore.getInstance().appId = appId;
            params.put(StringDecoder.decode(new byte[] {}, 51), appId);
            return this;
        }

        public ConfigEditor setLanguage(String language) {
            if (language == null)
                return this;
            if (language.equals(ConfigStore.getInstance().language))
                return this;
            ConfigStore.getInstance().language = language;
            params.put(ByteArrayStringDecoder.decode(new byte[] {}, 12), language);
            return this;
        }

        public ConfigEditor setDeviceModel(String deviceModel) {
            if (deviceModel == null)
                return this;
            if (deviceModel.equals(ConfigStore.getInstance().deviceModel))
                return this;
            ConfigStore.getInstance().deviceModel = deviceModel;
            params.put(StringDecoder.decode(new byte[] {}, 146), deviceModel);
            return this;
        }

        public ConfigEditor setPackageVersion(String packageVersion) {
            if (packageVersion == null)
                return this;
            if (packageVersion.equals(ConfigStore.getInstance().packageVersion))
                return this;
            ConfigStore.getInstance().packageVersion = packageVersion;
            params.put(StringDecoder.decode(new byte[] {}, 77), packageVersion);
            return this;
        }

        public ConfigEditor setDeviceIdHash(String deviceIdHash) {
            if (deviceIdHash == null)
                return this;
            if (deviceIdHash.equals(ConfigStore.getInstance().deviceIdHash))
                return this;
            ConfigStore.getInstance().deviceIdHash = deviceIdHash;
            // The singleton keeps the plain value, but the stored copy is encrypted;
            // getDeviceIdHash decrypts it on load.
            params.put(ByteArrayStringDecoder.decode(new byte[] {}, 77), CipherUtils.encrypt(deviceIdHash));
            return this;
        }

        public ConfigEditor setOs(String os) {
            if (os == null)
                return this;
            if (os.equals(ConfigStore.getInstance().os))
                return this;
            ConfigStore.getInstance().os = os;
            params.put(StringDecoder.decode(new byte[] {}, 245), os);
            return this;
        }

        public ConfigEditor setChannel(String channel) {
            if (channel == null)
                return this;
            if (channel.equals(ConfigStore.getInstance().channel))
                return this;
            ConfigStore.getInstance().channel = channel;
            params.put(StringDecoder.decode(new byte[] {}, 72), channel);
            return this;
        }

        public ConfigEditor setExtraParams(String extraParams) {
            if (extraParams == null)
                return this;
            if (extraParams.equals(ConfigStore.getInstance().extraParams))
                return this;
            ConfigStore.getInstance().extraParams = extraParams;
            params.put(StringDecoder.decode(new byte[] {}, 38), extraParams);
            return this;
        }

        public ConfigEditor setAppName(String appName) {
            if (appName == null)
                return this;
            if (appName.equals(ConfigStore.getInstance().appName))
                return this;
            ConfigStore.getInstance().appName = appName;
            params.put(ByteArrayStringDecoder.decode(new byte[] {}, 23), appName);
            return this;
        }

        /**
         * 提交所有修改
         */
        public void commit() {
            try {
                // Remote mode writes each entry to ContentPrefs one by one under a decoded
                // namespace, so an error can leave some entries written and others not. Local mode
                // puts every entry into a single editor and applies it once.
                if (SettingsManager.getInstance().initRemoteMode()) {
                    String namespace = ByteArrayStringDecoder.decode(new byte[] {}, 235);
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // Values are dispatched by runtime type. Types other than Boolean, Long,
                        // Float, Integer and String are skipped without notice.
                        if (value instanceof Boolean) {
                            ContentPrefs.putBoolean(namespace, key, (Boolean) value);
                        } else if (value instanceof Long) {
                            ContentPrefs.putLong(namespace, key, (Long) value);
                        } else if (value instanceof Float) {
                            ContentPrefs.putFloat(namespace, key, (Float) value);
                        } else if (value instanceof Integer) {
                            ContentPrefs.putInt(namespace, key, (Integer) value);
                        } else if (value instanceof String) {
                            ContentPrefs.putString(namespace, key, (String) value);
                        }
                    }
                } else {
                    SharedPreferences.Editor editor = ConfigStore.getInstance().getPrefs().edit();
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Long) {
                            editor.putLong(key, (Long) value);
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                        } else if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                        } else if (value instanceof String) {
                            editor.putString(key, (String) value);
                        }
                    }
                    editor.apply();
                }
            } catch (Exception e) {
                // Errors are only logged. Fields already changed on the singleton stay changed
                // even if their storage write fails.
                LogUtils.printError(e);
            }
        }
    }
}

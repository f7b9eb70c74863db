/*
 * Keeps one lazily created instance that initialises the security SDK through LoadConfig and then
 * uses its client to send events, update extra info and build request headers. obtainInstance or
 * setConfig creates the instance; its constructor picks a load mode from the ad payload flags and
 * starts the SDK. If starting fails, enabled stays false and every client call becomes a no-op.
 * The token arrives through an observer callback, is kept in a static field and is mirrored to
 * ConfigStore so getToken can recover it. getInstance never creates an instance.
 */
package com.bytedance.sdk.openadsdk.token;

import app.security.guard.client.api.PlaceholderStub;
import app.security.guard.client.api.RemoteRepository;
import app.security.guard.client.api.LoadConfig;
import app.text.codec.core.impl.StringCodec;

import android.content.Context;
import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.util.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.settings.model.security.AdPayload;
import com.bytedance.sdk.openadsdk.info.AppLogInfo;
import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenManager {

    private static volatile TokenManager instance;

    private static volatile String token = "";
    private static volatile AppLogInfo config;
    private RemoteRepository client;
    private volatile boolean enabled;
    private final AtomicBoolean started = new AtomicBoolean(false);
    private volatile int loadMode = 99999;
    private volatile String extraInfo;
    private final String appId;

    private TokenManager(String deviceId) {
        String aid = AdSdkManager.getInstance().getAppId();
        AdPayload adConfig = AdSdkManager.getInstance().getAdPayload();
        // Pick the load mode passed to the security SDK
        if (adConfig != null) {
            // Trace: all three flags true and not full mode gives 810; any flag false gives 290;
            // all three true and full mode keeps 99999. The version check below can still force
            // 290, for example when the flags are true, the mode is not full, versionCode is 4600
            // and isSupported is false.
            if(adConfig.isEnabled() && adConfig.isAllowed() && adConfig.isAvailable()){
                if(!adConfig.isFullMode()){
                    loadMode = 810;
                }
            }else{
                loadMode = 290;
            }
            if(SdkInfo.versionCode >= 4600){
                if(!adConfig.isSupported()){
                    loadMode = 290;
                }
            }
        }
        extraInfo = null;
        // appId must be set before loadToken, which passes it to the builder. extraInfo is null at
        // that point, so the SDK starts without extra info.
        appId = aid;
        enabled = loadToken(deviceId);
    }

    private boolean loadToken(String deviceId) {
        try {
            Context context = SdkContext.getContext();
            final PlaceholderStub.Builder builder = new PlaceholderStub.Builder(StringDecoder.decode(new byte[]{}, 188), appId, StringDecoder.decode(new byte[]{}, 132), loadMode);
            builder.setTokenObserver(new PglITokenObserver() {
                @Override
                public void onTokenLoaded(String str) {
                    // Stores the token for getToken and persists only non-empty values, so an
                    // empty callback does not wipe the saved copy.
                    setToken(str);
                    if(!TextUtils.isEmpty(str)) {
                        ConfigStore.getInstance().setManufacturer(str);
                    }
                }
            });
            // The device id is passed only when device info is allowed and the id is not hidden.
            // When device info is not allowed, a fixed parameter is added instead; when it is
            // allowed but hidden, nothing is added.
            if (AdSdkManager.getInstance().isDeviceInfoAllowed()) {
                if (!AdSdkManager.getInstance().isDeviceIdHidden()) {
                    builder.setDeviceId(deviceId);
                }
            } else {
                builder.addParam(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 31));
            }
            if (!AdSdkManager.getInstance().isCollectionAllowed()) {
                builder.addParam(StringDecoder.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 26));
            }
            if (!AdSdkManager.getInstance().isTrackingAllowed()) {
                builder.addParam(StringCodec.decode(new byte[]{}, 39), StringCodec.decode(new byte[]{}, 50));
            }
            builder.setExtraInfo(extraInfo);
            builder.setType(1);
            LoadConfig.init(context, builder.build());
            LoadConfig.start(StringDecoder.decode(new byte[]{}, 235));
            ensureClient();
            return true;
        } catch (Throwable e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 200), StringCodec.decode(new byte[]{}, 84), e);
        }
        return false;
    }

    public static String setToken(String token) {
        TokenManager.token = token;
        return token;
    }

    private static TokenManager createInstance(String deviceId) {
        // Uses double-checked locking on the volatile field. Once an instance exists, later calls
        // return it and ignore the deviceId they pass, so the first caller's id is the one used.
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager(deviceId);
                }
            }
        }
        return instance;
    }

    public static TokenManager getInstance() {
        return instance;
    }

    public void sendEvent(String data) {
        if(!enabled) {
            return;
        }
        // ensureClient retries the lookup on each call, so a client missing at startup can be
        // picked up later. If it is still null, the data is dropped.
        ensureClient();
        if (client != null) {
            client.service.send(data);
        }
    }

    private void ensureClient() {
        if (client == null) {
            client = LoadConfig.get(StringCodec.decode(new byte[]{}, 98));
        }
    }

    public void setExtraInfo(String extraInfo) {
        if(!enabled) {
            return;
        }
        ensureClient();
        // Empty and unchanged values are ignored. The value is recorded only when a client exists,
        // so a value given while the client is null is compared afresh on the next call.
        if (!TextUtils.isEmpty(extraInfo) && !extraInfo.equals(this.extraInfo)) {
            if (client != null) {
                this.extraInfo = extraInfo;
                client.service.updateExtraInfo(extraInfo);
            }
        }
    }

    public static String getToken() {
        // Falls back to the copy that ConfigStore saved from the observer, which covers the time
        // before onTokenLoaded fires, since token starts empty.
        if(TextUtils.isEmpty(token)) {
            token = ConfigStore.getInstance().getManufacturer();
        }

        return token;
    }

    public Map<String, String> request(String data, byte[] bodyBytes) {
        if(!enabled) {
            return new HashMap<>();
        }
        ensureClient();
        if (client != null) {
            return client.service.getHeaders(data, bodyBytes);
        }
        return new HashMap<>();
    }

    public static void setConfig(AppLogInfo config) {
        TokenManager.config = config;
        obtainInstance(true);
    }

    public static TokenManager obtainInstance(boolean onlyTest) {
        // When app log is required, a stored config supplies the device id. Without a config, only
        // onlyTest set to true creates an instance, with a fixed id; otherwise null is returned.
        // When app log is not required, the instance is created with a null device id.
        if (AdSdkManager.getInstance().isAppLogRequired()) {
            if (config != null) {
                if (instance == null) {
                    return createInstance(DeviceIdentity.getPrimaryId(config));
                } else {
                    return instance;
                }
            } else if (onlyTest) {
                return createInstance(StringDecoder.decode(new byte[]{}, 26));
            }
            return null;
        }
        return createInstance(null);
    }

}

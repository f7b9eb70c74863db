/*
 * Answers a JavaScript call with a snapshot of SDK, app, device and screen properties:
 * handleJsCall ignores its argument and sends a newly built DeviceInfo to the callback on every
 * call. createDefault collects the values from ContextService, SystemInfoUtils, DeviceUtils,
 * NetworkUtils, ScreenUtils, ViewUtils and an optional ExtraInfoComponent, using the Context
 * obtained from ContextService. The handler keeps no state, so onDestroy has nothing to release
 * and calls need no particular order.
 */
package com.kwad.sdk.core.webview.handler;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;

import androidx.annotation.NonNull;

import com.OOOo.o.O.ooO;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.ExtraInfoComponent;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.SystemInfoUtils;
import com.kwad.sdk.view.util.ViewUtils;

public final class DeviceInfoHandler implements JsHandler {

    @Override
    public final void handleJsCall(String param, @NonNull JsCallback callback) {
        // The param string is never read; because each call builds a new DeviceInfo, the values
        // reflect the device state at the moment of the call.
        callback.onSuccess(DeviceInfo.createDefault());
    }

    @Override
    @NonNull
    public final String getKey() {
        return ooO.iLiLLi1I(new byte[]{}, 83);
    }

    @Override
    public final void onDestroy() {
        // do nothing
    }

    @KsJson
    public static final class DeviceInfo extends BaseJsonModel {
        public int sdkType;
        public boolean isAdLimited;
        public String sdkVersion;
        public int sdkVersionCode;
        public String sdkChannel;
        public String appVersion;
        public String appName;
        public String appId;
        public String apiVersion;
        public int apiVersionCode;
        public String packageName;
        public String sessionId;
        public String deviceSignature;
        public String ipAddress;
        public String extraInfo;
        public String networkType;
        public String manufacturer;
        public String model;
        public String osVersion;
        public int platform;
        public int screenWidth;
        public int screenHeight;
        public int screenDensity;
        public String deviceId;
        public String brand;
        public String language;
        public String locale;
        public String macAddress;
        public String oaid;
        public String bootId;
        public int statusBarHeight;
        public int titleBarHeight;

        public static DeviceInfo createDefault() {
            final DeviceInfo info = new DeviceInfo();

            info.sdkVersion = ooO.iLiLLi1I(new byte[]{}, 38);
            // Both the version code and the version string are constants here rather than values
            // read at run time.
            info.sdkVersionCode = 3037605;
            info.packageName = iLiLLi1I.iLiLLi1I(new byte[]{}, 227);
            info.sdkChannel = ooO.iLiLLi1I(new byte[]{}, 138);
            info.apiVersion = ServiceProvider.get(ContextService.class).getApiVersion();
            info.apiVersionCode = ServiceProvider.get(ContextService.class).getApiVersionCode();
            // sdkType, like platform below, is fixed at 1 in every response.
            info.sdkType = 1;

            // This one Context is reused by every helper below that needs one: app version,
            // network type, screen size, boot id, signature, MAC address and bar heights.
            final Context context = ServiceProvider.get(ContextService.class).getContext();
            info.appVersion = ScreenUtils.getVersionName(context);
            info.appName = ServiceProvider.get(ContextService.class).getAppName();
            info.appId = ServiceProvider.get(ContextService.class).getAppId();

            // The session id is always sent as an empty string.
            info.sessionId = "";

            info.ipAddress = ConfigFileUtils.getIpAddress();

            final ExtraInfoComponent extraInfoComponent = ComponentManager.get(ExtraInfoComponent.class);
            // The component is optional; when ComponentManager returns none, extraInfo stays null.
            if (extraInfoComponent != null) {
                info.extraInfo = extraInfoComponent.getExtraInfo();
            }

            // The network type is sent in its String.valueOf form rather than as a number.
            info.networkType = String.valueOf(NetworkUtils.getNetworkType(context));

            info.manufacturer = SystemInfoUtils.getManufacturer();
            info.model = SystemInfoUtils.getModel();
            info.brand = SystemInfoUtils.getBrand();
            info.platform = 1;
            info.osVersion = SystemInfoUtils.getOsVersion();
            info.screenDensity = SystemInfoUtils.getScreenDensity();
            info.language = SystemInfoUtils.getLanguage();
            info.locale = SystemInfoUtils.getLocale();

            info.isAdLimited = ServiceProvider.get(ContextService.class).isAdLimited();
            info.deviceId = DeviceUtils.getDeviceId();
            info.screenWidth = SystemInfoUtils.getScreenWidth(context);
            info.screenHeight = SystemInfoUtils.getScreenHeight(context);
            info.bootId = DeviceUtils.getBootId(context);

            info.oaid = DeviceUtils.getOaid();
            info.deviceSignature = DeviceUtils.getDeviceSignature(context);
            info.macAddress = DeviceUtils.getMacAddress(context);

            info.statusBarHeight = ViewUtils.getStatusBarHeight(context);
            // Unlike statusBarHeight, which is read from the device, the title bar height is
            // computed from the fixed value 50.0f through dip2px.
            info.titleBarHeight = ViewUtils.dip2px(context, 50.0f);

            return info;
        }
    }
}

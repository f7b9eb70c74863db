/*
 * Loads the AdWaynePlayer offline component through a single shared loader instance. The static
 * entry point calls the inherited init on that instance. The loaded component then arrives in
 * onCompoLoaded, which initializes it with a fresh AdWaynePlayerInitConfig. On success, the
 * component is wrapped and registered with ComponentManager before completion is reported; on
 * failure, the error code is passed to reportError. isEnabled returns true only when the device
 * API level and a config flag both allow it.
 */
package com.kwad.components.offline.adwayne;

import stringguard.runtime.decoder.core.impl.StringDecoder;

import android.content.Context;
import android.os.Build;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.offline.load.OfflineCompoLoader;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompo;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.ConfigCenter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.service.ServiceProvider;

public final class AdWaynePlayerComponent extends OfflineCompoLoader {
    /**
     * The annotation ties this method to OfflineCompoInitializer under the id "initOC". It always
     * acts on the one holder instance, so repeated calls reach the same loader.
     */
    @InvokeBy(invokerClass = com.kwad.components.core.offline.load.OfflineCompoInitializer.class, methodId = "initOC")
    public static void initOfflineComponent(Context context) {
        getInstance().init(context);
    }

    private static AdWaynePlayerComponent getInstance() {
        return AdWaynePlayerHolder.getInstance();
    }

    private AdWaynePlayerComponent() {
    }

    /**
     * The instance is built when this holder class is first initialized. The JVM runs that
     * initialization once, so every getInstance call returns the same object.
     */
    public static final class AdWaynePlayerHolder {
        private static final AdWaynePlayerComponent instance = new AdWaynePlayerComponent();

        public static AdWaynePlayerComponent getInstance() {
            return instance;
        }
    }

    /**
     * Forwards to the inherited reportCompletion. The anonymous callback uses it with
     * AdWaynePlayerComponent.this, since the callback is not itself a loader.
     */
    public static void notifyInitSuccess(AdWaynePlayerComponent adWaynePlayerComponent) {
        adWaynePlayerComponent.reportCompletion();
    }

    /**
     * Passes the component's error code to the inherited reportError unchanged.
     */
    public static void notifyInitError(AdWaynePlayerComponent adWaynePlayerComponent, int reason) {
        adWaynePlayerComponent.reportError(reason);
    }

    /**
     * 初始化 AdWaynePlayer 组件
     */
    private void initPlayerCompo(Context context, final IAdWaynePlayerOfflineCompo compo) {
        compo.init(context, new AdWaynePlayerInitConfig(), new InitCallBack() {
            @Override
            public void onSuccess(boolean isOfflineSucDismiss) {
                // Registration comes before notifyInitSuccess, so completion is reported only once
                // the wrapper is registered. If registration throws, the throwable goes to
                // reportSdkCaughtException and neither success nor error is reported.
                try {
                    final Class<com.kwad.components.core.offline.compo.adwayne.AdWaynePlayerComponents> compoClass = com.kwad.components.core.offline.compo.adwayne.AdWaynePlayerComponents.class;
                    ComponentManager.registerComponent(compoClass, new AdWaynePlayerCompoWrapper(compo));
                    notifyInitSuccess(AdWaynePlayerComponent.this);
                } catch (Throwable tr) {
                    ServiceProvider.reportSdkCaughtException(tr);
                }
            }

            @Override
            public void onError(int errorCode) {
                notifyInitError(AdWaynePlayerComponent.this, errorCode);
            }
        });
    }

    @Override
    public void onCompoLoaded(Context context, boolean reInit, IOfflineCompo compo) {
        // The cast assumes the loaded component implements IAdWaynePlayerOfflineCompo; any other
        // type throws ClassCastException. reInit is ignored, so a reload runs the same init path.
        initPlayerCompo(context, (IAdWaynePlayerOfflineCompo) compo);
    }

    @Override
    public String getTag() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 102);
    }

    @Override
    public boolean isEnabled() {
        int requireSdk = SdkConfig.getValue(ConfigCenter.adWaynePlayerMinSdkVersion);
        // Both checks must pass. For example, with a required level of 21 on a device at 19, the
        // result is false even when adWaynePlayerEnabled is true.
        return Build.VERSION.SDK_INT >= requireSdk && SdkConfig.getBoolean(ConfigCenter.adWaynePlayerEnabled);
    }

    @Override
    public String getStatKey() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 22);
    }

    @Override
    public String getPluginName() {
        return StringDecoder.decode(new byte[]{}, 23);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, 89);
    }

    @Override
    public String getIdcKey() {
        return StringDecoder.decode(new byte[]{}, 81);
    }

    @Override
    public String getSource() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 84);
    }

    @Override
    public String getExtra() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 132);
    }

    @Override
    public String getCompoClassName() {
        return StringDecoder.decode(new byte[]{}, 54);
    }
}

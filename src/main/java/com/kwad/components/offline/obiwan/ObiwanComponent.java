/*
 * Loads the Obiwan offline component through a single shared loader instance, following the same
 * init and report path as the player loader. On successful init, it registers an
 * ObiwanCompoWrapper and installs an ObiwanLogger over the wrapper's log as the Logger2
 * implementation. It then reports completion and subscribes to ConfigRequester. The one wrapper
 * instance is shared by the registered component, the logger and the config callback, so config
 * updates act on the same object that ComponentManager holds.
 */
package com.kwad.components.offline.obiwan;

import stringguard.runtime.decoder.core.impl.StringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.offline.load.OfflineCompoLoader;
import com.kwad.components.core.request.ConfigRequester;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.ConfigCenter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;

public final class ObiwanComponent extends OfflineCompoLoader {
    /**
     * The annotation ties this method to OfflineCompoInitializer under the id "initOC". It
     * delegates to init on the holder's single instance.
     */
    @InvokeBy(invokerClass = com.kwad.components.core.offline.load.OfflineCompoInitializer.class, methodId = "initOC")
    public static void initOfflineComponent(Context context) {
        getInstance().init(context);
    }

    private static ObiwanComponent getInstance() {
        return ObiwanHolder.getInstance();
    }

    private ObiwanComponent() {
    }

    /**
     * Class initialization runs once, so every getInstance call returns the same loader.
     */
    public static final class ObiwanHolder {
        private static final ObiwanComponent instance = new ObiwanComponent();

        public static ObiwanComponent getInstance() {
            return instance;
        }
    }

    /**
     * Static forwarders let the anonymous callback report through ObiwanComponent.this.
     */
    public static void notifyInitSuccess(ObiwanComponent obiwanComponent) {
        obiwanComponent.reportCompletion();
    }

    public static void notifyInitError(ObiwanComponent obiwanComponent, int reason) {
        obiwanComponent.reportError(reason);
    }

    /**
     * 初始化 Obiwan 组件
     */
    private void initObiwanCompo(Context context, final IObiwanOfflineCompo compo) {
        compo.init(context, new ObiwanInitConfig(), new InitCallBack() {
            @Override
            public void onSuccess(boolean isOfflineSucDismiss) {
                try {
                    final Class<com.kwad.components.core.offline.compo.obiwan.ObiwanComponents> compoClass = com.kwad.components.core.offline.compo.obiwan.ObiwanComponents.class;
                    // A single wrapper is created and reused by registration, logger setup and the
                    // config callback, so all of them see one state.
                    final ObiwanCompoWrapper wrapper = new ObiwanCompoWrapper(compo);
                    ComponentManager.registerComponent(compoClass, wrapper);
                    // The logger is installed here without checking obiwanEnabled; only later
                    // config callbacks can replace or clear it.
                    Logger2.setLogImpl(new ObiwanLogger(wrapper.getLog()));
                    notifyInitSuccess(ObiwanComponent.this);
                    // The callback is added after success is reported. If any earlier step throws,
                    // no callback is registered and the logger stays as it was.
                    ConfigRequester.addCallback(new ConfigRequester.Callback() {
                        private void updateConfigs() {
                            // Re-reads obiwanEnabled each time. If it is false, Logger2 gets null;
                            // if true, a new ObiwanLogger wraps the same wrapper log. Either way,
                            // wrapper.updateConfigs runs afterwards.
                            Logger2.setLogImpl(SdkConfig.getValue(ConfigCenter.obiwanEnabled) ? new ObiwanLogger(wrapper.getLog()) : null);
                            wrapper.updateConfigs();
                        }

                        @Override
                        public void onConfigLoaded(@NonNull SdkConfigData configData) {
                            updateConfigs();
                        }

                        @Override
                        public void onConfigFailed() {
                            // A failed config request is handled like a load, so settings are
                            // re-applied from whatever SdkConfig currently holds.
                            updateConfigs();
                        }
                    });
                } catch (Throwable tr) {
                    ServiceProvider.reportSdkCaughtException(tr);
                }
            }

            @Override
            public void onError(int errorCode) {
                notifyInitError(ObiwanComponent.this, errorCode);
            }
        });
    }

    @Override
    public void onCompoLoaded(Context context, boolean reInit, IOfflineCompo compo) {
        // The cast assumes an IObiwanOfflineCompo, and reInit is ignored.
        initObiwanCompo(context, (IObiwanOfflineCompo) compo);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 146);
    }

    @Override
    public boolean isEnabled() {
        // Unlike the player loader, there is no API level check; only the obiwanEnabled flag
        // decides.
        return SdkConfig.getBoolean(ConfigCenter.obiwanEnabled);
    }

    @Override
    public String getStatKey() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 98);
    }

    @Override
    public String getPluginName() {
        return StringDecoder.decode(new byte[]{}, 177);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, 182);
    }

    @Override
    public String getIdcKey() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 160);
    }

    @Override
    public String getSource() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 210);
    }

    @Override
    public String getExtra() {
        return com.textguard.runtime.codec.StringDecoder.decode(new byte[]{}, 178);
    }

    @Override
    public String getCompoClassName() {
        return StringDecoder.decode(new byte[]{}, 71);
    }
}

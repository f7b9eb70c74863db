/*
 * Loads the TK offline component through one shared loader and tells registered LoadListeners when
 * it is ready. initOfflineCompo records a start time and then calls init on the shared instance.
 * When onCompoLoaded is invoked, initTkCompo gives the component an OfflineLoaderInitCallBack.
 * That callback uses the static accessors to set the initialized flag, dispatch timings to
 * listeners, and report completion or an error code. A listener added after initialization is
 * called at once with fixed values instead of waiting for a dispatch.
 */
package com.kwad.components.offline.loader;

import text.encoding.text.decoder.decoder.StringDecoder;

import android.content.Context;
import android.os.SystemClock;

import com.strings.codec.bytes.ByteDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.offline.api.tk.LoadListener;
import com.kwad.components.core.offline.load.AdSdkConfig;
import com.kwad.components.core.offline.load.OfflineCompoLoader;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.tk.ITkOfflineCompo;
import com.kwad.sdk.core.config.AppInfoHelper;
import com.kwad.sdk.service.ServiceProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OfflineLoader extends OfflineCompoLoader {
    /**
     * Set only in initOfflineCompo. If onCompoLoaded runs without it, the value stays 0, so
     * offlineLoadTime becomes the time since boot.
     */
    private static long startTimeMs;
    /**
     * A copy-on-write list lets notifyListeners iterate while other threads add or remove
     * listeners, without a ConcurrentModificationException.
     */
    private final List<LoadListener> listeners = new CopyOnWriteArrayList();
    /**
     * Only the callback's onSuccess sets this to true. addListener reads it to decide whether to
     * call a new listener right away.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    @InvokeBy(
            invokerClass = AdSdkConfig.class,
            methodId = "initOC"
    )
    public static void initOfflineCompo(Context context) {
        // Captured before init so that initTkCompo can measure the whole loading period from this
        // point.
        startTimeMs = SystemClock.elapsedRealtime();
        getInstance().init(context);
    }

    private OfflineLoader() {
    }

    public static OfflineLoader getInstance() {
        // INSTANCE is built when InstanceHolder is first initialized, so the JVM's class-init
        // locking makes the singleton lazy and created once.
        return InstanceHolder.getInstance();
    }

    // Accessors used by the init callback.
    public static AtomicBoolean getInitialized(OfflineLoader loader) {
        return loader.initialized;
    }

    public static void finishInit(OfflineLoader loader) {
        loader.reportCompletion();
    }

    public static void notifyLoadState(OfflineLoader loader, int errorCode) {
        loader.reportError(errorCode);
    }

    public static void dispatchLoadResult(OfflineLoader loader, int soSource, int offlineSource, long soLoadTime, long offlineLoadTime) {
        loader.notifyListeners(soSource, offlineSource, soLoadTime, offlineLoadTime);
    }

    @Override
    public final String getTag() {
        return StringDecoder.decode(new byte[]{}, 144);
    }

    @Override
    public final boolean isEnabled() {
        return AppInfoHelper.isTkEnabled();
    }

    @Override
    public final String getStatKey() {
        return StringDecoder.decode(new byte[]{}, 225);
    }

    @Override
    public final String getPluginName() {
        return ByteDecoder.decodeString(new byte[]{}, 92);
    }

    @Override
    public final String getVersion() {
        return StringDecoder.decode(new byte[]{}, 253);
    }

    @Override
    public final String getIdcKey() {
        return StringDecoder.decode(new byte[]{}, 29);
    }

    @Override
    public final String getSource() {
        return StringDecoder.decode(new byte[]{}, 13);
    }

    @Override
    public final String getExtra() {
        return StringDecoder.decode(new byte[]{}, 236);
    }

    @Override
    public final String getCompoClassName() {
        return StringDecoder.decode(new byte[]{}, 169);
    }

    @Override
    public final void onCompoLoaded(Context context, boolean isOffline, IOfflineCompo offlineCompo) {
        // Assumes the loaded component implements ITkOfflineCompo; any other type throws
        // ClassCastException here.
        this.initTkCompo(context, isOffline, (ITkOfflineCompo) offlineCompo);
    }

    public final void addListener(LoadListener listener) {
        if (null != listener) {
            try {
                // A late listener gets onLoaded(1, 1, 0, 0) immediately. It shares a try with the
                // add, so if that call throws, the listener is not registered.
                if (this.initialized.get()) {
                    listener.onLoaded(1, 1, 0L, 0L);
                }

                this.listeners.add(listener);
            } catch (Throwable e) {
                ServiceProvider.reportSdkCaughtException(e);
            }
        }
    }

    public final void removeListener(LoadListener listener) {
        if (null != listener) {
            this.listeners.remove(listener);
        }
    }

    private void notifyListeners(int soSource, int offlineSource, long soLoadTime, long offlineLoadTime) {
        // Each call has its own try, so one failing listener does not stop the others from being
        // notified.
        for (LoadListener listener : listeners) {
            try {
                listener.onLoaded(soSource, offlineSource, soLoadTime, offlineLoadTime);
            } catch (Throwable e) {
                ServiceProvider.reportSdkCaughtException(e);
            }
        }
    }

    private void initTkCompo(Context context, boolean isOffline, ITkOfflineCompo iOfflineCompo) {
        // Marks the start of the component's own init; the callback subtracts it to get the so
        // load time.
        long initStartTime = SystemClock.elapsedRealtime();
        // Measures time since initOfflineCompo, e.g. a start at 1000 ms and a load at 1350 ms give
        // 350 ms.
        long offlineLoadTime = SystemClock.elapsedRealtime() - startTimeMs;
        iOfflineCompo.init(context, new InitParams(), new OfflineLoaderInitCallBack(this, iOfflineCompo, isOffline, initStartTime, offlineLoadTime, context));
    }

    public static final class InstanceHolder {
        private static final OfflineLoader INSTANCE = new OfflineLoader();

        public static OfflineLoader getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}

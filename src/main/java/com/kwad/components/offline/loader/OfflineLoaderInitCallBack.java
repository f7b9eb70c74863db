/*
 * Handles the result of the TK component's init. On success, it wraps the component in
 * TkComponentImpl and registers it with ComponentManager, then sets the loader's initialized flag.
 * It then sends source codes and timings to listeners, reports a load log, signals the loader that
 * init is finished, and posts a RegisterTask. On error, it passes the code to the loader. Any
 * throwable on the success path is reported rather than thrown.
 */
package com.kwad.components.offline.loader;

import android.content.Context;
import android.os.SystemClock;

import com.strings.codec.bytes.ByteDecoder;
import com.kwad.components.core.offline.api.tk.OfflineCompo;
import com.kwad.components.core.request.RequestHelper;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.tk.ITkOfflineCompo;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.solder.lib.SolderManager;
import com.kwad.sdk.InitTimeTracker;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.service.ServiceProvider;

public final class OfflineLoaderInitCallBack extends InitCallBack {
    public final OfflineLoader loader;
    public final ITkOfflineCompo compo;
    public final boolean isOffline;
    /**
     * Captured in initTkCompo just before compo.init, so the elapsed time since it is the
     * component's init duration.
     */
    public final long startRealtimeMs;
    public final long offlineLoadTime;
    public final Context context;

    public OfflineLoaderInitCallBack(OfflineLoader loader, ITkOfflineCompo compo, boolean isOffline, long startRealtimeMs, long offlineLoadTime, Context context) {
        this.loader = loader;
        this.compo = compo;
        this.isOffline = isOffline;
        this.startRealtimeMs = startRealtimeMs;
        this.offlineLoadTime = offlineLoadTime;
        this.context = context;
    }

    @Override
    public final void onError(int errorCode) {
        OfflineLoader.notifyLoadState(loader, errorCode);
    }

    @Override
    public final void onSuccess(boolean isSoLoaded) {
        try {
            TkComponentImpl compo = new TkComponentImpl(this.compo);
            ComponentManager.register(OfflineCompo.class, compo);
            // The flag is set before the dispatch, so a listener added from here on gets the
            // immediate call instead of missing the result.
            OfflineLoader.getInitialized(loader).set(true);
            // Each source code is 1 by default and 2 when its flag is true, e.g. isSoLoaded true
            // and isOffline false give 2 and 1.
            int soSource = 1;
            if (isSoLoaded) {
                soSource = 2;
            }

            int offlineSource = 1;
            if (isOffline) {
                offlineSource = 2;
            }

            // The so load time is computed here and again in the report below, so the reported
            // value can be slightly larger than the one listeners receive.
            OfflineLoader.dispatchLoadResult(loader, soSource, offlineSource, SystemClock.elapsedRealtime() - this.startRealtimeMs, this.offlineLoadTime);
            // The SDK init cost is measured from InitTimeTracker's recorded start, not from this
            // loader's start time.
            TkLoggerReporter.get().reportTKSOLoad(ByteDecoder.decodeString(new byte[]{}, 197), new TKDownloadMsg().setDownloadState(3).setOfflineLoadTime(this.offlineLoadTime).setSoLoadTime(SystemClock.elapsedRealtime() - this.startRealtimeMs).setInitSdkTimeConsuming(SystemClock.elapsedRealtime() - InitTimeTracker.getInstance().getInitStartTime()).setThreadPoolCoreSize(SolderManager.getInstance().getConfig().getThreadPoolCoreSize())
                    .setOfflineSource(offlineSource).setSoSource(soSource).toJson());
            OfflineLoader.finishInit(loader);
            // This is reached only when every earlier step succeeded, because any throwable above
            // jumps to the catch.
            RequestHelper.post(new RegisterTask(this, compo));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }
}

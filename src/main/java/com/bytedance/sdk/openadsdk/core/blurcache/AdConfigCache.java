/*
 * A process-wide singleton that, once created, listens for the app coming to the foreground and
 * each time has TaskExecutor resolve the download directory and store it through AdSdkManager.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import protect.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

public class AdConfigCache implements ActivityLifecycleMonitor.ForegroundListener {


    /**
     * The first call initializes InstanceHolder, which builds the instance and registers it as a
     * foreground listener.
     */
    public static AdConfigCache getInstance() {
        return InstanceHolder.getInstance();
    }


    @Override
    public void onForeground() {
        TaskExecutor.execute(new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 98)) {
            @Override
            public void run() {
                String downloadDir = AdDownloadHelper.resolveDownloadDir();
                AdSdkManager.getInstance().setDownloadDir(downloadDir);
            }
        });
    }

    @Override
    public void onBackground() {

    }

    private AdConfigCache() {
        ActivityLifecycleMonitor alm = AdSdkManager.getInstance().getLifecycleMonitor();
        // Without a lifecycle monitor the instance is still returned but never receives foreground
        // callbacks.
        if (alm != null) {
            alm.addForegroundListener(this);
        }
    }

    public static class InstanceHolder {
        private static AdConfigCache instance = new AdConfigCache();


        public static AdConfigCache getInstance() {
            return instance;
        }
    }
}

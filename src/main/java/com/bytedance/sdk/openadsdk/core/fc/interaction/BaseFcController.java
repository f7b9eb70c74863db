/*
 * Decides whether an ad prompt is shown and records when it was. tryShow is the entry point: it
 * checks that a model and context are set, then the enabled flag, shows a toast when the network
 * type is 0, and then delegates to the subclass's doShow. When doShow succeeds, tryShow sets the
 * static FcShowState flags, which all controllers share. shouldShow is a separate check that maps
 * the model's play mode and the current network type to a yes/no answer, and falls back to
 * comparing a size against a cached-bytes threshold.
 */
package com.bytedance.sdk.openadsdk.core.fc.interaction;

import guard.text.runtime.codec.impl.StringDecoder;

import android.content.Context;

import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;

public abstract class BaseFcController {

    public AdInfo3 model;

    public int status;

    public Context context;

    /**
     * Defaults to true; when false, tryShow returns false before doShow runs.
     */
    public boolean enabled = true;

    public abstract boolean doShow();

    public int getStatus() {
        return status;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setModel(AdInfo3 model) {
        this.model = model;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean tryShow() {
        if (model == null || context == null) {
            // With no model or context the result is true, yet doShow is not called and
            // FcShowState is left untouched.
            return true;
        }
        if (!enabled) {
            return false;
        }
        // Network type 0 only triggers a toast and does not stop the flow; any exception from the
        // toast is swallowed so doShow still runs.
        if (NetworkUtils.getNetworkType(this.context) == 0) {
            try {
                ToastUtils.show(context, ResUtils.getString(context,
                        StringDecoder.decode(new byte[]{}, 255)), 0);
            } catch (Throwable ignore) {
            }
        }
        boolean isShow = doShow();
        if (isShow) {
            // These flags are static and are only ever set here, never cleared.
            FcShowState.shown = true;
            FcShowState.showHandled = true;
        }
        return isShow;
    }

    public boolean shouldShow() {
        int networkType = NetworkUtils.getNetworkType(this.context);
        if (model == null) {
            return false;
        }
        int playMode = AdConfig2.getPlayMode(model);
        // Play mode -1 defers to the SDK network restriction, 2 shows unless the network type is
        // 4, 3 always shows and 0 never does; any other mode falls through to the size check
        // below.
        switch (playMode) {
            case -1:
                return !AdSdkManager.get().isNetworkRestricted(networkType);
            case 2:
                // 网络类型为 4 时不展示
                if (networkType == 4) {
                    return false;
                }
                return true;
            case 3:
                return true;
            case 0:
                return false;
        }
        if (AdSdkManager.get().isNetworkRestricted(networkType)) {
            return false;
        }
        ReportItem reportItem = model.getReportItem();
        // The default is 100 * 1024 * 1024 = 104857600 bytes, used when there is no report item or
        // its size is not positive.
        long totalBytes = 100 * 1024;
        totalBytes *= 1024;
        if (reportItem != null && reportItem.getSize() > 0) {
            totalBytes = reportItem.getSize();
        }
        long threshold = AdConfig2.getMaxCacheBytes(model);
        // The comparison is strict: a 50 MiB size against a 100 MiB threshold gives false, and
        // equal values also give false.
        return totalBytes > threshold;
    }
}

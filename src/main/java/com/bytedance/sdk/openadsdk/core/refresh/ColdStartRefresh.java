/*
 * Refresh policy that waits until the time since the recorded start exceeds the configured
 * interval. It then runs a background task that builds a PrivacyManager and checks its readiness.
 * The task saves the outcome as state 1 or 0 through saveTimestamp and then clears the manager.
 */
package com.bytedance.sdk.openadsdk.core.refresh;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.PrivacyManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.privacy.RefreshRecorder;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.obfuscation.strings.runtime.StringDecoder;

import org.json.JSONObject;

/**
 * 按启动时间间隔在后台检查权限状态的刷新策略
 */
public class ColdStartRefresh extends RefreshPolicy {
    public void refresh(JSONObject settings, int action) {
        final int interval = getInterval(action);

        long startTime = RefreshRecorder.getInstance().getStartTime();
        long now = System.currentTimeMillis();
        // getInterval gives -1 for a missing config or an unknown action, so any non-negative gap
        // then qualifies. Example: with an interval of 60000 and a start 10000 ms ago, 10000 >
        // 60000 is false and nothing runs.
        if (now - startTime > interval) {
            TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 117)) {
                @Override
                public void run() {
                    loadCache();
                }
            });
        }
    }

    /**
     * 检查权限状态并记录，随后清理
     */
    private PrivacyManager loadCache() {
        // checkType(0) decides the recorded state: ready gives 1, not ready gives 0, saved with
        // the current time and a zero duration.
        final PrivacyManager manager = new PrivacyManager(SdkContext.getContext(), 1, AdSdkManager.getInstance().getConfigString());
        boolean isReady = manager.checkType(0);
        int closeType = isReady ? 1 : 0;
        saveTimestamp(closeType, System.currentTimeMillis(), 0);
        // Clearing happens only after the state is saved, and its exceptions are swallowed, so
        // they cannot change the recorded result.
        try {
            manager.clear(0);
        } catch (Exception ignore) {
        }
        return null;
    }
}

/*
 * Refresh policy that drives a readiness check through messages on a shared handler thread.
 * refresh picks the start time for actions 0 and 1 or the duration for actions 2 and 3 as the
 * mark. Once the interval has passed, it stores a ready PrivacyManager in the cache field and
 * posts message 1. Message 1 registers a completion callback and schedules message 2 after the
 * configured limit. Completion saves state 1 and removes pending messages, while message 2 clears
 * the manager and saves state 3.
 */
package com.bytedance.sdk.openadsdk.core.refresh;

import android.os.Message;

import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MessageHandler;
import com.bytedance.sdk.component.utils.PrivacyManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.privacy.RefreshRecorder;
import com.obfuscation.strings.runtime.StringDecoder;

import org.json.JSONObject;

/**
 * 自刷新策略
 */
public class HandlerRefresh extends RefreshPolicy implements MessageHandler.Callback {
    /**
     * Bound to the looper of HandlerHolder's thread, so handleMessage runs there rather than on
     * the thread that calls refresh.
     */
    private final MessageHandler handler;
    /**
     * Written by refreshIfExpired and read on the handler thread; it stays null when the manager
     * was not ready, which makes message 1 do nothing.
     */
    private PrivacyManager cache;

    public HandlerRefresh() {
        handler = new MessageHandler(HandlerHolder.getHandlerThread().getLooper(), this);
    }

    public void refresh(JSONObject settings, int action) {
        final int interval = getInterval(action);
        long markTime;
        if (isPrimaryType(action)) {
            markTime = RefreshRecorder.getInstance().getStartTime();
            refreshIfExpired(settings, markTime, interval);
        } else if (isSecondaryType(action)) {
            // The duration value is subtracted from the current time exactly like a start
            // timestamp.
            markTime = RefreshRecorder.getInstance().getDuration();
            refreshIfExpired(settings, markTime, interval);
        }
    }

    /**
     * 当指定模式时间内未启动的情况下刷新
     *
     * @param settings 配置信息
     * @param markTime 标记的起始时间
     * @param priority 刷新间隔
     */
    private void refreshIfExpired(JSONObject settings, long markTime, long priority) {
        long now = System.currentTimeMillis();
        // Example: with a mark of 1000, now 5000 and an interval of 3000, 4000 > 3000, so a
        // refresh starts; an interval of -1 lets any non-negative gap through.
        if (now - markTime > priority) {
            this.cache = createCache();
            // Dropping queued messages first keeps an earlier start or timeout message from acting
            // on the newly replaced cache.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(1);
        }
    }

    private PrivacyManager createCache() {
        final PrivacyManager manager = new PrivacyManager(SdkContext.getContext(), 1, AdSdkManager.getInstance().getConfigString());
        boolean isReady = manager.checkType(0);
        LogUtils.i(StringDecoder.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 216) + isReady);
        // When the manager is not ready, state 0 is recorded and the manager is cleared at once;
        // returning null leaves message 1 with nothing to do.
        if (!isReady) {
            saveTimestamp(0, System.currentTimeMillis(), 0);
            manager.clear(0);
            return null;
        }
        return manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (cache == null) {
                    return;
                }

                // On completion, state 1 is saved with the current time, the pending timeout
                // message is removed, and then the manager is cleared.
                cache.register(new PrivacyManager.Callback() {
                    @Override
                    public void onComplete() {
                        saveTimestamp(1, System.currentTimeMillis(), 0);
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (cache != null) {
                            cache.clear(0);
                        }
                    }
                });
                JSONObject refreshConfig = SdkContext.getSettings().getRefreshConfig();
                // The timeout delay comes from the refresh config and is 200 ms when the config or
                // key is missing.
                handler.sendEmptyMessageDelayed(2, getLimit(refreshConfig));
                break;

            case 2:
                if (cache != null) {
                    cache.clear(0);
                }
                // On timeout, state 3 is recorded with a zero start time and the current time in
                // the duration slot.
                saveTimestamp(3, 0, System.currentTimeMillis());
                break;
            default:
                break;
        }
    }
}

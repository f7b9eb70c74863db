/*
 * A one-shot tracker. It builds a VideoAdConfig snapshot of screen metrics and event parameters
 * and passes it, with collected extras, to a render-event report. filter reports at most once,
 * because it disables itself first, and it waits while the player's state is 1. markReady and
 * markFinished set fields that buildReport copies into the snapshot. buildReport consumes state
 * and resets it to -1.
 */
package com.bytedance.sdk.openadsdk.core.visibility.event;

import strings.runtime.decode.table.lookup.StringTable;

import android.content.Context;
import android.view.View;

import com.obfuscation.runtime.strings.StringDecoder;
import com.bytedance.sdk.component.store.kv.KeyValueStore;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.VideoAdConfig;
import com.bytedance.sdk.openadsdk.core.frequency.ShowLimiter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import com.bytedance.sdk.openadsdk.core.visibility.AdContext;

import java.util.HashMap;
import java.util.Map;

public class PlayTracker extends BaseTrigger {
    /**
     * Passed unchanged as the last report argument.
     */
    public boolean reported;
    public VideoAdConfig adInfo;
    public String eventType;
    public Map<String, Object> extras;
    private String scene;
    /**
     * -1 means unset. markReady sets 1, and certain event types in filter turn -1 or 0 into 0.
     */
    private int state = -1;
    /**
     * Stays -1 until markFinished sets it to 1. buildReport passes it to setRotation.
     */
    private int finishFlag = -1;

    private VideoController player;

    private boolean disabled = false;

    public PlayTracker() {
    }

    @Override
    public int filter(Map<String, Object> extras, AdContext context) {
        // Once disabled, every call returns without reporting, until setDisabled(false) re-arms
        // the tracker.
        if (disabled) {
            return 0;
        }
        // Deferred while the player's state is 1. The tracker stays enabled, so a later call can
        // still report.
        if (player != null && player.getPlayState() == 1) {
            return 0;
        }
        if (eventParams == null) {
            eventParams = new AdEventParams();
        }
        if (StringDecoder.decode(new byte[]{}, 224).equals(eventType) || StringDecoder.decode(new byte[]{}, 72).equals(eventType) || StringTable.decode(new byte[]{}, 71).equals(eventType)) {
            // Maps -1 to 0, 0 to 0 and 1 to 1. This must run before buildReport below so the
            // snapshot gets the new value.
            state = state == 1 ? 1 : 0;
        }
        Object flagValue = extras.get(StringDecoder.decode(new byte[]{}, 54));
        // A missing or non-Boolean value counts as false.
        boolean flag = flagValue instanceof Boolean ? (Boolean) flagValue : false;
        if (adInfo == null) {
            // Built only when setAdInfo supplied nothing. Building consumes state.
            adInfo = buildReport();
        }
        Object elapsedValue = extras.get(StringDecoder.decode(new byte[]{}, 182));
        boolean putElapsed = elapsedValue instanceof Boolean ? (Boolean) elapsedValue : false;
        if (putElapsed) appendElapsedTime();
        // The key only has to be present; its value is not checked.
        if (extras.containsKey(StringDecoder.decode(new byte[]{}, 82))) {
            this.extras.put(StringDecoder.decode(new byte[]{}, 223), StringTable.decode(new byte[]{}, 246));
        }
        // The creative id is added only when native display is ready, the show limit for this ad
        // id is not reached, and the id is non-null.
        if (DisplayConfig.isNativeReady(adData) && !ShowLimiter.isLimitReached(String.valueOf(AdUtils.getAdId(adData))) && adData.getCreativeId() != null) {
            this.extras.put(StringDecoder.decode(new byte[]{}, 186), adData.getCreativeId());
        }
        Object firstValue = extras.get(StringTable.decode(new byte[]{}, 42));
        // Only Integer values are copied, under a different key.
        if (firstValue != null && firstValue instanceof Integer) {
            this.extras.put(StringTable.decode(new byte[]{}, 153), firstValue);
        }
        Object secondValue = extras.get(StringTable.decode(new byte[]{}, 87));
        if (secondValue != null && secondValue instanceof Integer) {
            this.extras.put(StringTable.decode(new byte[]{}, 229), secondValue);
        }
        // Disabled before the report call, so any repeat or re-entrant call returns at the first
        // check.
        setDisabled(true);
        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.reportRenderEvent(
                StringTable.decode(new byte[]{}, 0), adData, adInfo, eventType, flag, this.extras,
                eventParams.isActive() ? 1 : 2,
                reported);
        return 0;
    }

    /**
     * A stored time of zero means nothing was recorded: one entry is removed from extras and
     * nothing is added. Otherwise the elapsed milliseconds are merged in. For example, stored 1000
     * and now 4500 give 3500.
     */
    private void appendElapsedTime() {
        KeyValueStore store = AdCoreManager.getStore();
        long storedTime = store.getLong(StringTable.decode(new byte[]{}, 180), 0L);
        if (storedTime == 0L) {
            if (extras != null) {
                extras.remove(StringDecoder.decode(new byte[]{}, 75));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - storedTime;
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringTable.decode(new byte[]{}, 173), elapsed);
        putExtras(params);
        store.getLong(StringDecoder.decode(new byte[]{}, 229), 0L);
    }

    /**
     * When extras is null, the given map itself is adopted, so the caller's map and the tracker's
     * map become the same.
     */
    public void putExtras(Map<String, Object> map) {
        if (extras == null) {
            extras = map;
        } else {
            extras.putAll(map);
        }
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setPlayer(VideoController player) {
        this.player = player;
    }

    public String getScene() {
        return scene;
    }

    /**
     * state is read, then reset to -1. A second call without markReady gets -1 as the first-frame
     * value.
     */
    public VideoAdConfig buildReport() {
        // The current state is used once, then reset
        int first = state;
        if (state != -1) state = -1;
        float density = ScreenUtils.getDensity(context);
        int densityDpi = ScreenUtils.getDensityDpi(context);
        float scaledDensity = ScreenUtils.getScaledDensity(context);
        // The top view supplies the picture location and video size. The bottom view supplies the
        // cover location and end-card size.
        View topView = eventParams.getTopView();
        View bottomView = eventParams.getBottomView();
        return new VideoAdConfig.VideoAdConfigBuilder()
                .setWidthRatio(eventParams.getWidthRatio())
                .setDuration(eventParams.getDuration())
                .setHeight(eventParams.getHeight())
                .setWidth(eventParams.getWidth())
                .setItemCount(eventParams.getItemCount())
                .setMaxPlayTimes(eventParams.getMaxPlayTimes())
                .setPictureSize(ScreenUtils.getVisibleLocation(topView))
                .setCoverSize(ScreenUtils.getVisibleLocation(bottomView))
                .setVideoSize(ScreenUtils.getViewSize(topView))
                .setEndCardSize(ScreenUtils.getViewSize(bottomView))
                .setHeightRatio(eventParams.getHeightRatio())
                .setStartScale(eventParams.getStartScale())
                .setEndScale(eventParams.getEndScale())
                .setVolume(eventParams.getVolume())
                .setItemCount(AdSdkManager.getConfig().isAutoPlay() ? 1 : 2)
                .setTitle(scene)
                .setVolume(density)
                .setMaxPlayTimes(densityDpi)
                .setSpeedRatio(scaledDensity)
                .setFirstFrame(first)
                .setRotation(finishFlag)
                .setEndCardType(eventParams.getEndCardType())
                .setEndCardUrl(eventParams.getEndCardUrl())
                .setMuted(eventParams.isMuted())
                .build();
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void markFinished() {
        finishFlag = 1;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void markReady() {
        state = 1;
    }

    public void setAdInfo(VideoAdConfig adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * extras starts as a new map owned by the tracker, which filter then writes into directly.
     */
    public PlayTracker(AdInfo3 info, Context ctx) {
        adData = info;
        context = ctx;
        extras = new HashMap<>();
    }
}

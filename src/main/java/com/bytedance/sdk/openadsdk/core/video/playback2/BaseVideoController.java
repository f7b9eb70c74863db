/*
 * Holds the shared playback state for video ad controllers: position, surface readiness, mute,
 * loop and pause flags, and a queue of deferred actions. Work goes through runWhenReady, which
 * runs it at once when the render view is attached and a surface exists, or when a direct-play
 * check allows it, and otherwise queues it. Surface callbacks and tryStartPlayback then call
 * runPendingIfReady, which posts a flush of that queue unless playback is paused. Reporting
 * methods fill a PlayStats.Builder from duration, computed position and played time, set a bit in
 * stateFlags and pass it to AdEventReporter. Those bits later decide which status entries an error
 * report carries and whether an error is sent at all.
 */
package com.bytedance.sdk.openadsdk.core.video.playback2;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.component.video.api.VideoViewport;
import com.bykv.vk.openvk.component.video.api.control.VideoControl;
import com.bykv.vk.openvk.component.video.api.model.VideoMeta;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bykv.vk.openvk.component.video.api.view.SurfaceCallback;
import com.bykv.vk.openvk.component.video.api.view.VideoViewHost;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MessageHandler;
import com.bytedance.sdk.openadsdk.check.PlayCheck;
import com.bytedance.sdk.openadsdk.core.config.ClickConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.monitor.StatsLogger;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.VideoController;
import com.bytedance.sdk.openadsdk.media.AdCheckUtils;
import com.bytedance.sdk.openadsdk.media.CacheDirs;
import com.bytedance.sdk.openadsdk.stats.counter.AdEventReporter;
import com.bytedance.sdk.openadsdk.stats.counter.PlayFlags;
import com.bytedance.sdk.openadsdk.report.PlayStats;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base whose handleMessage, isPlaying, isReleased, isBuffering and getReportParams do
 * nothing or return fixed defaults (false or null) here, for subclasses to override.
 */
public abstract class BaseVideoController implements SurfaceCallback, MessageHandler.Callback, ProcessState.StateHolder, VideoController {
    /**
     * Bound to the main looper with this class as callback; playOnFrame posts to the front of its
     * queue so the player start runs ahead of other pending work on it.
     */
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public ProgressListener progressListener;
    public VideoViewport playerProxy;
    public VideoModel videoEngine;
    public AdInfo3 materialMeta;
    public WeakReference<Context> contextRef;
    public NativeVideoController nativeVideoController;
    /**
     * Stays null until addPendingRunnable first defers something, which is why runPendingIfReady
     * checks for null before anything else.
     */
    public List<Runnable> pendingRunnables;
    public SurfaceTexture surfaceTexture;
    public SurfaceHolder surfaceHolder;
    /**
     * Written together with maxPosition by setCurrentPosition.
     */
    public long currentPosition = 0;
    /**
     * High-water mark of every position passed to setCurrentPosition; it never decreases.
     */
    public long maxPosition = 0;
    public boolean surfaceReady = false;
    public boolean soundEnabled = true;
    public long progressValue = 0;
    public boolean resumeFromLast = false;
    public boolean finished = false;
    public boolean muted = false;
    /**
     * Volatile so a write on one thread is seen on others; while true, runPendingIfReady leaves
     * the queue untouched.
     */
    public volatile boolean paused = false;
    public boolean looping = false;
    public boolean cacheEnabled = false;
    /**
     * Bits set here: 1 at startEngineReport, 2 on pause, 4 on player stats, 8 on progress, 256
     * once an error report is sent; bits 32, 64 and 128 are only read in this class.
     */
    public PlayFlags stateFlags = new PlayFlags();
    public long seekPosition;
    /**
     * Last value produced by computeSeekPosition, returned again when resumeFromLast is set and
     * the jump is too large.
     */
    private long lastPosition;
    /**
     * Start offset in milliseconds, set only by updateVideoDuration when the cache is ready; while
     * it is 0, hasDuration is false and positions are reported unmapped.
     */
    private long videoDuration;
    /**
     * Logs surface readiness and delegates to playOnFrame; it is not posted anywhere in this
     * class.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 77),
                    ooO.iLiLLi1I(new byte[]{}, 220), surfaceReady);
            playOnFrame();
        }
    };

    /**
     * With a start offset known, maps the raw position through computeSeekPosition, using the
     * argument as the total duration (callers pass getDuration()); otherwise returns the raw
     * position.
     */
    private long computePosition(long originalPosition) {
        long position = getCurrentPosition();
        if (hasDuration()) {
            return computeSeekPosition(position, originalPosition);
        }
        return position;
    }

    /**
     * Iterates over a copy so runnables that add entries during the loop don't break the
     * iteration; the clear afterwards also removes any such newly added entries.
     */
    private void runPendingRunnables() {
        List<Runnable> runnables = new ArrayList<>(pendingRunnables);
        for (Runnable runnable : runnables)
            runnable.run();
        pendingRunnables.clear();
    }

    /**
     * Texture-backed render views need a SurfaceTexture and other views a SurfaceHolder;
     * refreshSurface uses this to pick which stored surface to hand to the player.
     */
    private boolean usesTextureView() {
        if (nativeVideoController != null) {
            RenderView view = nativeVideoController.getRenderView();
            return (view instanceof SSRenderTextureView) || (view instanceof UpieVideoView);
        }
        return false;
    }

    /**
     * Static bridge used by the Runnable that runPendingIfReady posts.
     */
    public static void flushPendingRunnables(BaseVideoController controller) {
        controller.runPendingRunnables();
    }

    /**
     * Marks the pause bit through reportPause, which later makes reportErrorDetail and
     * sendPlayerStats pass 0 for their "not paused" argument.
     */
    public void reportPauseState(boolean fromUser) {
        PlayStats.Builder builder = new PlayStats.Builder();
        builder.setPaused(true);
        builder.setFromUser(fromUser);
        VideoModel engine = AdEventReporter.getVideoModel(nativeVideoController);
        if (engine != null)
            engine.setExtra(ooO.iLiLLi1I(new byte[]{}, 36), getReportParams());
        reportPause(nativeVideoController, builder);
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    /**
     * Returns false and logs an event only when the view or surface is not ready and both
     * direct-play checks refuse; otherwise it clears the pause flag and asks for a queue flush,
     * without starting the player itself.
     */
    public boolean tryStartPlayback() {
        if (!nativeVideoController.isViewAttached() || !surfaceReady) {
            if (!AdCheckUtils.canPlayDirectly(materialMeta))
                if (!PlayCheck.canPlayDirectly(materialMeta)) {
                    reportEvent(iLiLLi1I.iLiLLi1I(new byte[]{}, 59));
                    return false;
                }
        }
        setPaused(false);
        runPendingIfReady();
        return true;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Re-attaches the stored surface only when it differs from the one the player already has, so
     * an unchanged surface is not set again.
     */
    public void refreshSurface() {
        if (playerProxy == null)
            return;
        if (usesTextureView()) {
            if (surfaceTexture != null && surfaceTexture != playerProxy.getSurfaceTexture())
                playerProxy.setSurfaceTexture(surfaceTexture);
        } else {
            if (surfaceHolder != null && surfaceHolder != playerProxy.getSurfaceHolder())
                playerProxy.setSurfaceHolder(surfaceHolder);
        }
    }

    public boolean hasDuration() {
        return videoDuration > 0;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public long getDuration() {
        // Returns 0 when no player exists, which also makes computeSeekPosition treat the total
        // duration as 0.
        if (playerProxy == null)
            return 0L;
        return playerProxy.getDuration();
    }

    public NativeVideoController getNativeController() {
        return nativeVideoController;
    }

    /**
     * Start is posted rather than called, so it always runs on the main looper even when
     * playOnFrame is called from elsewhere.
     */
    public void playOnFrame() {
        handler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                if (playerProxy != null) {
                    LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 7),
                            iLiLLi1I.iLiLLi1I(new byte[]{}, 156), surfaceReady);
                    playerProxy.start();
                }
            }
        });
    }

    /**
     * Returns without effect when the queue is null, empty or paused; the flush is posted to the
     * shared HandlerHolder handler, so queued work runs later, not inside this call.
     */
    public void runPendingIfReady() {
        LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 112),
                ooO.iLiLLi1I(new byte[]{}, 149));
        if (pendingRunnables == null)
            return;
        if (pendingRunnables.isEmpty()) {
            return;
        }
        if (paused)
            return;
        LogUtils.debug(ooO.iLiLLi1I(new byte[]{}, 42),
                iLiLLi1I.iLiLLi1I(new byte[]{}, 102));
        HandlerHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                flushPendingRunnables(BaseVideoController.this);
            }
        });
    }

    @Override
    public VideoViewport getPlayer() {
        return playerProxy;
    }

    // Uses the meta's start offset only when enough of the video is already cached.
    public long updateVideoDuration(VideoModel engine) {
        // Returns 0 unless the scene id is 6, 8 or 9, the ad type is 7 or 8, the click check
        // fails, the offset lies in [0, duration), and the cached size reaches a positive minimum;
        // for example an offset of 2.5 with a 15 duration and 400000 cached against a 300000
        // minimum stores 2500. A 0 return leaves any earlier videoDuration as it was.
        if (engine == null)
            return 0L;
        VideoMeta meta = engine.getVideoMeta();
        if (meta != null) {
            int sceneType = materialMeta.getSceneId();
            int adType = -1;
            if (materialMeta != null) {
                adType = AdUtils.getAdType(materialMeta);
                if (!isValidState(sceneType))
                    return 0L;
                if (adType != 7)
                    if (adType != 8)
                        return 0L;
                if (ClickConfig.isValidClick(materialMeta))
                    return 0L;
            }
            double duration = meta.getStartOffset();
            if (duration >= 0.0 && duration < meta.getDuration()) {
                // Cached size comes from the cache proxy chosen by the ad's cache mode.
                long downloaded = CacheDirs.getProxy(materialMeta.getVideoCacheMode()).getCachedSize(engine);
                int threshold = meta.getMinCacheSize();
                boolean isCacheReady = threshold > 0 && downloaded >= threshold;
                if (isCacheReady) {
                    videoDuration = (long) (duration * 1000);
                    return videoDuration;
                }
            }
        }
        return 0L;
    }

    /**
     * Goes through reportSurfaceState, which sets bit 8 before the progress report is sent.
     */
    public void reportProgressState() {
        PlayStats.Builder builder = new PlayStats.Builder();
        long ts = getDuration();
        builder.setPosition(computePosition(ts));
        builder.setDuration(ts);
        builder.setPlayedTime(getPlayedTime());
        VideoModel engine = AdEventReporter.getVideoModel(nativeVideoController);
        if (engine != null)
            engine.setExtra(ooO.iLiLLi1I(new byte[]{}, 193), getReportParams());
        reportSurfaceState(getNativeController(), builder);
    }

    /**
     * Returns 3 when either the click check passes or a start offset is known, else 0.
     */
    public int getPlayType() {
        int playType = 0;
        if (ClickConfig.isValidClick(materialMeta))
            playType = 3;
        if (hasDuration())
            playType = 3;
        return playType;
    }

    @Override
    public long getPlayedTime() {
        if (getPlayer() == null)
            return 0L;
        return getPlayer().getPlayedTime();
    }

    public boolean hasContext() {
        return contextRef != null && contextRef.get() != null;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void setSeekPosition(long seekPos) {
        this.seekPosition = seekPos;
    }

    /**
     * Builds a new snapshot on each call, so changing the returned object does not affect this
     * controller.
     */
    @Override
    public ProcessState getState() {
        ProcessState state = new ProcessState();
        state.timeout = currentPosition;
        state.muted = isLooping();
        state.closable = isMuted();
        state.visible = isVisible();
        return state;
    }

    /**
     * For example, positions 5000 and then 2000 leave currentPosition at 2000 and maxPosition at
     * 5000.
     */
    @Override
    public void setCurrentPosition(long position) {
        currentPosition = position;
        maxPosition = Math.max(maxPosition, position);
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    @Override
    public VideoViewHost getViewHost() {
        return getNativeController();
    }

    /**
     * Unlike the other report methods it also adds the play duration, and it sets no stateFlags
     * bit itself.
     */
    public void reportVideoStatus() {
        PlayStats.Builder builder = new PlayStats.Builder();
        long ts = getDuration();
        builder.setPosition(computePosition(ts));
        builder.setDuration(ts);
        builder.setPlayedTime(getPlayedTime());
        builder.setPlayDuration(getPlayDuration());
        VideoModel engine = AdEventReporter.getVideoModel(nativeVideoController);
        if (engine != null)
            engine.setExtra(ooO.iLiLLi1I(new byte[]{}, 146), getReportParams());
        AdEventReporter.reportPlayPause(nativeVideoController, builder);
    }

    /**
     * Does nothing without an engine; bit 1 is set before the report so the later error path can
     * see that playback start was reported.
     */
    public void startEngineReport() {
        if (videoEngine == null)
            return;
        stateFlags.add(1);
        videoEngine.setExtra(ooO.iLiLLi1I(new byte[]{}, 222), getReportParams());
        AdEventReporter.startPlayback(materialMeta, nativeVideoController, videoEngine, true);
    }

    public void setPlayerMode(int mode) {
        if (playerProxy != null)
            playerProxy.setMode(mode);
    }

    /**
     * A null target or missing ad data drops the action entirely instead of queueing it.
     */
    public void runWhenReady(Runnable target) {
        if (target == null)
            return;
        if (materialMeta == null)
            return;
        if (!nativeVideoController.isViewAttached() || !surfaceReady)
            if (!AdCheckUtils.canPlayDirectly(materialMeta))
                if (!PlayCheck.canPlayDirectly(materialMeta)) {
                    addPendingRunnable(target);
                    return;
                }
        target.run();
    }

    public void addPendingRunnable(Runnable entry) {
        if (pendingRunnables == null) {
            pendingRunnables = new ArrayList<>();
        }
        pendingRunnables.add(entry);
    }

    /**
     * Unlike the texture variant, this one does not call runPendingIfReady.
     */
    @Override
    public void onSurfaceDestroyed(VideoViewHost handlerModel, SurfaceHolder holder) {
        surfaceReady = false;
        surfaceHolder = null;
        if (playerProxy != null)
            playerProxy.setSurfaceAvailable(false);
    }

    /**
     * Without a player the holder is only stored and the queue is not flushed; refreshSurface can
     * attach the stored holder later.
     */
    @Override
    public void onSurfaceCreated(VideoViewHost handlerModel, SurfaceHolder holder) {
        surfaceReady = true;
        surfaceHolder = holder;
        if (playerProxy == null)
            return;
        if (playerProxy != null)
            playerProxy.setSurfaceHolder(holder);
        LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 38),
                iLiLLi1I.iLiLLi1I(new byte[]{}, 254));
        runPendingIfReady();
    }

    /**
     * runPendingIfReady checks only the queue and the pause flag, not surfaceReady, so queued
     * entries can still be flushed after this call.
     */
    @Override
    public void onSurfaceDestroyed(VideoViewHost handlerModel, SurfaceTexture texture) {
        surfaceReady = false;
        LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 150),
                ooO.iLiLLi1I(new byte[]{}, 230));
        if (playerProxy != null)
            playerProxy.setSurfaceAvailable(false);
        surfaceTexture = null;
        runPendingIfReady();
    }

    @Override
    public void setProgress(long pos) {
        progressValue = pos;
    }

    @Override
    public void setLooping(boolean loop) {
        looping = loop;
    }

    @Override
    public void onSurfaceCreated(VideoViewHost handlerModel, SurfaceTexture texture) {
        surfaceReady = true;
        surfaceTexture = texture;
        if (playerProxy != null) {
            playerProxy.setSurfaceTexture(texture);
            playerProxy.setSurfaceAvailable(surfaceReady);
        }
        LogUtils.debug(iLiLLi1I.iLiLLi1I(new byte[]{}, 150),
                ooO.iLiLLi1I(new byte[]{}, 73));
        runPendingIfReady();
    }

    /**
     * When checkFlag(1) passes, first reports -900001 with the given code, multiplied by 10 when
     * sound is disabled (3 becomes 30). Because reportErrorDetail sends at most once, a second
     * report below is dropped if that first one was sent.
     */
    public void reportErrorState(int i) {
        if (stateFlags.checkFlag(1))
            reportErrorDetail(-900001, !soundEnabled ? i * 10 : i, ooO.iLiLLi1I(new byte[]{}, 215), null);

        JSONArray array = new JSONArray();

        // With bit 1 present, no status array is built and -900002 is not reported.
        if (stateFlags.has(1))
            return;

        String adTag = AdUtils.getAdTag(materialMeta);
        JSONObject obj;
        // Status entries are requested for types 4, 2, 8, 32, 64 and 128 in that order; any type
        // whose entry comes back null is left out of the array.
        obj = buildStatusJson(4, adTag);
        if (obj != null)
            array.put(obj);

        obj = buildStatusJson(2, adTag);
        if (obj != null)
            array.put(obj);

        obj = buildStatusJson(8, adTag);
        if (obj != null)
            array.put(obj);

        obj = buildStatusJson(32, adTag);
        if (obj != null)
            array.put(obj);

        obj = buildStatusJson(64, adTag);
        if (obj != null)
            array.put(obj);

        obj = buildStatusJson(128, adTag);
        if (obj != null)
            array.put(obj);

        reportErrorDetail(-900002, -701, ooO.iLiLLi1I(new byte[]{}, 132), array);
    }

    @Override
    public void setMuted(boolean flag) {
        // The flag is kept even without a player, so it can be read back through isMuted.
        muted = flag;
        if (playerProxy != null)
            playerProxy.setMute(flag);
    }

    /**
     * Sets bit 8 and reports progress for the native controller, not for the engine argument.
     */
    public void reportSurfaceState(VideoControl engine, PlayStats.Builder b) {
        stateFlags.add(8);
        AdEventReporter.reportProgress(getNativeController(), b);
    }

    @Override
    public void setSoundEnabled(boolean flag) {
        soundEnabled = flag;
        if (nativeVideoController != null)
            nativeVideoController.setSoundEnabled(flag);
    }

    // For orientation type 2 with videos over a minute, the wrap-around offset is capped at 60 seconds.
    public long computeSeekPosition(long value, long totalDuration) {
        // Non-continuous playback returns 0 when the raw position is at or before the offset.
        // Otherwise the result is position minus offset, plus a window when that difference is not
        // positive; for example offset 2000 and position 5000 give 3000, while position 1000 with
        // a total of 30000 gives 29000.
        long current = getVideoDuration();
        if (!isContinuous()) {
            if (value == current)
                return 0L;
            if (value - current < 0 || value == 0)
                return 0L;
        }
        if (materialMeta == null)
            return value;
        int orientation = materialMeta.getOrientation();
        // The window is 60000 only for orientation 2 with a total over 60000; then position 1000,
        // offset 2000 and total 90000 give 59000 instead of 89000.
        long maxDuration = 60000L;
        if (orientation == 2 && totalDuration > 60000L) {
            // When resuming, a jump of at least total minus 60000 from the last result returns
            // that last result unchanged.
            if (resumeFromLast) {
                long previous = lastPosition;
                if (value - previous >= totalDuration - 60000L)
                    return previous;
            }
        } else {
            maxDuration = totalDuration;
        }
        lastPosition = value - current + maxDuration * (value - current > 0 ? 0 : 1);
        return lastPosition;
    }

    /**
     * A JSONException while filling the extra is ignored, so the event is still logged, possibly
     * without the event field.
     */
    public void reportEvent(String event) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(ooO.iLiLLi1I(new byte[]{}, 10), event);
        } catch (JSONException ignored) {
        }
        StatsLogger.getInstance().logEvent(iLiLLi1I.iLiLLi1I(new byte[]{}, 182), extra, null);
    }

    /**
     * The optional map is attached as extras, and sendPlayerStats sets bit 4 before reporting.
     */
    public void reportPlayerStats(Map<String, Object> map) {
        PlayStats.Builder builder = new PlayStats.Builder();
        long ts = getDuration();
        builder.setPosition(computePosition(ts));
        builder.setDuration(ts);
        builder.setPlayedTime(getPlayedTime());
        VideoModel engine = AdEventReporter.getVideoModel(nativeVideoController);
        if (engine != null)
            engine.setExtra(ooO.iLiLLi1I(new byte[]{}, 44), getReportParams());
        if (map != null)
            builder.setExtras(map);
        sendPlayerStats(nativeVideoController, builder);
    }


    /**
     * Does nothing without a context reference. Bit 256 makes only the first error per controller
     * reach AdEventReporter; the flag argument is 1 when no pause was recorded, and bit 128 is
     * passed along as a boolean.
     */
    public void reportErrorDetail(int mainCode, int subCode, String message, JSONArray log) {
        if (contextRef == null)
            return;
        PlayStats.Builder builder = new PlayStats.Builder();
        builder.setPlayedTime(getPlayedTime());
        long ts = getDuration();
        builder.setDuration(ts);
        builder.setPosition(computePosition(ts));
        builder.setErrorCode(mainCode);
        builder.setExtraCode(subCode);
        builder.setErrorDetails(log);
        if (!stateFlags.has(256)) {
            stateFlags.add(256);
            int showPlayError = !stateFlags.has(2) ? 1 : 0;
            AdEventReporter.reportError(getNativeController(), builder, message, showPlayError, stateFlags.has(128));
        }
    }

    /**
     * Messages sent to handler do nothing here.
     */
    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * Bit 2 set here makes later player-stats and error reports pass 0 for their "not paused"
     * value.
     */
    public void reportPause(VideoControl engine, PlayStats.Builder b) {
        stateFlags.add(2);
        AdEventReporter.reportPause(engine, b);
    }


    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * Picks one label from the highest-priority bit present, in the order 128, 8, 4, 2, 64, 32, so
     * every entry in a report shares a label and differs only in the status for its type. No
     * matching bit, or any exception, yields null.
     */
    private JSONObject buildStatusJson(int type, String adTag) {
        try {
            String format = null;
            if (stateFlags.has(128))
                format = ooO.iLiLLi1I(new byte[]{}, 18);
            else if (stateFlags.has(8))
                format = iLiLLi1I.iLiLLi1I(new byte[]{}, 249);
            else if (stateFlags.has(4))
                format = iLiLLi1I.iLiLLi1I(new byte[]{}, 159);
            else if (stateFlags.has(2))
                format = ooO.iLiLLi1I(new byte[]{}, 97);
            else if (stateFlags.has(64))
                format = ooO.iLiLLi1I(new byte[]{}, 47);
            else if (stateFlags.has(32))
                format = iLiLLi1I.iLiLLi1I(new byte[]{}, 51);

            if (!TextUtils.isEmpty(format)) {
                JSONObject json = new JSONObject();
                json.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 0), adTag);
                json.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 33), format);
                json.putOpt(ooO.iLiLLi1I(new byte[]{}, 123), stateFlags.getStatus(type));
                return json;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public void sendPlayerStats(VideoControl engine, PlayStats.Builder b) {
        stateFlags.add(4);
        // Evaluated after bit 4 is set, so only bit 2 affects the value: 1 when no pause was
        // recorded.
        int notPaused = !stateFlags.has(2) ? 1 : 0;
        AdEventReporter.reportPlayStats(nativeVideoController, b, notPaused);
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    @Override
    public boolean isReleased() {
        return false;
    }

    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    /**
     * updateVideoDuration passes the ad's scene id here; only 6, 8 and 9 are accepted.
     */
    public boolean isValidState(int orientation) {
        return orientation == 6 || orientation == 8 || orientation == 9;
    }

    /**
     * Default null, which is what each report method passes to setExtra unless a subclass
     * overrides this.
     */
    public Map<String, Object> getReportParams() {
        return null;
    }

    /**
     * Set through setProgressListener and receives a position together with a duration.
     */
    public interface ProgressListener {
        void onProgress(long position, long duration);
    }
}

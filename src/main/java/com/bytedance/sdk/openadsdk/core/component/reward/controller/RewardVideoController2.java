/*
 * Wraps one video player for a reward video screen. It creates or binds the player, starts
 * playback with a task built from the ad info, and answers position, duration, mute and status
 * queries by asking the player, with zero, false, null or stored fields as fallbacks when no
 * player is set. The countdown and progress come from baseTime, the ad's configured duration and
 * values read from the ad info and player, while cachedPlayTime keeps the last accepted position.
 * The report methods fill a kk.vf record and set bit flags on the player's bz field, so the
 * play-state report is sent at most once per player. The ad info and material meta must be set
 * before initPlayer, and bindPlayer or initPlayer must run before startPlayback; after
 * releaseVideoPlayer every query falls back.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import strings.guard.codec.runtime.decoder.StringDecoder;

import android.widget.FrameLayout;

import com.obfuscation.text.codec.TextDecoder;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.openadsdk.core.config.hp;
import com.bytedance.sdk.openadsdk.core.config.yr;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.control.v;
import com.bytedance.sdk.openadsdk.core.s.vf_2;
import com.bytedance.sdk.openadsdk.media.b;
import com.bytedance.sdk.openadsdk.report.kk;

import java.io.File;
import java.util.Map;

/**
 * 激励视频播放控制器
 * 负责管理视频播放器的生命周期和播放控制
 */
public class RewardVideoController2 {

    // 当前播放位置（毫秒）
    public long currentPosition;
    // 剩余播放时间（秒）
    public int remainingSeconds;
    // 视频播放基准时间
    public long baseTime;
    // 视频播放器实例
    public com.bykv.vk.openvk.component.video.api.qv.m videoPlayer;
    // 视频文件是否已存在于缓存
    public boolean cacheReady = false;
    // 播放是否暂停
    public boolean paused = false;
    // 播放是否已完成
    public boolean finished = false;
    // 初始化时选择的播放器实现
    public boolean useSecondaryRender;

    // 广告容器布局
    private FrameLayout containerLayout;
    // 广告信息对象
    private yr adInfo;
    private String tag;
    // 可点击广告元数据
    private vf_2 materialMeta;
    // 已绑定的播放参数
    private com.bykv.vk.openvk.component.video.api.m.qv preloadTask;
    // 上次播放时间（用于进度计算）
    private long cachedPlayTime;
    // 所属的视频Activity
    private TTBaseVideoActivity activity;

    // 最小有效播放进度阈值（毫秒）
    private final int minRewardThreshold = 210;
    // 是否已初始化
    private boolean initialized = false;

    /**
     * The activity is kept for event dispatch and for the ff(), af() and uv() checks used by
     * resume handling, countdown and reporting.
     */
    public RewardVideoController2(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    public void setPlayerMute(boolean mute) {
        if (videoPlayer != null) {
            videoPlayer.s(mute);
        }
    }

    // 获取视频总时长
    public long getVideoDuration() {
        if (videoPlayer != null) {
            return videoPlayer.g();
        }
        return 0;
    }

    // 设置播放位置
    public void setCurrentPosition(long position) {
        this.currentPosition = position;
    }

    public int getPlayerStatus() {
        if (videoPlayer != null) {
            return videoPlayer.p();
        }
        return 0;
    }

    // 上报播放状态，128 标记保证只上报一次
    public void reportPlayState(boolean isPlaying) {
        if (videoPlayer == null) {
            return;
        }

        // The volume code is chosen from playing and mute state: playing and muted gives 2,
        // playing and unmuted gives 4, stopped and muted gives 0, stopped and unmuted gives 1.
        int volumeState;
        if (isPlaying) {
            volumeState = isVideoMuted() ? 2 : 4;
        } else {
            volumeState = isVideoMuted() ? 0 : 1;
        }

        final kk.vf playInfo = new kk.vf();
        playInfo.s(getPlayedDuration());
        long totalPlayTime = getTotalPlayTime();
        playInfo.m(totalPlayTime);
        long playPosition = getPlayPositionMs();
        if (getCustomVideoPlayer() != null) {
            playInfo.vf(getCustomVideoPlayer().vf(playPosition, totalPlayTime));
        }
        // This call gets the mute flag as 0 when muted and 1 otherwise; the earlier m call on the
        // same record gets the total play time.
        playInfo.m(isVideoMuted() ? 0 : 1);
        playInfo.qv(volumeState);
        // Only the vf player type carries the bz flags; bit 128 is tested and then set before
        // sending, so later calls on the same player send nothing.
        if ((videoPlayer instanceof com.bytedance.sdk.openadsdk.core.video.s.vf) &&
                !((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).bz.vf(128)) {
            ((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).bz.m(128);
            com.bytedance.sdk.openadsdk.x.s.qv.m(videoPlayer.xg(), playInfo);
        }
    }

    // 上报播放数据，并设置 32 标记
    public void reportPlayStatistics() {
        kk.vf playInfo = new kk.vf();
        long totalPlayTime = getTotalPlayTime();
        long playPosition = getPlayPositionMs();
        if (getCustomVideoPlayer() != null) {
            playInfo.vf(getCustomVideoPlayer().vf(playPosition, totalPlayTime));
        }
        playInfo.m(totalPlayTime);
        playInfo.s(getPlayedDuration());
        playInfo.cy(3);
        playInfo.x(getPlayerStatus());
        // flagSet stays 0 for other player types, so the last argument to the report is 1 for
        // them.
        int flagSet = 0;
        if (videoPlayer instanceof com.bytedance.sdk.openadsdk.core.video.s.vf) {
            ((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).bz.m(32);
            flagSet = ((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).bz.vf(2) ? 1 : 0;
        }
        // flagSet ^ 1 inverts the bit: the argument is 0 when bit 2 was set and 1 when it was not.
        com.bytedance.sdk.openadsdk.x.s.qv.vf(getPlayerModel(), playInfo, activity.uv(), flagSet ^ 1);
    }

    // 获取剩余播放时间
    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    // 获取广告时长（秒）
    public double getAdDurationSeconds() {
        // With no hp.g(adInfo) the duration is 0. When xk() is 2 the duration is capped at 60: a
        // 75 s ad reports 60, a 45 s ad reports 45.
        if (hp.g(adInfo) != null) {
            double duration = hp.x(adInfo);
            if (adInfo.xk() == 2 && duration > 60.0) {
                return 60.0;
            }
            return duration;
        }
        return 0.0;
    }

    // 获取播放器时长
    public long getPlayerDuration() {
        if (videoPlayer != null) {
            return videoPlayer.g();
        }
        return 0;
    }

    public com.bykv.vk.openvk.component.video.api.qv.s getPlayerModel() {
        if (videoPlayer != null) {
            return videoPlayer.xg();
        }
        return null;
    }

    // 判断视频是否准备就绪
    public boolean isVideoPrepared() {
        return videoPlayer != null && videoPlayer.be();
    }

    // 判断是否有视频播放器实例
    public boolean hasVideoPlayer() {
        return videoPlayer != null;
    }

    public boolean isVideoLoaded() {
        return videoPlayer != null && videoPlayer.u();
    }

    // 判断播放器是否可以播放
    public boolean isPlayerReady() {
        return videoPlayer != null && videoPlayer.qv();
    }

    // 获取当前播放位置
    public long getPlayPositionMs() {
        if (videoPlayer != null) {
            return videoPlayer.fc();
        }
        // Without a player this returns the stored currentPosition, which setCurrentPosition and
        // pauseVideo write.
        return currentPosition;
    }

    // 获取已播放时长
    public long getPlayedDuration() {
        if (videoPlayer != null) {
            return videoPlayer.n();
        }
        return 0;
    }

    // 判断视频是否静音
    public boolean isVideoMuted() {
        // False both when there is no player and when the player has no kk() object.
        if (videoPlayer != null && videoPlayer.kk() != null) {
            return videoPlayer.kk().x();
        }
        return false;
    }

    // 判断播放器是否正在播放
    public boolean isPlayerPlaying() {
        return videoPlayer != null && videoPlayer.kk() != null && videoPlayer.kk().p();
    }

    // 设置播放速度
    public void setPlaybackSpeed(float speed) {
        if (videoPlayer.kk() != null) {
            videoPlayer.kk().vf(speed);
        }
    }

    // 判断播放器是否暂停
    public boolean isPlayerPaused() {
        return videoPlayer != null && videoPlayer.kk() != null && videoPlayer.kk().v();
    }

    // 暂停视频播放
    private void pauseVideo() {
        if (videoPlayer != null && videoPlayer.kk() != null) {
            // The position is saved before pausing so resumeActivityPlayback can later pass it
            // back to the activity.
            currentPosition = videoPlayer.fc();
            // The pause runs only when kk().b() is true or kk().v() is false; the paused flag it
            // sets is read by interruptPlayback.
            if (videoPlayer.kk().b() || !videoPlayer.kk().v()) {
                videoPlayer.x();
                videoPlayer.v();
                paused = true;
            }
        }
    }

    // 暂停渲染操作
    public void pauseVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.b();
        }
    }

    // 停止播放器
    public void stopPlayer() {
        if (videoPlayer != null && videoPlayer.kk() != null) {
            videoPlayer.kk().qv();
        }
    }

    // 判断播放器是否已结束
    public boolean isPlaybackFinished() {
        if (videoPlayer == null) {
            return false;
        }
        return videoPlayer.m();
    }

    // 判断自定义播放器是否结束
    public boolean isCustomPlayerEnded() {
        com.bytedance.sdk.openadsdk.core.video.s.vf videoPlayer = getCustomVideoPlayer();
        if (videoPlayer == null) {
            return false;
        }
        return videoPlayer.yt();
    }

    // 获取自定义视频播放器
    public com.bytedance.sdk.openadsdk.core.video.s.vf getCustomVideoPlayer() {
        // Casts the current player; it returns null when no player is set.
        return (com.bytedance.sdk.openadsdk.core.video.s.vf) getVideoPlayer();
    }

    // 获取当前播放进度
    public long getCurrentProgress() {
        long progress = computePlayPosition();
        com.bytedance.sdk.openadsdk.core.video.vf.vf controller = getCustomVideoPlayer();
        // When the player's fb() is true, its own vf(baseTime, duration) result replaces the
        // computed position.
        if (controller != null && controller.fb()) {
            progress = controller.vf(baseTime, getVideoDuration());
        }
        return progress;
    }

    public int getVideoProgress() {
        if (videoPlayer != null) {
            return videoPlayer.d();
        }
        return 0;
    }

    // 判断播放器是否在缓冲
    public boolean isBuffering() {
        if (videoPlayer != null) {
            return videoPlayer.cy();
        }
        return false;
    }

    // 判断播放器是否没有控制器
    public boolean hasNoPlayerController() {
        // True only when a player exists but its kk() object is null.
        return videoPlayer != null && videoPlayer.kk() == null;
    }

    // 恢复播放
    public void resumePlay() {
        if (videoPlayer != null) {
            videoPlayer.s();
        }
    }

    // 处理声音状态
    public void restoreFromBackground() {
        if (videoPlayer == null) {
            return;
        }
        if (isPlayerPlaying()) {
            // While playing, s(true) is called, the same call setPlayerMute(true) makes.
            videoPlayer.s(true);
        }
    }

    // 中断播放
    public boolean interruptPlayback() {
        if (videoPlayer != null) {
            if (videoPlayer.kk() != null) {
                com.bykv.vk.openvk.component.video.api.vf_2 videoView = videoPlayer.kk();
                // With a kk() object, l() runs when g() or d() is true. Without one, the paused
                // flag decides, and it is cleared first. The return value tells
                // resumeActivityPlayback whether l() ran.
                if (videoView.g() || videoView.d()) {
                    ((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).l();
                    return true;
                }
            } else if (isPaused()) {
                setPaused(false);
                ((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).l();
                return true;
            }
        }
        return false;
    }

    // 分发播放开始事件
    public void dispatchPlayStart() {
        try {
            // Any throwable from the activity callback is logged and swallowed, so dispatch never
            // throws.
            activity.p(1);
        } catch (Throwable e) {
            n.qv(StringDecoder.decode(new byte[]{}, 232), TextDecoder.decode(new byte[]{}, 94) + e.getMessage());
        }
    }

    // 分发播放结束事件
    public void dispatchPlayEnd() {
        try {
            activity.g(1);
        } catch (Throwable e) {
            n.qv(StringDecoder.decode(new byte[]{}, 97), StringDecoder.decode(new byte[]{}, 43) + e.getMessage());
        }
    }

    // 计算播放位置（考虑累计时长）
    public long computePlayPosition() {
        if (isPlayerReady()) {
            // The position is hp.q(adInfo).x() scaled by 1000 and by the player's bk(). With x()
            // at 5, bk() at 2 and baseTime at 3000, the difference is 7000, above 210, so
            // cachedPlayTime becomes 13000.
            double totalPosition = hp.q(adInfo).x() * 1000.0 * getCustomVideoPlayer().bk();
            if (totalPosition - baseTime > minRewardThreshold) {
                cachedPlayTime = (long) (baseTime + totalPosition);
                return cachedPlayTime;
            }
        }
        // When the player is not ready or the gain is 210 or less, the larger of baseTime and the
        // last cached value is returned, so the result never drops below either.
        return Math.max(baseTime, cachedPlayTime);
    }

    public void onDestroy() {
        releaseVideoPlayer();
    }

    // 释放播放器资源
    public void releasePlayer() {
        // Exceptions from pl() are ignored, and non-vf players are left untouched.
        try {
            if (videoPlayer instanceof com.bytedance.sdk.openadsdk.core.video.s.vf) {
                ((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).pl();
            }
        } catch (Throwable e) {
        }
    }

    // 暂停状态管理
    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isFinished() {
        return finished;
    }

    public void markFinished() {
        this.finished = true;
    }

    /**
     * When a task is bound here, startPlayback uses it unchanged and skips building its own task.
     */
    public void bindPlayer(yr adInfo, com.bykv.vk.openvk.component.video.api.qv.m player,
                           com.bykv.vk.openvk.component.video.api.m.qv videoTask) {
        this.adInfo = adInfo;
        videoPlayer = player;
        preloadTask = videoTask;
    }

    public long getTotalPlayTime() {
        long totalPosition = 0;
        if (videoPlayer != null) {
            long videoDuration = videoPlayer.g();
            long playedDuration = videoPlayer.n();
            // Sums g() and n(), the values returned by getVideoDuration and getPlayedDuration; it
            // is 0 without a player.
            totalPosition = videoDuration + playedDuration;
        }
        return totalPosition;
    }

    public void releaseVideoPlayer() {
        if (videoPlayer == null) {
            return;
        }
        // v() is called on the player before the reference is dropped; after that every delegating
        // method returns its fallback.
        videoPlayer.v();
        videoPlayer = null;
    }

    public void setPlayerState(int state) {
        if (videoPlayer != null) {
            videoPlayer.vf(state);
        }
    }

    public boolean isVideoPlaying() {
        return videoPlayer != null && videoPlayer.kk() != null &&
                videoPlayer.kk().g();
    }

    public void setPlayerExtras(Map<String, Object> params) {
        if (videoPlayer != null) {
            videoPlayer.s(params);
        }
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
        com.bytedance.sdk.openadsdk.core.video.s.vf customPlayer = getCustomVideoPlayer();
        // Not buffering and ready: remaining is rounded ad seconds minus (baseTime +
        // x()*1000)/1000, floored at 0. With 30 s, baseTime 5000 and x() of 2, that gives 23.
        if (!isBuffering() && isPlayerReady()) {
            double duration = hp.q(adInfo).x() * 1000.0;
            remainingSeconds = (int) Math.max(0L, Math.round(getAdDurationSeconds() - (baseTime + duration) / 1000.0));
        } else if (customPlayer != null && !(activity.af() instanceof v)) {
            long leftTime = customPlayer.yn();
            remainingSeconds = Math.max(0, (int) (getAdDurationSeconds() - leftTime / 1000));
        } else {
            // This is the fallback: with 30 s and baseTime 12500, 12500/1000 is 12, so 18 remain.
            remainingSeconds = Math.max(0, (int) (getAdDurationSeconds() - baseTime / 1000));
        }
    }

    public void setPlayerListener(com.bytedance.sdk.openadsdk.core.video.s.vf.vf_2 playerListener) {
        if (videoPlayer instanceof com.bytedance.sdk.openadsdk.core.video.s.vf) {
            ((com.bytedance.sdk.openadsdk.core.video.s.vf) videoPlayer).vf(playerListener);
        }
    }

    public boolean startPlayback(long position, boolean enableProgressReport, int playbackInterval) {
        // Playback cannot start without a player or without hp.g(adInfo).
        if (videoPlayer == null || hp.g(adInfo) == null) {
            return false;
        }
        com.bykv.vk.openvk.component.video.api.m.qv videoTask = preloadTask;
        if (videoTask == null) {
            // The cache file is found by hp.uv(adInfo) in the directory for adInfo.dq().
            // cacheReady becomes true only for an existing non-empty file and is never set back to
            // false here.
            File videoFile = new File(com.bytedance.sdk.openadsdk.pa.v.vf(adInfo.dq()).vf(), hp.uv(adInfo));
            if (videoFile.exists() && videoFile.length() > 0) {
                cacheReady = true;
            }
            videoTask = hp.vf(1, adInfo);
            videoTask.s(adInfo.ic());
            // When initPlayer has not supplied a container, 100 is used for both sides; a
            // container not yet laid out gives 0.
            int width = containerLayout == null ? 100 : containerLayout.getWidth();
            videoTask.s(width);
            int height = containerLayout != null ? containerLayout.getHeight() : 100;
            videoTask.m(height);
            videoTask.m(adInfo.xw());
            videoTask.vf(position);
            videoTask.s(enableProgressReport);
            // When b.vf(adInfo) is true, vf(true) is set on the task; otherwise the task keeps
            // whatever hp.vf gave it.
            if (b.vf(adInfo)) {
                videoTask.vf(true);
            }
        }

        // The result is the player's own answer for this task.
        return videoPlayer.vf(videoTask);
    }

    public void initPlayer(FrameLayout container, String tag, boolean useSecondaryRender) {
        // Only the first call has any effect, even if a later one passes another container. It
        // uses the adInfo and materialMeta already set and replaces any player given by
        // bindPlayer.
        if (initialized) {
            return;
        }
        initialized = true;
        containerLayout = container;
        this.tag = tag;
        this.useSecondaryRender = useSecondaryRender;

        if (this.useSecondaryRender) {
            videoPlayer = new com.bytedance.sdk.openadsdk.core.component.reward.x.s(
                    activity, container, adInfo, materialMeta
            );
        } else {
            videoPlayer = new com.bytedance.sdk.openadsdk.core.component.reward.x.vf(
                    activity, container, adInfo, materialMeta
            );
        }
        // The countdown starts at the truncated ad duration, so 29.7 s becomes 29.
        remainingSeconds = (int) getAdDurationSeconds();
    }

    public void updatePlayerParams(Map<String, Object> params) {
        if (videoPlayer != null) {
            // After markFinished, parameter updates are dropped.
            if (finished) {
                return;
            }
            videoPlayer.vf(params);
        }
    }

    public com.bykv.vk.openvk.component.video.api.qv.m getVideoPlayer() {
        return videoPlayer;
    }

    public void onActivityResume(boolean isPaused, TTBaseVideoActivity activity, boolean hasPlayed) {
        // Nothing happens unless the video has played. The paused and ff() checks use the field
        // activity, while the passed activity only receives the resume call.
        if (!hasPlayed) {
            return;
        }

        if (!isPaused && !this.activity.ff()) {
            if (isVideoPlaying()) {
                boolean isFinish = false;
                boolean isPausedState = false;
                long currentPosition = 0;
                // Without a k() controller the defaults are false, 0 and false, which leads to
                // seekAndPlay(0, false) and so to ei().
                com.bytedance.sdk.openadsdk.core.video.s.s controller = this.activity.af().k();
                if (controller != null) {
                    isFinish = controller.qv();
                    currentPosition = controller.cy();
                    isPausedState = controller.x();
                }
                // A finished controller pauses and hands the saved position back through
                // resumeActivityPlayback instead of seeking.
                if (isFinish) {
                    pauseVideo();
                    resumeActivityPlayback(activity);
                } else {
                    seekAndPlay(currentPosition, isPausedState);
                }
                n.vf(StringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 243));
            } else {
                pauseVideo();
                resumeActivityPlayback(activity);
                n.vf(TextDecoder.decode(new byte[]{}, 44), TextDecoder.decode(new byte[]{}, 180));
            }
        }
    }

    public void resumeActivityPlayback(TTBaseVideoActivity activity) {
        // The activity is called only when interruptPlayback actually ran l(); it gets the stored
        // currentPosition.
        if (interruptPlayback() && activity != null) {
            activity.s(getCurrentPosition(), true);
        }
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void seekAndPlay(long seek, boolean isPause) {
        if (videoPlayer != null) {
            if (finished) {
                return;
            }
            // A nonzero seek goes to vf(seek) followed by s(isPause); a zero seek calls ei()
            // instead. Both are skipped once finished.
            if (seek != 0) {
                videoPlayer.vf(seek);
                videoPlayer.s(isPause);
            } else {
                videoPlayer.ei();
            }
        }
    }

    public void setMaterialMeta(vf_2 materialMeta) {
        this.materialMeta = materialMeta;
    }

    public void setAdInfo(yr adInfo) {
        this.adInfo = adInfo;
    }
}

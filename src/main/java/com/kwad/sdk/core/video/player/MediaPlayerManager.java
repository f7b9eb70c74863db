/*
 * Builds a media player for each playback request, choosing a cached player when the player is
 * enabled, requested by the caller and allowed, and a system player otherwise or when building the
 * cached one throws. The type of the last player built is kept in a static field. Each call then
 * packs its inputs and outcome into a bit flag value, which is reported only when it differs from
 * the last value reported. All this state is static and shared across calls.
 */
package com.kwad.sdk.core.video.player;

import encoded.strings.tags.text.codec.TagStringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.encoded.strings.codec.StringDecoder;
import com.kwad.framework.flags.FrameworkDebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.core.report.DeviceUtils;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.PlayerFlagUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPlayerManager {
    private static final AtomicBoolean enableFlag = new AtomicBoolean(false);
    /**
     * When true, this enables the player even if the debug flag is off.
     */
    private static final AtomicBoolean forcePlayerFlag = new AtomicBoolean(false);
    /**
     * Created lazily as true on the first call to isPlayerAllowed.
     */
    private static AtomicBoolean playerAllowedFlag;

    /**
     * 1 for the system player and 2 for the cached player, overwritten by every createPlayer call.
     */
    private static int mediaPlayerType;

    /**
     * Limits exception collection to the first failure; later failures are only logged.
     */
    private static boolean hasReportedError;

    /**
     * Starts at -1 before any report and then holds the last flag value sent.
     */
    private static int lastReportedFlags = -1;

    public static boolean isPlayerEnabled() {
        return forcePlayerFlag.get() || FrameworkDebugFlags.enablePlayer;
    }

    public static int getMediaPlayerType() {
        return mediaPlayerType;
    }

    public static boolean isPlayerAllowed() {
        if (playerAllowedFlag != null) {
            return playerAllowedFlag.get();
        }

        playerAllowedFlag = new AtomicBoolean(true);

        return playerAllowedFlag.get();
    }

    public static MediaPlayerController createPlayer(@NonNull Context context, boolean injectCachedPlayer, boolean injectPlayer, boolean isAd, int advertiseId) {
        PlayerDelegate mediaPlayer;
        boolean hasError = false;

        try {
            // All three conditions must hold for the cached player; for example, injectPlayer
            // false gives a system player and type 1.
            if (!isPlayerEnabled() || !injectPlayer || !isPlayerAllowed()) {
                Logger2.i(StringDecoder.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 44));
                mediaPlayer = new SystemMediaPlayer();
                mediaPlayerType = 1;
            } else {
                Logger2.i(StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 167));
                mediaPlayer = new CachedMediaPlayer(advertiseId);
                mediaPlayerType = 2;
                ((CachedMediaPlayer) mediaPlayer).setCacheEnabled(injectCachedPlayer);
            }
        } catch (Throwable e) {
            hasError = true;
            Logger2.e(StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 110), e);
            if (!hasReportedError) {
                hasReportedError = true;
                ExceptionCollector.gatherException(e);
            }

            mediaPlayer = new SystemMediaPlayer();
            mediaPlayerType = 1;
        }

        {
            // False when no ContextService is registered.
            boolean isAdAllow = ServiceProvider.get(ContextService.class) != null && ServiceProvider.get(ContextService.class).isEnabled();
            // Uses the created player's own type, and hasError marks a fallback caused by an
            // exception.
            int currentFlags = PlayerFlagUtils.buildFlags(isPlayerEnabled(), isAdAllow, injectPlayer, isPlayerAllowed(), hasError,
                    isAd, mediaPlayer.getMediaPlayerType());
            Logger2.verbose(TagStringDecoder.decode(new byte[]{}, 151), StringDecoder.decode(new byte[]{}, 162) + Integer.toBinaryString(currentFlags));
            // Report only when the flag combination changes
            if (lastReportedFlags != currentFlags) {
                lastReportedFlags = currentFlags;
                reportPlayerFlags(currentFlags);
            }
        }

        return mediaPlayer;
    }

    private static void reportPlayerFlags(int flags) {
        // The report carries only the flag bits in its playerFlags field.
        final ActionReport actionReport = new ActionReport(10212L);
        actionReport.playerFlags = flags;

        DeviceUtils.report(actionReport);
    }
}

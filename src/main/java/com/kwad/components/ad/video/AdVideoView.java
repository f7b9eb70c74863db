/*
 * Shows an ad video that starts playing once the view is visible on screen. Attaching to a window,
 * or finishing a temporary detach, starts a polling loop on a WeakRefHandler. Each message 1
 * checks trackedView with ViewUtils.isVisible(…, 30), calls startPlay or onNotVisible, and posts
 * itself again after 500 ms. Detaching stops the loop and then either releases or pauses the
 * player. startPlay decides between a forced start, the auto-play rules taken from the play config
 * and the ad info, and showing a play control.
 */
package com.kwad.components.ad.video;

import runtime.support.strings.codec.core.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.util.message.MessageHelper;

import com.stringcodec.text.decode.StringDecoder;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.components.core.video.BaseVideoView;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.VideoViewOptions;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.ViewUtils;
import com.kwad.sdk.utils.WeakRefHandler;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("ViewConstructor")
public final class AdVideoView extends BaseVideoView implements WeakRefHandler.Callback {

    /**
     * Only message 1 is used, and it drives the visibility polling loop.
     */
    private final WeakRefHandler handler = new WeakRefHandler(this);

    /**
     * The flag starts as true so that the first startPolling call posts a message. getAndSet lets
     * only one caller switch the state either way.
     */
    private final AtomicBoolean paused = new AtomicBoolean(true);

    private final KsAdVideoPlayConfig playConfig;

    private boolean playStarted;

    /**
     * While this is true, stopPolling releases the player rather than pausing it.
     */
    private boolean releaseOnDetach = true;

    /**
     * The view whose on-screen visibility decides whether playback starts. It defaults to this
     * view.
     */
    private View trackedView = this;

    public AdVideoView(Context context, AdTemplate adTemplate,
                       @NonNull VideoViewOptions options, KsAdVideoPlayConfig playConfig) {
        super(context, adTemplate, options);
        this.playConfig = playConfig;
    }

    private void startPolling() {
        // Only the call that flips paused from true to false posts the first message, so repeated
        // attach callbacks do not start a second loop.
        if (paused.getAndSet(false)) {
            Logger2.i(StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 1));
            handler.sendEmptyMessage(1);
        }
    }

    private void stopPolling() {
        if (!paused.getAndSet(true)) {
            Logger2.i(StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 209));
            // Passing null clears every pending message, which ends the 500 ms repost chain.
            handler.removeCallbacksAndMessages(null);
            if (releaseOnDetach) {
                release();
                return;
            }
            mPlayer.pause();
        }
    }

    /**
     * Checks are made in a fixed order. Auto-play type 1 needs any network, 2 needs Wi-Fi, and 3
     * never plays. A non-zero data-flow value then picks network or Wi-Fi. If none of these apply,
     * or the config is not the impl class, the ad info decides, and false is returned when nothing
     * matches.
     */
    private boolean shouldAutoPlay() {
        if (playConfig instanceof KSAdVideoPlayConfigImpl) {
            final KSAdVideoPlayConfigImpl playConfigImpl = (KSAdVideoPlayConfigImpl) playConfig;
            if (playConfigImpl.getVideoAutoPlayType() == 1) {
                return NetworkUtils.isNetworkConnected(mContext);
            }
            if (playConfigImpl.getVideoAutoPlayType() == 2) {
                return NetworkUtils.isWifiConnected(mContext);
            }
            if (playConfigImpl.getVideoAutoPlayType() == 3) {
                return false;
            }
            // With type 0 and a data-flow value of 0, this block returns nothing and control falls
            // through to the ad info checks.
            if (playConfigImpl.getDataFlowAutoStartValue() != 0) {
                if (playConfigImpl.isDataFlowAutoStart()) {
                    return NetworkUtils.isNetworkConnected(mContext);
                } else {
                    return NetworkUtils.isWifiConnected(mContext);
                }
            }
        }

        // Fall back to the ad's own auto-play setting
        if (AdInfoHelper.isBannerAutoPlayNormal(mAdInfo)) {
            return NetworkUtils.isNetworkConnected(mContext);
        }
        if (AdInfoHelper.isBannerAutoPlayType2(mAdInfo)) {
            return NetworkUtils.isWifiConnected(mContext);
        }
        return false;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A forced start drops the message without posting it again, so polling stays stopped
        // until a stop and start cycle runs.
        if (mForceStart) {
            return;
        }
        if (msg.what == 1) {
            if (ViewUtils.isVisible(trackedView, 30)) {
                if (!playStarted) {
                    startPlay();
                }
            } else {
                onNotVisible();
            }
            // Re-check visibility every 500 ms
            handler.sendEmptyMessageDelayed(1, 500L);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.i(ByteArrayStringDecoder.decode(new byte[]{}, 43), ByteArrayStringDecoder.decode(new byte[]{}, 82));
        startPolling();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.i(StringDecoder.decode(new byte[]{}, 66), ByteArrayStringDecoder.decode(new byte[]{}, 224));
        stopPolling();
    }

    @Override
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        Logger2.i(ByteArrayStringDecoder.decode(new byte[]{}, 103), ByteArrayStringDecoder.decode(new byte[]{}, 24));
        startPolling();
    }

    @Override
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        Logger2.i(ByteArrayStringDecoder.decode(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 199));
        stopPolling();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Acts only when the player is idle (a first start) or is paused or complete (a restart). In
     * any other state, such as playing, the call does nothing.
     */
    @Override
    public final void startPlay() {
        if (mPlayer.isIdle()) {
            // The start listener is notified before the network check, so it fires even when
            // playback then stops for lack of a network.
            if (mStartListener != null) {
                mStartListener.onStart();
            }

            if (!NetworkUtils.isNetworkConnected(mContext)) {
                onNetworkUnavailable();
                return;
            }

            // Priority runs from the forced start, to the config and ad auto-play rules, to
            // mAutoStart. Each path calls prepareStart before mPlayer.start.
            resetPlayState();
            if (mForceStart) {
                prepareStart();
                mPlayer.start();
                return;
            }
            if (shouldAutoPlay()) {
                prepareStart();
                mPlayer.start();
                return;
            }
            if (mAutoStart) {
                prepareStart();
                mPlayer.start();
            } else {
                // Without any auto-start, the cover is hidden and the player view is resized to 60
                // by 60 and centered in its parent before showPlayRule runs.
                RelativeLayout.LayoutParams lp = MessageHelper.createRelativeParamsWithTwoRules(
                        60, 60,
                        RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                mCoverView.setVisibility(GONE);
                mPlayerView.setLayoutParams(lp);
                showPlayRule();
            }
        } else if (mPlayer.isPaused() || mPlayer.isPlayComplete()) {
            // A paused or finished video is restarted through restart, not start, after
            // prepareStart.
            prepareStart();
            mPlayer.restart();
        }
    }
}

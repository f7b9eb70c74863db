/*
 * Drives a TK card container on a rewarded video page. Once playback passes a configured threshold
 * and enough time is left, it shows a close dialog, reveals the container and pauses the video.
 * onLazyBind hooks a progress listener, a play-card resume interceptor and a page lifecycle
 * listener into the shared RewardAdInfo, and onUnbind removes them and resets the flags. On page
 * resume or dialog dismissal, state held in the PlayCardStateManager singleton becomes a reward
 * status pushed to the TK side through the handler registered in onTkContextReady. Closing the
 * card or the web view updates that state, may complete the reward, and resumes the video if this
 * presenter paused it.
 */
package com.kwad.components.ad.reward.presenter.tachikoma;

import runtimelib.support.strings.codec.impl.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.textguard.codec.impl.StringDecoder;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.view.dialog.CloseDialogController;
import com.kwad.components.ad.reward.video.RewardVideoPlayer;
import com.kwad.components.ad.reward.presenter.base.TkBasePresenter;
import com.kwad.components.ad.reward.presenter.RewardPresenterHelper;
import com.kwad.components.core.pagestate.listener.PageLifecycleAdapter;
import com.kwad.components.core.pagestate.listener.PageLifecycleListener;
import com.kwad.components.core.playcard.PlayCardStateManager;
import com.kwad.components.core.proxy.ProxyPage;
import com.kwad.components.core.video.MediaPlayListenerAdapter;
import com.kwad.components.core.webview.jshandler.ContainerSizeHandler;
import com.kwad.components.core.webview.jshandler.JsVisibilityHandler;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.callbacks.MuteHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.ConditionalHandler;
import com.kwad.components.core.webview.tachikoma.model.TkEventResponse;
import com.kwad.components.core.webview.tachikoma.model.TkCallbackData;
import com.kwad.components.core.webview.tachikoma.model.RewardStatusData;
import com.kwad.components.core.webview.tachikoma.TkDialogResultHandler;
import com.kwad.components.core.webview.tachikoma.TKRenderCallbacks;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.SystemInfoUtils;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.view.util.ViewUtils;
import com.kwad.sdk.core.log.KsLogger;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.TouchCoordsView;

/**
 * Besides the overridden render callbacks, the state that matters lives in four places: the flags
 * below, the closeDialog, the tkCloseHandler and the PlayCardStateManager singleton.
 */
public final class TachikomaRewardPresenter extends TkBasePresenter implements TKRenderCallbacks {
    private AdInfo mAdInfo;
    private CloseDialogController closeDialog;
    // 关闭框是否已弹出
    private boolean rewardTimeReached;
    /**
     * Set true when the page pauses and false when it resumes; while true, onWebClosed does not
     * resume the video.
     */
    private boolean pausedByDialog;
    // tk 容器是否已展示并暂停了视频
    private boolean webViewShown;
    /**
     * Stays null until onTkContextReady runs, so every status push below checks it first and does
     * nothing before the TK context exists.
     */
    private TkDialogResultHandler tkCloseHandler;
    /**
     * Asks the reward page to hold back play-card resume while the TK container is visible; with
     * no container it returns false and resume goes ahead.
     */
    private RewardAdInfo.PlayCardResumeInterceptor playCardResumeInterceptor = new RewardAdInfo.PlayCardResumeInterceptor() {
        @Override
        public boolean interceptPlayCardResume() {
            return getPresenterContainer(TachikomaRewardPresenter.this) != null
                    && getContainerLayout(TachikomaRewardPresenter.this).getVisibility() == View.VISIBLE;
        }
    };

    /**
     * Task threshold in milliseconds, set in onLazyBind from seconds in the ad info, e.g. 15
     * becomes 15000.
     */
    private long rewardThresholdMs;

    private final PageLifecycleListener pageCallback = new PageLifecycleAdapter() {
        @Override
        public void onPageResumed(ProxyPage proxyPage) {
            // Cleared on every resume, so a web close after returning to the page may resume the
            // video again.
            setPausedByDialog(TachikomaRewardPresenter.this, false);
            if (getTkHandler(TachikomaRewardPresenter.this) == null) return;

            final RewardStatusData info = new RewardStatusData();
            // A pending reward wins over the playable branch, and the flag is cleared before it is
            // read further, so each pending result is sent once.
            if (PlayCardStateManager.getInstance().isRewardPending()) {
                PlayCardStateManager.getInstance().setRewardPending(false);

                int taskType = AdInfoHelper.getRewardVideoTaskType(getAdInfo(TachikomaRewardPresenter.this));
                // Task type 0 sends status 1 without consulting the granted flag.
                if (taskType == 0) {
                    info.rewardStatus = 1;
                    getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                    return;
                }

                boolean grant = PlayCardStateManager.getInstance().isRewardGranted();
                if (grant) {
                    info.rewardStatus = 1;
                    getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                } else {
                    info.rewardStatus = 0;
                    getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                }
            } else if (PlayCardStateManager.getInstance().isPlayableActive()) {
                // Only task type 1 is handled in the playable branch; other types send nothing.
                if (AdInfoHelper.getRewardVideoTaskType(getAdInfo(TachikomaRewardPresenter.this)) != 1) return;
                int playCardType = PlayCardStateManager.getInstance().getPlayStatus();
                // Play status 1 with the app installed sends 2 and stores 2, so the next card
                // close moves it to 3; not installed sends 0. Status 3 sends 1 and resets to 0.
                // Any other status sends nothing.
                if (playCardType == 1) {
                    String pkgName = AdInfoHelper.getAppPackageName(getAdInfo(TachikomaRewardPresenter.this));
                    if (AppUtils.isAppInstalled(getPageContext(TachikomaRewardPresenter.this), pkgName)) {
                        info.rewardStatus = 2;
                        PlayCardStateManager.getInstance().setPlayStatus(2);
                        getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                    } else {
                        info.rewardStatus = 0;
                        getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                    }
                } else if (playCardType == 3) {
                    info.rewardStatus = 1;
                    PlayCardStateManager.getInstance().setPlayStatus(0);
                    getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                }
            }
        }

        @Override
        public void onPagePaused(ProxyPage proxyPage) {
            super.onPagePaused(proxyPage);
            setPausedByDialog(TachikomaRewardPresenter.this, true);
        }
    };

    private final MediaPlayListenerAdapter mediaListener = new MediaPlayListenerAdapter() {
        @Override
        public void onMediaPlayProgress(long duration, long position) {
            super.onMediaPlayProgress(duration, position);

            // Total playable length as computed by RewardAdInfo from the reported duration and the
            // ad info.
            final long playDuration = RewardAdInfo.getPlayDuration(duration, getAdInfo(TachikomaRewardPresenter.this));
            final long showTime = AdInfoHelper.getRewardVideoTaskShowTime(getAdInfo(TachikomaRewardPresenter.this)) * 1000L;
            // 播放超过阈值且剩余时长仍大于任务展示时长时弹出关闭框
            if (position > getThresholdMs(TachikomaRewardPresenter.this) && playDuration - position > showTime) {
                // Once the dialog has been shown, later progress ticks stop here, so it appears at
                // most once per bind; onUnbind resets the flag.
                if (isRewardTimeReached(TachikomaRewardPresenter.this)) return;

                // For task type 1 an already installed app suppresses the dialog; for other types
                // a completed task does.
                if (AdInfoHelper.getRewardVideoTaskType(getAdInfo(TachikomaRewardPresenter.this)) == 1) {
                    String pkg = AdInfoHelper.getAppPackageName(getAdInfo(TachikomaRewardPresenter.this));
                    if (AppUtils.isAppInstalled(getHostContext(TachikomaRewardPresenter.this), pkg)) return;
                } else if (getAdPresenter(TachikomaRewardPresenter.this).taskCompleted) return;

                // Marked before show so a progress tick arriving during show cannot open a second
                // dialog.
                markRewardTimeReached(TachikomaRewardPresenter.this, true);
                getCloseDialog(TachikomaRewardPresenter.this).show(getAdPresenterForDialog(TachikomaRewardPresenter.this).getActivity(),
                        getAdPresenterForMedia(TachikomaRewardPresenter.this).mAdResultData, TachikomaRewardPresenter.this);
                showContainerAndPause();
            }
        }
    };

    /**
     * The accessors below take the instance explicitly; several return the same field, e.g.
     * getContainerLayout and getPresenterContainer both return tkContainer.
     */
    private Context getHostContext(TachikomaRewardPresenter $this) {return $this.getContext(); }

    /**
     * Stores true for any argument and returns true; the flag is only cleared in onUnbind.
     */
    private boolean markRewardTimeReached(TachikomaRewardPresenter $this, boolean reached) { $this.rewardTimeReached = true; return true; }

    private boolean isRewardTimeReached(TachikomaRewardPresenter $this) { return $this.rewardTimeReached; }

    private long getThresholdMs(TachikomaRewardPresenter $this) { return $this.rewardThresholdMs; }

    private AdInfo getAdInfo(TachikomaRewardPresenter $this) { return $this.mAdInfo; }

    private Context getPageContext(TachikomaRewardPresenter $this) { return $this.getContext(); }

    private TkDialogResultHandler getTkHandler(TachikomaRewardPresenter $this) { return $this.tkCloseHandler; }

    private KSFrameLayout getContainerLayout(TachikomaRewardPresenter $this) { return $this.tkContainer; }

    private KSFrameLayout getPresenterContainer(TachikomaRewardPresenter $this) { return $this.tkContainer; }

    /**
     * Records webViewShown so that onWebClosed knows this presenter paused the video and may
     * resume it.
     */
    private void showContainerAndPause() {
        tkContainer.setVisibility(View.VISIBLE);
        RewardAdInfo presenter = rewardAdInfo;
        final RewardVideoPlayer controller = presenter.videoPlayer;
        if (controller != null) {
            controller.pause();
        }
        webViewShown = true;
    }

    @Override
    public void onLazyBind() {
        super.onLazyBind();
        getContext();
        // Only portrait binds proceed; in landscape no listeners are registered and closeDialog
        // stays null.
        if (!(OrientationUtils.isPortrait())) return;

        pausedByDialog = false;
        KsLogger.d(StringDecoder.decode(new byte[]{}, 70), StringDecoder.decode(new byte[]{}, 136));

        // Built once and reused across progress ticks until onUnbind releases it.
        if (closeDialog == null) {
            closeDialog = new CloseDialogController(rewardAdInfo, -1L, getContext(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Mirrors onPageResumed, except that an installed app with play status 1 sends
                    // nothing and leaves the stored status at 1.
                    if (getTkHandler(TachikomaRewardPresenter.this) == null) return;

                    final RewardStatusData info = new RewardStatusData();
                    if (PlayCardStateManager.getInstance().isRewardPending()) {
                        PlayCardStateManager.getInstance().setRewardPending(false);

                        int taskType = AdInfoHelper.getRewardVideoTaskType(getAdInfo(TachikomaRewardPresenter.this));
                        if (taskType == 0) {
                            info.rewardStatus = 1;
                            getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                            return;
                        }

                        boolean grant = PlayCardStateManager.getInstance().isRewardGranted();
                        if (grant) {
                            info.rewardStatus = 1;
                            getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                        } else {
                            info.rewardStatus = 0;
                            getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                        }
                    } else if (PlayCardStateManager.getInstance().isPlayableActive()) {
                        if (AdInfoHelper.getRewardVideoTaskType(getAdInfo(TachikomaRewardPresenter.this)) != 1) return;
                        int playCardType = PlayCardStateManager.getInstance().getPlayStatus();
                        if (playCardType == 1) {
                            String pkgName = AdInfoHelper.getAppPackageName(getAdInfo(TachikomaRewardPresenter.this));
                            if (AppUtils.isAppInstalled(getPageContextForDialog(TachikomaRewardPresenter.this), pkgName)) {
                                return;
                            } else {
                                info.rewardStatus = 0;
                                getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                            }
                        } else if (playCardType == 3) {
                            info.rewardStatus = 1;
                            PlayCardStateManager.getInstance().setPlayStatus(0);
                            getTkHandler(TachikomaRewardPresenter.this).sendRewardStatus(info);
                        }
                    }
                }
            });
        }

        // The threshold is derived from this ad info, so it must be read before the progress
        // listener can fire.
        mAdInfo = AdTemplateHelper.getAdInfo(((PresenterContext) rewardAdInfo).mAdTemplate);
        rewardThresholdMs = AdInfoHelper.getRewardVideoTaskThresholdTime(mAdInfo) * 1000L;
        final RewardVideoPlayer controller = rewardAdInfo.videoPlayer;
        if (controller != null) {
            // Registers listeners only after mAdInfo and the threshold are set, because the
            // listeners read both.
            controller.addMediaPlayListener(mediaListener);
        }
        rewardAdInfo.addPlayCardResumeInterceptor(playCardResumeInterceptor);
        rewardAdInfo.pageLifecycleListeners.add(pageCallback);
    }

    private RewardAdInfo getAdPresenterForDialog(TachikomaRewardPresenter $this) { return $this.rewardAdInfo; }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Undoes each registration made in onLazyBind. It then releases the dialog, hides the
        // container and resets the flags so a later bind can show the dialog again.
        final RewardVideoPlayer controller = rewardAdInfo.videoPlayer;
        if (controller != null) {
            controller.removeMediaPlayListener(mediaListener);
        }
        rewardAdInfo.removePlayCardResumeInterceptor(playCardResumeInterceptor);
        rewardAdInfo.pageLifecycleListeners.remove(pageCallback);

        if (closeDialog != null) {
            closeDialog.release();
            closeDialog = null;
        }

        tkContainer.setVisibility(View.GONE);
        // The manager is a singleton, so this resets play-card state for every later reader, not
        // only this presenter.
        PlayCardStateManager.getInstance().clear();
        rewardTimeReached = false;
        webViewShown = false;
        pausedByDialog = false;
    }

    @Override
    public void onTkContextReady(ComponentRegistry registry, WebViewAdConfig webViewAdConfig) {
        // Stored before registering so status pushes from lifecycle and dismiss callbacks can
        // reach the TK side from this point on.
        tkCloseHandler = createTkCallback();
        registry.registerHandler(tkCloseHandler);
    }

    private TkDialogResultHandler createTkCallback() {
        // Adds no behaviour of its own; every call goes to the base handler.
        return new TkDialogResultHandler() {
            @Override
            public void handleJsCall(String url, @NonNull JsCallback callback) {
                super.handleJsCall(url, callback);
            }
        };
    }

    @Override
    public String getTKReaderScene() { return ByteArrayStringDecoder.decode(new byte[]{}, 154); }

    @Override
    public String getTkTemplateId() {
        return AdLiveHelper.getTkTemplateId(((PresenterContext) rewardAdInfo).mAdTemplate);
    }

    @Override
    public void adjustTkSize(ContainerSizeHandler.SizeData size) {
        // Converts pixels to density-independent units rounded to nearest, e.g. 1440 px at density
        // 3.5 gives 411.43 + 0.5 = 411.93, cast to 411.
        float density = ViewUtils.getScreenDensity(getContext());
        size.width = (int) (SystemInfoUtils.getScreenWidth(getContext()) / density + 0.5F);
        size.height = (int) (SystemInfoUtils.getScreenHeight(getContext()) / density + 0.5F);
    }

    @Override
    public void onRenderFailed(TKRenderFailReason tkRenderFailReason) {
        KsLogger.d(StringDecoder.decode(new byte[]{}, 8), ByteArrayStringDecoder.decode(new byte[]{}, 199));
        // Hides the container so a failed card leaves nothing visible over the video.
        tkContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCardClosed(final @Nullable CardTemplateData data) {
        // The listener is told before the app-ad check, so non-app ads still report the close.
        rewardAdInfo.rewardListener.onPlayCardClosed();
        MessageHelper.logIntMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 247)), data.templateWidth, ByteArrayStringDecoder.decode(new byte[]{}, 211));

        if (!AdInfoHelper.isAppAd(mAdInfo)) return;

        PlayCardStateManager.getInstance().setTemplateWidth(data.templateWidth);
        // Width -1 clears the pending flag and play status. Otherwise playable ads move status to
        // 1, or from 2 to 3, and non-playable ads set the pending flag consumed on the next resume
        // or dismiss.
        if (data.templateWidth == -1) {
            PlayCardStateManager.getInstance().setRewardPending(false);
            PlayCardStateManager.getInstance().setPlayStatus(0);
        } else {
            if (AdInfoHelper.isPlayableEnabled(mAdInfo)) {
                if (PlayCardStateManager.getInstance().getPlayStatus() != 2) {
                    PlayCardStateManager.getInstance().setPlayStatus(1);
                } else {
                    PlayCardStateManager.getInstance().setPlayStatus(3);
                }
            } else {
                PlayCardStateManager.getInstance().setRewardPending(true);
            }
        }
    }

    @Override
    public void onWebClosed(WebCloseStatus status) {
        // A null status counts as no successful interaction.
        rewardAdInfo.webInteractSuccess = status != null && status.interactSuccess;
        // Trigger type 1 lets a successful web interaction verify the reward directly.
        int playCardCanTiggerReward = PlayCardStateManager.getInstance().getRewardTriggerType();

        RewardAdInfo presenter = rewardAdInfo;
        boolean handledRewardVerify = false;
        final RewardVideoPlayer controller = presenter.videoPlayer;
        if (controller != null) {
            if (rewardAdInfo.webInteractSuccess) {
                controller.handleInteractSuccess();
                if (playCardCanTiggerReward == 1) {
                    notifyRewardVerify();
                    handledRewardVerify = true;
                }
            }

            // Resumes only if this presenter paused the video, the page is not paused, and reward
            // verification, which pauses the video itself, did not run.
            if (webViewShown && !(pausedByDialog) && !handledRewardVerify) {
                rewardAdInfo.videoPlayer.resume();
            }
        }

        // The container is hidden whatever the outcome, including when no player exists.
        tkContainer.setVisibility(View.GONE);
    }

    private void notifyRewardVerify() {
        // Both branches run the same steps: notify onRewardVerify if a listener is set, pause the
        // video, complete the reward. The delayed branch posts them to the UI thread after 200 ms.
        final boolean delay = RewardPresenterHelper.shouldDelayRewardVerify(rewardAdInfo);
        MessageHelper.logBooleanMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 42)), delay, StringDecoder.decode(new byte[]{}, 221));

        if (delay) {
            HandlerUtils.runOnUiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    if (rewardAdInfo.rewardListener != null) {
                        rewardAdInfo.rewardListener.onRewardVerify();
                    }

                    rewardAdInfo.videoPlayer.pause();
                    rewardAdInfo.completeReward();
                }
            }, 200L);
        } else {
            if (rewardAdInfo.rewardListener != null) {
                rewardAdInfo.rewardListener.onRewardVerify();
            }

            rewardAdInfo.videoPlayer.pause();
            rewardAdInfo.completeReward();
        }
    }

    @Override
    public int getTkContainerId() {
        // Layout id of the view that hosts the TK card.
        return R.id.ksad_js_task;
    }

    /**
     * Returns the value just stored.
     */
    private boolean setPausedByDialog(TachikomaRewardPresenter $this, boolean paused) { $this.pausedByDialog = paused; return paused;}

    private Context getPageContextForDialog(TachikomaRewardPresenter $this) { return $this.getContext(); }

    private RewardAdInfo getAdPresenter(TachikomaRewardPresenter $this) { return $this.rewardAdInfo; }

    private RewardAdInfo getAdPresenterForMedia(TachikomaRewardPresenter $this) { return $this.rewardAdInfo; }

    private CloseDialogController getCloseDialog(TachikomaRewardPresenter $this) { return $this.closeDialog; }

    @Override
    public TouchCoordsView getTouchCoordsView() { return rewardAdInfo.mRootContainer; }

    /**
     * The remaining callbacks are no-ops for this presenter.
     */
    @Override
    public void onTkEvent(TkEventResponse data) { }

    @Override
    public void onTkPageStart() { }

    @Override
    public void onMuteHandlerRegistered(MuteHandler bridge) { }

    @Override
    public void onTkJsCall(JsVisibilityHandler bridge) { }

    @Override
    public void onTkCallbackData(TkCallbackData info) { }

    @Override
    public void onTemplateChanged(AdTemplate template) { }

    @Override
    public void onConditionalHandlerRegistered(ConditionalHandler handler) { }
}

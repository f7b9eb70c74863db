/*
 * Connects the reward ad's shared playable presenter to RewardManager's playable show and hide
 * events. onBind binds and prepares the presenter, reports the load stage and playable URL, and
 * adds listeners that report load success or failure with the time elapsed since the presenter's
 * load start, then registers the PlayableListener. On a show event the listener either shows the
 * playable, records the source in the reward context and pauses the video, or hides it and falls
 * back to the caller's not-ready callback or a download landing page. A hide event resumes the
 * video, and onUnbind undoes the binding and registration.
 */
package com.kwad.components.ad.reward.presenter;

import guard.runtime.text.codec.bytes.ByteArrayStringDecoder;

import android.view.View;

import androidx.annotation.Nullable;

import com.textguard.codec.runtime.StringDecoder;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.RewardManager;
import com.kwad.components.ad.reward.listener.PlayableListener;
import com.kwad.components.ad.reward.listener.PlayableListenerAdapter;
import com.kwad.components.ad.reward.listener.PlayableShowCallback;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.core.page.DownloadLandPageActivity;
import com.kwad.components.core.playable.PlayablePresenter;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.jshandler.PageStatusJsHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.mvp.PresenterContext;

public final class RewardPlayablePresenter extends BaseRewardPresenter {
    /**
     * Source of the most recent show request, reused by playFromSource when it is called with
     * null.
     */
    private PlayableSource lastSource;
    private PlayablePresenter playablePresenter;

    private final PlayableListener playableListener = new PlayableListenerAdapter() {
        @Override
        public final void onPlayableShow(PlayableSource playableSource,
                                         @Nullable PlayableShowCallback fromTkInfo) {
            lastSource = playableSource;
            // canShowPlayable decides between showing and the fallback; a missing presenter also
            // takes the fallback.
            boolean needReleasePlay =
                    playablePresenter != null && playablePresenter.canShowPlayable();
            if (!needReleasePlay) {
                if (playablePresenter != null) {
                    playablePresenter.hidePlayable();
                }
                // A caller-supplied callback takes precedence; the download landing page opens
                // only when there is no callback and the ad info asks for that page.
                if (fromTkInfo != null) {
                    fromTkInfo.onPlayableNotReady();
                    Logger2.d(ByteArrayStringDecoder.decode(new byte[]{}, 69), ByteArrayStringDecoder.decode(new byte[]{}, 64));
                } else if (AdInfoHelper.shouldShowDownloadLandPage(
                        AdTemplateHelper.getAdInfo(((PresenterContext) rewardContext).mAdTemplate))) {
                    DownloadLandPageActivity.launch(getActivity(), ((PresenterContext) rewardContext).mAdTemplate, true);
                }
                return;
            }
            playablePresenter.showPlayable(playableSource);
            if (rewardContext != null) {
                rewardContext.setPlayableSource(playableSource);
                rewardContext.setPlayableShowing(true);
                // The video is paused so it does not keep playing beneath the playable;
                // onPlayableHide resumes it.
                if (rewardContext.playModule.hasPlayer()) {
                    rewardContext.playModule.getPlayer().pause();
                }
            }
            // Other parts of the reward flow are told only once the playable is actually shown,
            // not when the fallback is taken.
            RewardManager.get().notifyPlayableShown(playableSource);
        }

        @Override
        public final void onPlayableHide() {
            // Clears the recorded source so the reward context no longer points at a playable.
            playablePresenter.hidePlayable();
            if (rewardContext != null) {
                rewardContext.setPlayableSource((PlayableSource) null);
                if (rewardContext.playModule.hasPlayer()) {
                    rewardContext.playModule.getPlayer().resume();
                }
            }
        }
    };

    /**
     * With no shared presenter it returns before registering anything, so show and hide events
     * never reach this presenter.
     */
    @Override
    public final void onBind() {
        super.onBind();
        playablePresenter = rewardContext.playablePresenter;
        if (playablePresenter == null) {
            return;
        }
        playablePresenter.bind(rewardContext.mAdTemplate, rewardContext.mRootContainer, rewardContext.mApkDownloadHelper);

        RewardMonitor.reportPlayableStage(rewardContext.monitorContext,
                ByteArrayStringDecoder.decode(new byte[]{}, 224));
        AdInfo adBaseInfo = AdTemplateHelper.getAdInfo(((PresenterContext) rewardContext).mAdTemplate);
        RewardMonitor.reportPlayableLoad(rewardContext.mAdTemplate, rewardContext.monitorContext,
                StringDecoder.decode(new byte[]{}, 116),
                AdInfoHelper.getPlayableUrl(adBaseInfo));

        // Preparing after binding and after the load stage report keeps the reports ahead of any
        // load callbacks.
        playablePresenter.prepare();

        playablePresenter.addResultListener(new PageStatusJsHandler.ResultListener() {
            @Override
            public final void onResult(PageStatusJsHandler.JsHandlerResult result) {
                // Only failures are reported; the elapsed time is now minus the load start, for
                // example a start at 1000 ms and a failure at 3500 ms report 2500 ms, with 3
                // passed here and 2 on the HTTP error path.
                if (!result.isSuccess()) {
                    AdInfo info = AdTemplateHelper.getAdInfo(((PresenterContext) rewardContext).mAdTemplate);
                    long loadingTime = rewardContext.playablePresenter.getLoadTime();
                    // -1 means loading has not started yet
                    if (loadingTime != -1) {
                        RewardAdInfo adInfo = rewardContext;
                        RewardMonitor.reportPlayableLoadFailed(adInfo.mAdTemplate, adInfo.monitorContext,
                                StringDecoder.decode(new byte[]{}, 90),
                                AdInfoHelper.getPlayableUrl(info), System.currentTimeMillis() - loadingTime, 3);
                    }
                }
            }
        });

        playablePresenter.addPageLoadListener(new KsAdWebView.PageLoadListener() {
            @Override
            public final void onPageStart() {
            }

            @Override
            public final void onPageFinished() {
                AdInfo info = AdTemplateHelper.getAdInfo(((PresenterContext) rewardContext).mAdTemplate);
                long loadingTime = rewardContext.playablePresenter.getLoadTime();
                // The -1 check skips the report when loading never started, so no elapsed time is
                // computed from a missing start.
                if (loadingTime != -1) {
                    RewardMonitor.reportPlayableLoadFinished(rewardContext.monitorContext,
                            StringDecoder.decode(new byte[]{}, 197),
                            AdInfoHelper.getPlayableUrl(info), System.currentTimeMillis() - loadingTime);
                }
            }

            @Override
            public final void onReceivedHttpError(int errorCode, String url,
                                                  String errorMessage) {
                AdInfo info = AdTemplateHelper.getAdInfo(((PresenterContext) rewardContext).mAdTemplate);
                // This path computes the elapsed time directly from the load start, without the -1
                // check made by the other two listeners.
                long loadingTime = System.currentTimeMillis() - rewardContext.playablePresenter.getLoadTime();
                RewardAdInfo adInfo = rewardContext;
                RewardMonitor.reportPlayableLoadFailed(adInfo.mAdTemplate, adInfo.monitorContext,
                        StringDecoder.decode(new byte[]{}, 14),
                        AdInfoHelper.getPlayableUrl(info), loadingTime, 2);
            }
        });

        // Registered last, so show events arrive only after the presenter is bound, prepared and
        // being monitored.
        RewardManager.get().addPlayableListener(playableListener);
    }

    /**
     * Null reuses lastSource, which is itself null until a show event arrives; unlike the listener
     * path this does not update the reward context or pause the video.
     */
    public final void playFromSource(@Nullable PlayableSource source) {
        if (playablePresenter != null) {
            if (source != null) {
                playablePresenter.showPlayable(source);
            } else {
                playablePresenter.showPlayable(lastSource);
            }
        }

    }

    /**
     * Hides the playable only; the recorded source and the video state are left as they are.
     */
    public final void releasePlayable() {
        if (playablePresenter != null) {
            playablePresenter.hidePlayable();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        com.kwad.sdk.core.webview.KsAdWebView ksAdWebView =
                (com.kwad.sdk.core.webview.KsAdWebView) findViewById(R.id.ksad_playable_webview);
        // INVISIBLE keeps the webview's layout space while hiding it until a playable is shown.
        ksAdWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Matches onBind, which registered nothing when there was no presenter.
        if (playablePresenter == null) {
            return;
        }
        playablePresenter.unbind();
        playablePresenter.hidePlayable();
        RewardManager.get().removePlayableListener(playableListener);
    }
}

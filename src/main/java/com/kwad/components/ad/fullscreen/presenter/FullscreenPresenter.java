/*
 * Builds the presenter tree for a fullscreen ad page and picks one of four render paths at
 * construction: a live TK card, a TK image, a fullscreen TK template, or native presenters for
 * video, countdown, close button, tail frame and the rest. The three TK paths register one shared
 * listener with TKRenderManager. When that listener sees certain events, it attaches the native
 * presenters after all. The reward card is added at most once, guarded by a flag. Registrations
 * are undone in onUnbind, and back presses walk a fixed chain of child presenters.
 */
package com.kwad.components.ad.fullscreen.presenter;

import strguard.runtime.internal.codec.text.TextDecoder;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.components.ad.fullscreen.FullscreenHost;
import com.kwad.components.ad.fullscreen.presenter.extra.FullscreenExtraPresenter;
import com.kwad.components.ad.fullscreen.tkcontainer.FullscreenTkPresenter;
import com.kwad.components.ad.fullscreen.presenter.tkcontainer.TkImagePresenter;
import com.kwad.components.ad.fullscreen.presenter.tkcontainer.TkLivePresenter;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.RewardRenderResult;
import com.kwad.components.ad.reward.callback.PresenterCallback;
import com.kwad.components.ad.reward.monitor.TkRenderMonitor;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.ActionBarPresenter;
import com.kwad.components.ad.reward.presenter.AdBottomPresenter;
import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.components.ad.reward.presenter.CloseButtonPresenter;
import com.kwad.components.ad.reward.presenter.CountDownPresenter;
import com.kwad.components.ad.reward.presenter.ExitPresenter;
import com.kwad.components.ad.reward.presenter.PlayEndPresenter;
import com.kwad.components.ad.reward.presenter.RewardCardPresenter;
import com.kwad.components.ad.reward.presenter.TailFramePresenter;
import com.kwad.components.ad.reward.presenter.VideoPresenter;
import com.kwad.components.ad.reward.presenter.backpress.BackPressPresenter;
import com.kwad.components.ad.reward.presenter.extrainfo.ExtraInfoPresenter;
import com.kwad.components.ad.reward.presenter.live.LiveCardPresenter;
import com.kwad.components.ad.reward.presenter.live.LiveInfoPresenter;
import com.kwad.components.ad.reward.presenter.live.LiveTagPresenter;
import com.kwad.components.ad.reward.presenter.platdetail.PlatDetailBarPresenter;
import com.kwad.components.ad.reward.presenter.platdetail.PlatDetailPresenter;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.PlatDetailActionBarPresenter;
import com.kwad.components.ad.reward.presenter.report.ReportPresenter;
import com.kwad.components.ad.reward.presenter.tk.PlatformPresenter;
import com.kwad.components.ad.reward.presenter.tk.TkCardPresenter;
import com.kwad.components.ad.reward.presenter.tk.TkPagePresenter;
import com.kwad.components.core.confirm.AdDialogMonitor;
import com.kwad.components.core.confirm.AdEventListener;
import com.kwad.components.core.model.AdViewModel;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.render.TKRenderManager;
import com.kwad.components.core.webview.tachikoma.listener.TKWebViewListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;

/**
 * <p>
 * 负责展示全屏广告的 presenter
 */
public final class FullscreenPresenter extends BaseRewardPresenter implements PresenterCallback, AdEventListener {
    /**
     * Set by attachOnce so the RewardCardPresenter is added at most once. The common setup, the
     * native path and TK events may each try to add it.
     */
    private boolean presenterAttached = false;
    private AdViewModel viewModel;
    private FullscreenHost fullscreenHost;

    private ViewGroup rootView;
    private FrameLayout playLayout;

    /**
     * Only set when the native presenters are attached. onBackPressed asks it first.
     */
    @Nullable
    private TailFramePresenter tailPresenter;
    /**
     * Only set in portrait with the portrait bar enabled.
     */
    @Nullable
    private BackPressPresenter backPressPresenter;

    /**
     * Created lazily by getTkListener. The same instance is registered and later unregistered, so
     * it must not be replaced once made.
     */
    private TKWebViewListener tkListener;

    /**
     * Only set on the live TK path, so only there can it take a back press.
     */
    private TkCardPresenter tkLivePresenter;
    private TkPagePresenter materialPresenter;

    /**
     * rewardInfo is a field of the base presenter and must be set before initRenderMode, which
     * records the chosen render path on it.
     */
    public FullscreenPresenter(AdViewModel viewModel, ViewGroup rootView, FullscreenHost fullscreenHost, RewardAdInfo rewardInfo) {
        this.viewModel = viewModel;
        this.fullscreenHost = fullscreenHost;
        this.rootView = rootView;
        this.rewardInfo = rewardInfo;

        initRenderMode();
    }

    /**
     * With no host, nothing is attached. Common presenters go first, then exactly one branch,
     * tried in the order live, TK image, fullscreen TK, default. The first match wins, so a live
     * ad that is also a TK image takes the live path.
     */
    private void initRenderMode() {
        if (fullscreenHost == null) {
            return;
        }

        // 公共的, 但不会重复 add 的 presenter
        attachCommonPresenters();

        AdInfo adInfo = fullscreenHost.getAdInfo();
        boolean isLive = AdInfoHelper.isOuterLiveAdEnabled(adInfo);
        boolean isTkImage = AdLiveHelper.isTkImage(adInfo);

        if (isLive) {
            rewardInfo.setRenderResult(RewardRenderResult.LIVE_TK);
            TKRenderManager.getInstance().registerListener(getTkListener());
            attachLiveTk();
        } else if (isTkImage) {
            TKRenderManager.getInstance().registerListener(getTkListener());
            rewardInfo.setRenderResult(RewardRenderResult.TK_IMAGE);
            attachTkImage();
        } else if (isTkRenderable(rewardInfo)) {
            rewardInfo.setRenderResult(RewardRenderResult.FULLSCREEN_TK);
            attachFullscreenTk();
            TKRenderManager.getInstance().registerListener(getTkListener());
        } else {
            rewardInfo.setRenderResult(RewardRenderResult.DEFAULT);
            attachDefaultPresenters();
        }
    }

    /**
     * Runs on the default path and again for each fallback TK event through reattachDefaults. It
     * unregisters the TK listener first and registers this presenter, an AdEventListener, with
     * AdDialogMonitor. onUnbind undoes both.
     */
    private void attachDefaultPresenters() {
        TKRenderManager.getInstance().unregisterListener(tkListener);

        AdDialogMonitor.getInstance().register(this);

        AdTemplate adTemplate = fullscreenHost.getAdTemplate();
        AdInfo adInfo = fullscreenHost.getAdInfo();
        // An ad is treated as landscape only when the host asks for it and the device is not
        // currently in portrait. For example, a landscape host on a device held in portrait counts
        // as portrait and gets the action bar below.
        boolean isLandscape = fullscreenHost.isLandscape() && !OrientationUtils.isOrientationPortrait();

        // With autoAttach, the reward card is added here rather than in attachCommonPresenters.
        // attachOnce keeps a later TK fallback from adding it again.
        if (fullscreenHost.autoAttach) {
            attachOnce(this);
        }

        addPresenter(new VideoPresenter(), true);
        if (AdInfoHelper.isTitleBarTextEnabled(adInfo)) {
            addPresenter(new PlayEndPresenter(), true);
        }
        addPresenter(new CountDownPresenter(), true);
        addPresenter(new PlatDetailPresenter(), true);
        if (AdLiveHelper.isPlatformEnabled(adInfo)) {
            addPresenter(new PlatformPresenter(), true);
        }
        if (!isLandscape) {
            addPresenter(new PlatDetailActionBarPresenter(), true);
        }
        addPresenter(new ExtraInfoPresenter(), true);
        if (AdLiveHelper.isFullscreenTemplate(adTemplate)) {
            addPresenter(new FullscreenExtraPresenter(), true);
        }
        if (AdInfoHelper.isSecondaryMaterialImage(adInfo)) {
            addPresenter(new PlatDetailBarPresenter(), true);
        }

        addPresenter(new CloseButtonPresenter(), true);

        if (AdInfoHelper.isUniverseLiveAd(adInfo)) {
            addPresenter(new LiveCardPresenter(), true);
            addPresenter(new LiveTagPresenter(), true);
            addPresenter(new AdBottomPresenter(), true);
            addPresenter(new LiveInfoPresenter(), true);
        }

        addPresenter(tailPresenter = new TailFramePresenter(adTemplate, false, false), true);
        addPresenter(new EndCardPresenter(), true);

        addPresenter(new BottomBarPresenter(), true);
        addPresenter(new ReportPresenter(adTemplate, false), true);
        addPresenter(new ActionBarPresenter(adInfo, rootView), true);
        addPresenter(new ExitPresenter(), true);
    }

    private void attachLiveTk() {
        // The presenter is kept in tkLivePresenter so that onBackPressed can offer it the back
        // press.
        addPresenter(tkLivePresenter = new TkLivePresenter());
    }

    private void attachTkImage() {
        addPresenter(materialPresenter = new TkImagePresenter());
    }

    private void attachFullscreenTk() {
        addPresenter(new FullscreenTkPresenter(), true);
    }

    /**
     * Without autoAttach, the reward card is added here, before any render path. With autoAttach,
     * it waits for the default path or a TK event, so a TK page can run without the card until
     * such an event arrives.
     */
    private void attachCommonPresenters() {
        AdInfo adInfo = fullscreenHost.getAdInfo();
        if (!fullscreenHost.autoAttach) {
            attachOnce(FullscreenPresenter.this);
        }

        // The back-press presenter is added only when the portrait bar is enabled and the device
        // is in portrait at setup time.
        if (AdLiveHelper.isPortraitBarEnabled(adInfo) && OrientationUtils.isOrientationPortrait()) {
            addPresenter(backPressPresenter = new BackPressPresenter(), true);
        }
    }

    /**
     * Decides whether the fullscreen TK template can be used. A closed TK switch and a missing or
     * unaccepted render type are reported to TkRenderMonitor with their reasons, while a secondary
     * image ad is refused without a report.
     */
    private static boolean isTkRenderable(RewardAdInfo rewardAdInfo) {
        if (!SdkConfig.isTkEnabled()) {
            TkRenderMonitor.reportRenderFailure(rewardAdInfo.mAdTemplate, TKRenderFailReason.SWITCH_CLOSE);
            return false;
        }
        AdInfo adInfo = AdTemplateHelper.getAdInfo(rewardAdInfo.mAdTemplate);

        if (AdInfoHelper.isSecondaryMaterialImage(adInfo)) {
            return false;
        }

        AdMatrixInfo.BaseMatrixTemplate tkTemplate = AdLiveHelper.getMatrixTemplate(rewardAdInfo.mAdTemplate);
        // renderType 1 is the only value accepted. A null template also falls through to the
        // load-error report.
        if (tkTemplate != null && tkTemplate.renderType == 1) {
            return true;
        }

        TkRenderMonitor.reportRenderFailure(rewardAdInfo.mAdTemplate, TKRenderFailReason.TK_FILE_LOAD_ERROR);
        return false;
    }

    /**
     * Adds the reward card to the given presenter, which every call in this class passes as this.
     * The flag is set after adding, so any later call does nothing.
     */
    private void attachOnce(final FullscreenPresenter presenter) {
        if (presenterAttached) {
            return;
        }
        RewardCardPresenter cardBarPresenter = new RewardCardPresenter(rewardInfo);
        presenter.addPresenter(cardBarPresenter, true);
        presenterAttached = true;
    }

    /**
     * Lazily builds the single listener shared by all registrations. Two event names trigger a
     * full fallback: the reward card, the reward page set up in the play layout, then the native
     * presenters. A third name does the same without the page setup but resets the render result
     * to DEFAULT. All other events are ignored.
     */
    private TKWebViewListener getTkListener() {
        if (tkListener == null) {
            tkListener = new TKWebViewListener() {
                @Override
                public final void onTkEvent(String eventName) {
                    if (StringDecoder.decode(new byte[]{}, 64).equals(eventName) || TextDecoder.decode(new byte[]{}, 177).equals(eventName)) {
                        attachOnce(FullscreenPresenter.this);
                        // getPlayLayout is used instead of the field because this event can arrive
                        // before onCreate has looked up the layout.
                        RewardAdInfo.setupRewardPage(
                            FullscreenPresenter.this.getContext(),
                            rewardHostOf(FullscreenPresenter.this),
                            getPlayLayout());
                        reattachDefaults(FullscreenPresenter.this);
                    } else if (TextDecoder.decode(new byte[]{}, 2).equals(eventName)) {
                        attachOnce(FullscreenPresenter.this);
                        rewardHostOfPresenter(FullscreenPresenter.this).setRenderResult(RewardRenderResult.DEFAULT);
                        reattachDefaults(FullscreenPresenter.this);
                    }
                }

                @Override
                public final void onRenderSuccess(String tkTemplate, long loadTime, long renderTime, long totalTime) {
                    // Only records the success on the shared reward info; no presenters are
                    // changed.
                    rewardHostOf(FullscreenPresenter.this).tkRendered = true;
                }
            };
        }
        return tkListener;
    }

    /**
     * Looks up the play layout in rootView on first use and caches it. onCreate also sets it
     * directly.
     */
    private FrameLayout getPlayLayout() {
        if (playLayout == null) {
            playLayout = rootView.findViewById(R.id.ksad_reward_play_layout);
        }
        return playLayout;
    }

    //---------------
    // Presenter lifecycle
    @Override
    public final void onAdShown() {
        rewardInfo.setAdVisible(true);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        playLayout = rootView.findViewById(R.id.ksad_reward_play_layout);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Registered here and removed in onUnbind, so rewardInfo calls back only while this
        // presenter is bound.
        rewardInfo.registerCallback(this);
    }

    @Override
    public final void onUnbind() {
        // Undoes three registrations: the callback from onBind, the dialog monitor from
        // attachDefaultPresenters and the TK listener from initRenderMode. Depending on the render
        // path, the latter two may never have been made.
        super.onUnbind();
        rewardInfo.unregisterCallback(this);
        AdDialogMonitor.getInstance().unregister(this);
        TKRenderManager.getInstance().unregisterListener(tkListener);
    }

    @Override
    public final int compareTo(Object another) {
        return priorityDiffFrom((PresenterCallback) another);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void dismiss() {
        // The page is marked hidden before rewardInfo is told of the dismissal.
        rewardInfo.setPageVisible(false);
        rewardInfo.onDismissed();
    }

    @Override
    public final void show() {
        // prepareShow runs before the page is marked visible.
        rewardInfo.prepareShow();
        rewardInfo.setPageVisible(true);
    }

    /**
     * Offers the back press to the tail frame, then the portrait back-press presenter, then the
     * live TK presenter. The first one that consumes it stops the chain, and false means none did.
     * Each is null unless its path attached it.
     */
    public final boolean onBackPressed() {
        if (tailPresenter != null && tailPresenter.onBackPressed()) {
            return true;
        }

        if (backPressPresenter != null && backPressPresenter.handleBackPress() == BackPressHandleResult.HANDLED) {
            return true;
        }

        if (tkLivePresenter != null && tkLivePresenter.handleBackPress() == BackPressHandleResult.HANDLED) {
            return true;
        }
        return false;
    }

    private int priorityDiffFrom(final PresenterCallback another) {
        int priorityDiff = getPriority() - another.getPriority();
        return priorityDiff;
    }

    /**
     * These static helpers let the anonymous TK listener reach this instance's methods and
     * rewardInfo. Both rewardHost helpers return the same field.
     */
    private static void reattachDefaults(FullscreenPresenter presenter) {
        presenter.attachDefaultPresenters();
    }

    private static RewardAdInfo rewardHostOfPresenter(FullscreenPresenter presenter) {
        return presenter.rewardInfo;
    }

    private static RewardAdInfo rewardHostOf(FullscreenPresenter presenter) {
        return presenter.rewardInfo;
    }
}

/*
 * Drives the reward card's Tachikoma view inside a FrameLayout. onCreate looks up the container,
 * and onBind shows it unless a render failure has already been recorded. onTkRenderFail records
 * that failure and hides the container, so a failed card stays hidden on later binds.
 * registerHandlers adds the JS-facing handlers: a status value, an event hook, and video state
 * callbacks that reach callerContext's videoListener and the monitors. Reaching the video end and
 * skipping to the end both lead into RewardFlowHelper.handleDownloadClick.
 */
package com.kwad.components.ad.reward.presenter.tk;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.kwad.components.ad.reward.model.RewardInfoModel;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.monitor.RewardVideoMonitor;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.ad.reward.webview.helper.TkCardHelper;
import com.kwad.components.core.webview.jshandler.ContainerSizeHandler;
import com.kwad.components.core.webview.jshandler.VideoStateHandler;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.TkEventHandler;
import com.kwad.components.core.webview.tachikoma.TkIntValueHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3;
import com.kwad.components.core.webview.tachikoma.model.TkIntModel;
import com.kwad.components.core.webview.tachikoma.model.TkResponseModel;
import com.kwad.sdk.R;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.view.util.ViewUtils;

public class TkCardPresenter extends TkBasePresenter {

    /**
     * Stays null until onCreate runs. setTkContainerVisible uses it without a null check, so
     * onBind and onTkRenderFail depend on onCreate having run first.
     */
    private FrameLayout tkContainer;

    /**
     * Sticky flag. Only onTkRenderFail sets it, and nothing in this class resets it.
     */
    private boolean renderFailed = false;

    private void setTkContainerVisible(boolean z) {
        this.tkContainer.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a handler that answers JS int-value requests with RewardInfoModel.getStatus() wrapped
     * in a TkIntModel, after the base handling in super.handleRequest.
     */
    private TkIntValueHandler createTkInjector() {
        return new TkIntValueHandler() {
            @Override
            public final void handleRequest(String str, @NonNull JsCallback jsCallback) {
                super.handleRequest(str, jsCallback);
                TkIntModel tkIntModel = new TkIntModel();
                tkIntModel.value = RewardInfoModel.getStatus();
                jsCallback.onSuccess(tkIntModel);
            }
        };
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Keeps a card whose render failed from being shown again when the presenter is rebound.
        if (!renderFailed) {
            setTkContainerVisible(true);
        }
    }

    @IdRes
    public int getTkContainerId() {
        return R.id.ksad_js_reward_card;
    }

    @Override
    public final boolean isTkEnabled() {
        return true;
    }

    /**
     * Hands back presses to tkHelper. While no helper exists it reports NOT_HANDLED, so the page
     * falls back to its own handling.
     */
    public final BackPressHandleResult handleBackPress() {
        TkCardHelper helper = this.tkHelper;
        return helper == null ? BackPressHandleResult.NOT_HANDLED : helper.handleBackPress();
    }

    /**
     * Ignores template updates. getTkTemplateId reads callerContext.mAdTemplate each time it is
     * called instead of caching a template here.
     */
    @Override
    public final void onAdTemplateUpdate(AdTemplate adTemplate) {
    }

    @Override
    public FrameLayout getTKContainer() {
        return this.tkContainer;
    }

    @Override
    public String getTKReaderScene() {
        return iLiLLi1I.iLiLLi1I(new byte[]{}, 83);
    }

    @Override
    public String getTkTemplateId() {
        return AdLiveHelper.getCardTemplateId(((PresenterContext) this.callerContext).mAdTemplate);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Uses the overridable getTkContainerId, so a subclass can host the card in a different
        // view.
        this.tkContainer = (FrameLayout) findViewById(getTkContainerId());
    }

    @Override
    public final void registerHandlers(ComponentRegistry componentRegistry, WebViewAdConfig webViewAdConfig) {
        // The base handlers are registered first and the card-specific ones are added after them.
        super.registerHandlers(componentRegistry, webViewAdConfig);
        componentRegistry.registerHandler(createTkInjector());
        componentRegistry.registerHandler(new TkEventHandler(new TkEventHandler.Listener() {
            @Override
            public final void onEvent() {
                RewardInfoModel.handleEvent(TkCardPresenter.this.callerContext.mContext);
            }
        }));
        componentRegistry.registerHandler(new VideoStateHandler() {
            @Override
            public final void onPlayError(TkResponseModel tkResponseModel) {
                super.onPlayError(tkResponseModel);
                // The reason is kept as a long for the monitor report but narrowed to int for the
                // listener, so values outside the int range wrap.
                long errorReasonAsInt = tkResponseModel.getErrorReasonAsInt();
                TkCardPresenter.this.callerContext.videoListener.onVideoPlayError(tkResponseModel.errorCode, (int) errorReasonAsInt);
                RewardVideoMonitor.reportPlayError(TkCardPresenter.this.callerContext.monitorTag, ((PresenterContext) TkCardPresenter.this.callerContext).mAdTemplate, TkCardPresenter.this.callerContext.videoSource, tkResponseModel.errorCode, errorReasonAsInt);
                RewardMonitor.reportVideoError(TkCardPresenter.this.callerContext.monitorTag, TkCardPresenter.this.mAdTemplate);
            }

            @Override
            public final void onPlayStart(TkResponseModel tkResponseModel) {
                super.onPlayStart(tkResponseModel);
                TkCardPresenter.this.callerContext.videoListener.onVideoPlayStart();
                RewardVideoMonitor.reportPlayStart(TkCardPresenter.this.callerContext.monitorTag, ((PresenterContext) TkCardPresenter.this.callerContext).mAdTemplate, TkCardPresenter.this.callerContext.mPageEnterTime);
            }

            @Override
            public final void onPlayEnd(TkResponseModel tkResponseModel) {
                super.onPlayEnd(tkResponseModel);
                // Notifies the listener, then stores -1 as the template's current play time to
                // mark the end, then runs the download-click flow.
                TkCardPresenter.this.callerContext.videoListener.onVideoPlayEnd();
                ((PresenterContext) TkCardPresenter.this.callerContext).mAdTemplate.setmCurPlayTime(-1L);
                RewardFlowHelper.handleDownloadClick(TkCardPresenter.this.callerContext);
            }

            @Override
            public final void onPlayProgress(TkResponseModel tkResponseModel) {
                // After the base handling, stores the response's resultCode as the template's
                // current play time.
                super.onPlayProgress(tkResponseModel);
                ((PresenterContext) TkCardPresenter.this.callerContext).mAdTemplate.setmCurPlayTime(tkResponseModel.resultCode);
            }
        });
    }

    @Override
    public final void onSkipToEnd(TachikomaInfo3 tachikomaInfo3) {
        // Builds a debug log line that ends with the reported duration.
        StringBuilder sb = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 53));
        sb.append(tachikomaInfo3.duration);
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 157), sb.toString());
        // Final copy so the anonymous Task can capture the info object.
        final TachikomaInfo3 info = tachikomaInfo3;
        // The listener callback and the download flow are posted to the UI thread instead of
        // running on the calling thread.
        HandlerUtils.postOnUiThread(new Task() {
            @Override
            public final void doTask() {
                // Skips the listener when the context or its videoListener is null. For example, a
                // duration of 5 becomes 5000.
                if (!(TkCardPresenter.this.callerContext == null || TkCardPresenter.this.callerContext.videoListener == null)) {
                    // duration is in seconds, the listener expects milliseconds
                    TkCardPresenter.this.callerContext.videoListener.onVideoSkipToEnd(info.duration * 1000L);
                }
                // Runs whether or not the listener was notified.
                RewardFlowHelper.handleDownloadClick(TkCardPresenter.this.callerContext);
            }
        });
    }

    @Override
    public final void onTkRenderFail(TKRenderFailReason tKRenderFailReason) {
        // Reports the failure, then sets renderFailed before hiding the container, so a later
        // onBind will not show it again.
        super.onTkRenderFail(tKRenderFailReason);
        RewardMonitor.reportRenderFail(this.mAdTemplate, tKRenderFailReason);
        this.renderFailed = true;
        setTkContainerVisible(false);
    }

    @Override
    public final void fillContainerSize(ContainerSizeHandler.Size size) {
        // Screen size converted to density-independent units, rounded
        float screenDensity = ViewUtils.getScreenDensity(getContext());
        float screenHeight = (float) ViewUtils.getScreenHeight(getContext());
        float screenWidth = (float) ViewUtils.getScreenWidth(getContext());
        // Adding 0.5 before the int cast rounds to the nearest unit. For example, width 1080 at
        // density 2.75 gives 392.7, then 393.2, then 393; height 2340 at density 3.0 gives 780.
        size.width = (int) ((screenWidth / screenDensity) + 0.5f);
        size.height = (int) ((screenHeight / screenDensity) + 0.5f);
    }
}

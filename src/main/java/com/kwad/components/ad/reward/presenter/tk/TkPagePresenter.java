/*
 * Hosts the full reward page's Tachikoma view and connects it to the shared reward context.
 * onCreate finds the container. onBind shows it unless rendering failed, publishes
 * tkPageAvailable, and subscribes to ad request callbacks and playable events; onUnbind drops both
 * subscriptions. The handlers added in registerHandlers feed reward events, the on/off state, a
 * status value and a capability check to the JS side. Loaded ads are pushed to the template as a
 * list headed by the current ad, and an ad-switch request either closes the page or switches to a
 * matching loaded item. While a playable is shown the container is hidden, and it is restored when
 * the playable closes.
 */
package com.kwad.components.ad.reward.presenter.tk;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.message.MessageHelper;
import com.OOOo.o.O.ooO;
import com.kwad.components.ad.reward.PlayableListenerManager;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.extrareward.RewardDataHandler;
import com.kwad.components.ad.reward.extrareward.RewardPageHolder;
import com.kwad.components.ad.reward.extrareward.RewardPlayEvent;
import com.kwad.components.ad.reward.listener.PlayableExtra;
import com.kwad.components.ad.reward.listener.PlayableListener;
import com.kwad.components.ad.reward.model.RewardInfoModel;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.ad.reward.webview.AdListHandler;
import com.kwad.components.ad.reward.webview.TkCardListener;
import com.kwad.components.ad.reward.webview.helper.TkCardHelper;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.request.AdItem;
import com.kwad.components.core.adload.RequestCallback;
import com.kwad.components.core.webview.jshandler.JsCallbackHandler;
import com.kwad.components.core.webview.jshandler.JsCallbackListener;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.TkEventHandler;
import com.kwad.components.core.webview.tachikoma.TkIntValueHandler;
import com.kwad.components.core.webview.tachikoma.TkStateHandler;
import com.kwad.components.core.webview.tachikoma.listener.StateChangeListener;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3;
import com.kwad.components.core.webview.tachikoma.model.TkIntModel;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.local.LocalSettings;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.mvp.PresenterContext;

import java.util.ArrayList;
import java.util.List;

public class TkPagePresenter extends TkBasePresenter implements PlayableListener, RequestCallback {

    /**
     * Holds the last non-empty list from onAdsLoaded and stays null until then. onRequestAdSwitch
     * searches it by creative id.
     */
    private List<AdItem> adItems;

    /**
     * Null before onCreate. Every method here that touches it checks for null first.
     */
    public FrameLayout tkContainer;

    /**
     * Created in registerHandlers. Until then tkStateListener has nothing to push state through
     * and does nothing.
     */
    private TkStateHandler tkStatusHandler;

    private boolean renderFailed = false;

    /**
     * On each context state change, pushes 1 to the template when callerContext.stateOn is true
     * and 0 otherwise.
     */
    private final StateChangeListener tkStateListener = new StateChangeListener() {
        @Override
        public final void onStateChanged() {
            if (TkPagePresenter.this.tkStatusHandler != null) {
                TachikomaInfo tachikomaInfo = new TachikomaInfo();
                tachikomaInfo.state = TkPagePresenter.this.callerContext.stateOn ? 1 : 0;
                TkPagePresenter.this.tkStatusHandler.sendState(tachikomaInfo);
            }
        }
    };

    /**
     * Logs the requested visibility, then applies it only if the container has been found.
     */
    private void setTkContainerVisible(boolean z) {
        String tag = ooO.iLiLLi1I(new byte[]{}, 166);
        MessageHelper.logBooleanMessage(new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 213)), z, tag);
        if (this.tkContainer != null) {
            this.tkContainer.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Answers JS int-value requests with RewardInfoModel.getStatus() in a TkIntModel.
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

    /**
     * Answers a JS state query with the current stateOn as 1 or 0, the same encoding
     * tkStateListener pushes.
     */
    private TkStateHandler createVideoStateHandler() {
        return new TkStateHandler() {
            @Override
            public final void handleRequest(String str, @NonNull JsCallback jsCallback) {
                super.handleRequest(str, jsCallback);
                TachikomaInfo tachikomaInfo = new TachikomaInfo();
                tachikomaInfo.state = TkPagePresenter.this.callerContext.stateOn ? 1 : 0;
                jsCallback.onSuccess(tachikomaInfo);
            }
        };
    }

    @Override
    public final void onBind() {
        super.onBind();
        if (!this.renderFailed) {
            setTkContainerVisible(true);
        }
        // Shows other components whether the page rendered as of bind time. onTkRenderFail later
        // clears it.
        this.callerContext.tkPageAvailable = !this.renderFailed;
        // Both subscriptions are removed again in onUnbind.
        this.callerContext.addRequestCallback((RequestCallback) this);
        PlayableListenerManager.getInstance().addListener(this);
    }

    /**
     * Restores the container hidden by onPlayableShow, unless rendering failed.
     */
    @Override
    public final void onPlayableClose() {
        if (!this.renderFailed && this.tkContainer != null) {
            this.tkContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPlayableCloseEnd() {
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
     * Load errors are ignored, and adItems keeps whatever it held before.
     */
    @Override
    public final void onError(int i, String str) {
    }

    /**
     * Delegates back presses to tkHelper, or reports NOT_HANDLED while the helper is null.
     */
    public final BackPressHandleResult handleBackPress() {
        TkCardHelper helper = this.tkHelper;
        return helper == null ? BackPressHandleResult.NOT_HANDLED : helper.handleBackPress();
    }

    @Override
    public final void onRequestResult(int i) {
    }

    @Override
    public final void onAdTemplateUpdate(AdTemplate adTemplate) {
    }

    @Override
    public FrameLayout getTKContainer() {
        return this.tkContainer;
    }

    @Override
    public String getTKReaderScene() {
        return ooO.iLiLLi1I(new byte[]{}, 119);
    }

    @Override
    public String getTkTemplateId() {
        return AdLiveHelper.getPageTemplateId(((PresenterContext) this.callerContext).mAdTemplate);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.tkContainer = (FrameLayout) findViewById(getTkContainerId());
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.callerContext.removeRequestCallback((RequestCallback) this);
        PlayableListenerManager.getInstance().removeListener(this);
    }

    @Override
    public final void onRequestAdSwitch(@Nullable CardTemplateData cardTemplateData) {
        // Closes the page when there is no data or when its creative id and style are already in
        // the proceed list.
        if (cardTemplateData == null || AdTemplateHelper.isInTemplateList(this.callerContext.mAdResultData.getProceedTemplateList(), cardTemplateData.creativeId, cardTemplateData.adStyle)) {
            this.callerContext.videoListener.closePage();
        } else if (cardTemplateData.adTemplate == null || cardTemplateData.needRefresh) {
            AdItem adItem = RewardAdInfo.findAdItem(this.adItems, cardTemplateData.creativeId);
            if (adItem != null) {
                this.callerContext.switchToAd(adItem);
            }
        } else {
            // Data that already carries a template and needs no refresh also closes the page.
            this.callerContext.videoListener.closePage();
        }
    }

    @Override
    public final void onAdsLoaded(@Nullable List<AdItem> list) {
        // Ignores null or empty lists, and lists that arrive before tkHelper exists; adItems is
        // left unchanged in those cases.
        if (list != null && list.size() != 0 && this.tkHelper != null) {
            this.adItems = list;
            List<AdTemplate> buildAdTemplateList = buildAdTemplateList(list, ((PresenterContext) this.callerContext).mAdTemplate);
            // The config copy is updated when available. The list itself goes through
            // AdListHandler if one exists, and through updateAdTemplateList otherwise.
            WebViewAdConfig adConfig = this.tkHelper.getWebViewAdConfig();
            if (adConfig != null) {
                adConfig.setAdTemplateList(buildAdTemplateList);
            }
            AdListHandler adListHandler = this.tkHelper.getAdListHandler();
            if (adListHandler != null) {
                adListHandler.sendAdList(buildAdTemplateList);
            } else {
                this.tkHelper.updateAdTemplateList(buildAdTemplateList);
            }
        }
    }

    @Override
    public final void registerHandlers(ComponentRegistry componentRegistry, WebViewAdConfig webViewAdConfig) {
        super.registerHandlers(componentRegistry, webViewAdConfig);
        // Logs each reward play event's description and forwards the event to handleRewardEvent.
        componentRegistry.registerHandler(new RewardDataHandler(new RewardPageHolder() {
            @Override
            public final void onEvent(RewardPlayEvent rewardPlayEvent) {
                StringBuilder sb = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 29));
                sb.append(rewardPlayEvent.describe());
                Logger2.d(ooO.iLiLLi1I(new byte[]{}, 87), sb.toString());
                TkPagePresenter.this.handleRewardEvent(rewardPlayEvent);
            }
        }));
        // The handler is created before the listener is added, so a state change arriving right
        // after registration can be pushed.
        this.tkStatusHandler = createVideoStateHandler();
        this.callerContext.addStateChangeListener(this.tkStateListener);
        componentRegistry.registerHandler(this.tkStatusHandler);
        componentRegistry.registerHandler(new TkEventHandler(new TkEventHandler.Listener() {
            @Override
            public final void onEvent() {
                RewardInfoModel.handleEvent(TkPagePresenter.this.callerContext.mContext);
            }
        }));
        componentRegistry.registerHandler(createTkInjector());
        // Replies only to one specific key, and other keys get no result. The reply is true only
        // when the ad's play mode is supported, the LocalSettings feature is enabled, and
        // mScreenOrientation is 0.
        componentRegistry.registerHandler(new JsCallbackHandler(new JsCallbackListener() {
            @Override
            public final void onCall(JsCallbackHandler jsCallbackHandler, String str) {
                if (TextUtils.equals(str, iLiLLi1I.iLiLLi1I(new byte[]{}, 144))) {
                    jsCallbackHandler.sendResult(RewardAdInfo.isPlayModeSupported(AdTemplateHelper.getPlayMode(((PresenterContext) TkPagePresenter.this.callerContext).mAdTemplate)) && LocalSettings.isFeatureEnabled() && TkPagePresenter.this.callerContext.mScreenOrientation == 0);
                }
            }
        }));
    }

    @Override
    public final void onTkRenderFail(TKRenderFailReason tKRenderFailReason) {
        super.onTkRenderFail(tKRenderFailReason);
        RewardMonitor.reportRenderFail(this.mAdTemplate, tKRenderFailReason);
        // Debug log of the render failure.
        Logger2.d(ooO.iLiLLi1I(new byte[]{}, 104), ooO.iLiLLi1I(new byte[]{}, 0));
        // Marks the failure and withdraws page availability before hiding, so neither onBind nor
        // onPlayableClose shows the container again.
        this.renderFailed = true;
        this.callerContext.tkPageAvailable = false;
        setTkContainerVisible(false);
    }

    // The current ad first, followed by the ads of the loaded items
    private static List<AdTemplate> buildAdTemplateList(List<AdItem> list, AdTemplate adTemplate) {
        // The result is always one longer than the converted items. For example, items A and B
        // give the list [current, A, B].
        ArrayList<AdTemplate> arrayList = new ArrayList<>();
        arrayList.add(adTemplate);
        arrayList.addAll(AdItem.toAdTemplates(list));
        return arrayList;
    }

    @Override
    public final void onPlayableShow(PlayableSource playableSource, @Nullable PlayableExtra playableExtra) {
        // Hides the rendered container while a playable is shown; onPlayableClose shows it again.
        if (!this.renderFailed && this.tkContainer != null) {
            this.tkContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSkipToEnd(TachikomaInfo3 tachikomaInfo3) {
        // Debug log line that ends with the skip duration.
        StringBuilder sb = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 25));
        sb.append(tachikomaInfo3.duration);
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 78), sb.toString());
        RewardAdInfo context = this.callerContext;
        // Notifies the video listener only when the context and its listener exist, converting the
        // duration as the existing comment states.
        if (!(context == null || context.videoListener == null)) {
            // duration is in seconds, the listener expects milliseconds
            context.videoListener.onVideoSkipToEnd(tachikomaInfo3.duration * 1000L);
        }
        // Unlike the card presenter, the download flow and the listener fan-out run directly on
        // the calling thread.
        RewardFlowHelper.handleDownloadClick(this.callerContext);
        // Tells every registered TkCardListener that the video skipped to its end.
        RewardAdInfo.forEach(this.callerContext.tkCardListeners, listener -> ((TkCardListener) listener).onVideoSkipToEnd());
    }

    @Override
    public final void onWebClose(WebCloseStatus webCloseStatus) {
        // Leaves web-close handling entirely to the base presenter.
        super.onWebClose(webCloseStatus);
    }
}

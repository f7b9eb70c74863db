/*
 * Content for the reward dialog that ties the web page to the dialog's presenter. createRenderer
 * casts the presenter to RewardDialogPresenter and keeps it, so events reach the presenter only
 * after the renderer has been made. registerComponents adds two handlers: one forwards reward play
 * events from the page to that presenter, and one returns the current reward state and subscribes
 * the page to later changes. Closing the page is reported to the reward info's play module.
 */
package com.kwad.components.ad.reward.dialog;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.reward.extrareward.RewardDataHandler;
import com.kwad.components.ad.reward.extrareward.RewardPageHolder;
import com.kwad.components.ad.reward.extrareward.RewardPlayEvent;
import com.kwad.components.ad.reward.extrareward.RewardStateManager;
import com.kwad.components.core.webview.jshandler.JsCallback;
import com.kwad.components.core.webview.jshandler.JsCallbackHandler;
import com.kwad.components.core.webview.tachikoma.TachikomaRenderer;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogContent;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;

public final class RewardDialogBridge extends TachikomaDialogContent implements RewardDialogAware {

    private RewardDialogPresenter taskManager;

    /**
     * Drops the event if createRenderer has not run yet, since taskManager is still null then.
     */
    public final void dispatchEvent(RewardPlayEvent event) {
        if (this.taskManager != null) {
            this.taskManager.handleRewardEvent(event);
        }
    }

    @Override
    public final TachikomaRenderer createRenderer() {
        // The cast expects the presenter made by RewardDialog.createPresenter; a presenter of
        // another type throws ClassCastException here.
        taskManager = (RewardDialogPresenter) this.mPresenter;
        return new RewardDialogRenderer(taskManager.getRewardInfo(), taskManager.duration, getContext());
    }

    @Override
    public final void onPageClose(@Nullable CardTemplateData data) {
        super.onPageClose(data);
        if (this.taskManager != null && this.taskManager.getRewardInfo() != null) {
            this.taskManager.getRewardInfo().mPlayModule.onDialogPageClosed();
        }
    }

    /**
     * 注册奖励相关的处理器
     * - 奖励数据
     * - 奖励状态
     */
    @Override
    public final void registerComponents(ComponentRegistry registry, WebViewAdConfig config) {
        super.registerComponents(registry, config);

        // 注册奖励数据
        registry.registerHandler(new RewardDataHandler(new RewardPageHolder() {
            @Override
            public final void onRewardEvent(RewardPlayEvent event) {
                Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 81), ooO.iLiLLi1I(new byte[]{}, 208) + event.getName());
                dispatchEvent(event);
            }
        }));

        // 注册奖励状态
        registry.registerHandler(new JsCallbackHandler(new JsCallback() {
            @Override
            public final void onCall(JsCallbackHandler handler, String jsonParams) {
                // Only a request whose params equal this one string gets the state; any other
                // value, including null, is ignored. The current state is sent first, and then the
                // handler is added as a listener for later updates.
                if (TextUtils.equals(jsonParams, ooO.iLiLLi1I(new byte[]{}, 150))) {
                    handler.callJs(RewardStateManager.getInstance().getState());
                    RewardStateManager.getInstance().addJsListener(handler);
                }
            }
        }));
    }
}

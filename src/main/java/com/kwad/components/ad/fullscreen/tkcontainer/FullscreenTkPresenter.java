package com.kwad.components.ad.fullscreen.tkcontainer;

import app.util.strings.resolve.core.StringResolver;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardListenerManager;
import com.kwad.components.ad.reward.listener.PlayableEventInfo;
import com.kwad.components.ad.reward.listener.PlayableListener;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.presenter.tk.BaseTkPresenter;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.mvp.PresenterContext;

public final class FullscreenTkPresenter extends BaseTkPresenter {
   private FrameLayout containerView;
   private PlayableListener visibilityListener = new PlayableListener() {
      @Override
      public final void hideContainer() {
         FullscreenTkPresenter.getContainer(FullscreenTkPresenter.this).setVisibility(4);
      }

      @Override
      public final void onPlayableEvent(PlayableSource source, @Nullable PlayableEventInfo event) {
      }

      @Override
      public final void showContainer() {
         FullscreenTkPresenter.getContainer(FullscreenTkPresenter.this).setVisibility(0);
      }
   };

   public static FrameLayout getContainer(FullscreenTkPresenter presenter) {
      return presenter.containerView;
   }

   @Override
   public final void onTkRenderFail(TKRenderFailReason reason) {
      super.onTkRenderFail(reason);
      RewardMonitor.reportTkRenderFail(this.mAdTemplate, reason);
      this.containerView.setVisibility(8);
      this.context.tkContainerShown = false;
   }

   @Override
   public final FrameLayout getTKContainer() {
      return this.containerView;
   }

   @Override
   public final String getTKReaderScene() {
      return StringResolver.resolve(new byte[0], 212);
   }

   @Override
   public final String getTkTemplateId() {
      return AdLiveHelper.getTkTemplateId(((PresenterContext) this.context).mAdTemplate);
   }

   @Override
   public final void onBind() {
      super.onBind();
      this.context.tkContainerShown = true;
      RewardListenerManager.getInstance().addListener(this.visibilityListener);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      this.containerView = (FrameLayout)this.findViewById(R.id.ksad_js_full_card);
   }

   @Override
   public final void onUnbind() {
      super.onUnbind();
      RewardListenerManager.getInstance().removeListener(this.visibilityListener);
   }
}

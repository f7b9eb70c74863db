/*
 * When bound, requests ads for the current template's scene and relays the request results to the
 * callbacks from the inherited callback holder. Loaded templates are forwarded only when the first
 * one is a live template, after its live parameters are saved locally. Request counts and errors
 * go to every registered callback.
 */
package com.kwad.components.ad.reward.presenter;

import app.util.message.MessageHelper;

import androidx.annotation.Nullable;

import com.encoding.text.decoder.TextDecoder;
import com.kwad.components.core.adload.AdRequester;
import com.kwad.components.core.adload.TemplateWrapper;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.local.LocalConfig;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class RewardLoadPresenter extends BaseRewardPresenter implements AdRequester.RequestCallback {

   @Override
   public final void onBind() {
      super.onBind();
      boolean prefetchEnabled = LocalConfig.isPrefetchEnabled();
      String tag = TextDecoder.decode(new byte[]{}, 207);
      MessageHelper.logBooleanMessage(new StringBuilder(TextDecoder.decode(new byte[]{}, 29)), prefetchEnabled, tag);
      // Requests only when the template has a scene and prefetch is enabled.
      if (mAdTemplate.mAdScene != null && prefetchEnabled) {
         AdRequester.requestAggregation(mAdTemplate.mAdScene, this);
      }

   }

   @Override
   public final void onUnbind() {
      super.onUnbind();
   }

   @Override
   public final void onTemplatesLoaded(@Nullable List<TemplateWrapper> templateWrappers) {
      // A null or empty list is ignored. Only the first template decides whether the batch counts
      // as live, e.g. a live first template forwards the whole list even if later ones are not
      // live.
      if (templateWrappers != null && templateWrappers.size() != 0) {
         Logger.debug(TextDecoder.decode(new byte[]{}, 27), TextDecoder.decode(new byte[]{}, 210) + templateWrappers.size());
         AdTemplate adTemplate = templateWrappers.get(0).getAdTemplate();
         boolean isTplLive = AdLiveHelper.isLiveTemplate(adTemplate);
         List<AdRequester.RequestCallback> callbacks = mCallbackHolder.getCallbacks();
         if (isTplLive) {
            LocalConfig.saveLiveParams(AdLiveHelper.getLiveParam(adTemplate), AdLiveHelper.getLiveExtraParam(adTemplate));
            if (callbacks != null) {
               for (AdRequester.RequestCallback callback : callbacks) {
                  callback.onTemplatesLoaded(templateWrappers);
               }
            }
         }

      }
   }

   @Override
   public final void onRequestResult(int adNumber) {
      // A null callback list leaves nobody to notify, so the result is dropped.
      List<AdRequester.RequestCallback> callbacks = mCallbackHolder.getCallbacks();
      if (callbacks != null) {
         for (AdRequester.RequestCallback callback : callbacks) {
            callback.onRequestResult(adNumber);
         }
      }

   }

   @Override
   public final void onError(int code, String msg) {
      List<AdRequester.RequestCallback> callbacks = mCallbackHolder.getCallbacks();
      if (callbacks != null) {
         for (AdRequester.RequestCallback callback : callbacks) {
            callback.onError(code, msg);
         }
      }

   }
}

package com.kwad.components.ad.insertscreen.webview.jshandler;

import app.util.message.MessageHelper;
import app.util.strings.resolve.core.StringResolver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.interstitial.helper.InterstitialAdHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;
import com.kwad.sdk.utils.HandlerUtils;
import com.runtime.strings.codec.StringDecoder;

public final class CloseCountdownController implements JsHandler {
   public static int TYPE_AUTO_CLOSE = 1;
   public static int TYPE_FIXED_DURATION = 2;
   private JsCallback callback;
   private CloseCountdownController.CloseCountdownListener closeListener;
   private CloseCountdownController.CountdownTask countdownTask;
   private int duration;
   @Nullable
   private Runnable pendingRunnable;
   private int type;

   private CloseCountdownController(int type, int duration) {
      this.countdownTask = new CloseCountdownController.CountdownTask();
      this.pendingRunnable = null;
      this.type = type;
      this.duration = duration;
   }

   // Configured close time (60 seconds if unset), capped by the auto-close time when one is set
   private static int calculateCloseTime(AdInfo adInfo) {
      int closeTime = InterstitialAdHelper.getCloseTime(adInfo);
      int result = closeTime;
      if (closeTime <= 0) {
         result = 60;
      }

      int autoCloseTime = adInfo.adInsertScreenInfo.autoCloseTime;
      closeTime = result;
      if (autoCloseTime > 0) {
         closeTime = Math.min(result, autoCloseTime);
      }

      return closeTime;
   }

   @Nullable
   public static CloseCountdownController create(AdTemplate template) {
      boolean noAutoClose = true;
      AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
      if (AdInfoHelper.isCloseCountdownDisabled(adInfo)) {
         return null;
      } else if (AdInfoHelper.isFixedCloseDuration(adInfo)) {
         return new CloseCountdownController(TYPE_FIXED_DURATION, calculateCloseTime(adInfo));
      } else {
         int autoCloseTime = adInfo.adInsertScreenInfo.autoCloseTime;
         if (autoCloseTime > 0) {
            noAutoClose = false;
         }

         return !noAutoClose ? new CloseCountdownController(TYPE_AUTO_CLOSE, autoCloseTime) : null;
      }
   }

   private void dispatch(int remaining) {
      Logger2.d(StringResolver.resolve(new byte[0], 254), (new StringBuilder(StringResolver.resolve(new byte[0], 248))).append(remaining).append(StringResolver.resolve(new byte[0], 51)).append(this.callback).toString());
      if (remaining >= 0) {
         if (this.callback != null) {
            if (this.closeListener != null && remaining == 0) {
               this.closeListener.onCountdown(this.type);
            }

            CloseCountdownController.CloseResult result = new CloseCountdownController.CloseResult();
            result.remainingTime = remaining;
            result.type = this.type;
            if (this.callback != null) {
               this.callback.onResult(result);
            }

         }
      }
   }

   public static void dispatchClose(CloseCountdownController controller, int remaining) {
      controller.dispatch(remaining);
   }

   @Override
   @NonNull
   public final String getKey() {
      return StringResolver.resolve(new byte[0], 220);
   }

   @Override
   public final void onDestroy() {
      this.callback = null;
   }

   public final void pause() {
      this.countdownTask.setPaused(true);
   }

   public final void resume() {
      this.countdownTask.setPaused(false);
   }

   public final void setCloseListener(CloseCountdownController.CloseCountdownListener listener) {
      this.closeListener = listener;
   }

   public final void start() {
      Logger2.d(StringDecoder.decode(new byte[0], 186), (new StringBuilder(StringResolver.resolve(new byte[0], 114))).append(this.callback).toString());
      if (this.callback == null) {
         // Start again once the JS callback has been registered
         this.pendingRunnable = new Runnable() {
            @Override
            public final void run() {
               CloseCountdownController.this.start();
            }
         };
      } else {
         this.countdownTask.setRemainingSeconds(this.duration);
         HandlerUtils.runOnUiThread(this.countdownTask);
      }
   }

   @Override
   public final void handleJsCall(String data, @NonNull JsCallback callback) {
      this.callback = callback;
      Runnable pending = this.pendingRunnable;
      if (pending != null) {
         pending.run();
         this.pendingRunnable = null;
      }

   }

   public interface CloseCountdownListener {
      void onCountdown(int type);
   }

   public final class CountdownTask implements Runnable {
      private boolean paused;
      private int remainingSeconds;

      private CountdownTask() {
         this.paused = false;
         this.remainingSeconds = -1;
      }

      public CountdownTask(byte unused) {
         this();
      }

      @Override
      public final void run() {
         StringBuilder builder = new StringBuilder(StringResolver.resolve(new byte[0], 4));
         builder.append(this.paused);
         builder.append(StringResolver.resolve(new byte[0], 10));
         String extra = StringDecoder.decode(new byte[0], 251);
         MessageHelper.logIntMessage(builder, this.remainingSeconds, extra);
         if (this.paused) {
            HandlerUtils.runOnUiThreadDelay(this, null, 1000L);
         } else {
            int remaining = this.remainingSeconds;
            if (remaining < 0) {
               return;
            }

            CloseCountdownController.dispatchClose(CloseCountdownController.this, remaining);
            --this.remainingSeconds;
            HandlerUtils.runOnUiThreadDelay(this, null, 1000L);
         }
      }

      public final void setPaused(boolean paused) {
         this.paused = paused;
      }

      public final void setRemainingSeconds(int remainingSeconds) {
         this.remainingSeconds = remainingSeconds;
      }
   }

   @KsJson
   public static class CloseResult extends JsonModel {
      public int remainingTime;
      public int type;
   }
}

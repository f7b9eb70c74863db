/*
 * Decides how a reward ad page ends once the user closes or skips it, and opens the advertised app
 * from the page. handleRewardProgress and onPageFinish read the playback state held on the shared
 * RewardAdInfo (playable flag, play time, reward flags, end-card and close-handled flags). From
 * that state they choose to grant the reward, show a confirm page, jump to the end card on the UI
 * thread, or finish and release the player. The confirm-page callbacks feed back into the same
 * helpers. handleDownloadClick tries a deep link, then a market link, then a plain app launch, and
 * closes the page on the first that works.
 */
package com.kwad.components.ad.reward.presenter;

import app.util.text.decode.StringDecoder;
import app.util.message.MessageHelper;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.encoding.text.decoder.TextDecoder;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.RewardConfig;
import com.kwad.components.ad.reward.RewardNavigator;
import com.kwad.components.ad.reward.config.RewardAdConfig;
import com.kwad.components.ad.reward.page.RewardPageUtil;
import com.kwad.components.ad.reward.titlebar.TitleBarTracker;
import com.kwad.components.ad.reward.webview.WebViewListener;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.download.launch.DeepLinkLauncher;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.functions.ResultCallback;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.IntentUtils;
import com.kwad.sdk.utils.Task;

import org.json.JSONObject;

public final class RewardFlowHelper {
   /**
    * Time of the last accepted handleDownloadClick, from SystemClock.elapsedRealtime; it is
    * static, so one debounce window is shared by every page in the process.
    */
   private static long lastClickTime;

   /**
    * True when the template matches the live-ad check; such templates take the early-exit branch
    * in handleRewardProgress and the confirm path in onPageFinish.
    */
   private static boolean shouldSkipVideo(AdTemplate adTemplate) {
      return AdTemplateHelper.matchesLive(adTemplate, RewardAdConfig.isLiveAd(AdTemplateHelper.getAdInfo(adTemplate)));
   }

   private static boolean isDirectDownload(AdTemplate adTemplate) {
      return AdTemplateHelper.isDirectDownloadTemplate(adTemplate);
   }

   private static boolean isVideoAd(AdTemplate adTemplate) {
      return AdInfoHelper.isRewardSkipConfirmEnabled(AdTemplateHelper.getAdInfo(adTemplate));
   }

   /**
    * Runs when the user leaves the video: an unplayable video takes the close-without-play path,
    * otherwise play time is reported first and then the ad type and watched time pick the outcome.
    */
   public static void handleRewardProgress(final RewardAdInfo rewardInfo, boolean isVideoFinished) {
      AdTemplate mAdTemplate = rewardInfo.mAdTemplate;
      final AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
      if (!rewardInfo.mVideoPlayable) {
         handleCloseWithoutPlay(rewardInfo);
      } else {
         reportPlayTime(rewardInfo);
         // The confirm page is offered only while no end card is already shown and the ad has
         // skip-confirm enabled.
         boolean showConfirm = !rewardInfo.isEndCardShown() && isVideoAd(mAdTemplate);
         // Early-exit case: live-style or direct-download templates, or play time still under the
         // reward threshold, e.g. 8,000 ms watched against a 15,000 ms requirement; verifyReward
         // is not called on this path.
         if (shouldSkipVideo(mAdTemplate) || isDirectDownload(mAdTemplate) || rewardInfo.mPlayTimeMs < AdInfoHelper.getRewardTimeMillis(adInfo)) {
            if (showConfirm) {
               showEndCard(rewardInfo, new RewardConfig.Callback() {
                  @Override
                  public final void onClose(boolean isRewarded) {
                     super.onClose(isRewarded);
                     // After the confirm page closes, live ads only finish the page, end-card ads
                     // jump to the end card, and the rest release the player and navigate away.
                     if (RewardAdConfig.isLiveAd(adInfo)) {
                        rewardInfo.finishPage();
                     } else if (AdInfoHelper.isRewardVideoEndCardEnabled(adInfo)) {
                        RewardFlowHelper.onSkipToEnd(rewardInfo);
                     } else {
                        RewardFlowHelper.finishAndRelease(rewardInfo);
                        RewardNavigator.navigate(rewardInfo);
                     }

                  }
               });
            } else if (AdInfoHelper.isRewardVideoEndCardEnabled(adInfo)) {
               runSkipToEndOnUi(rewardInfo);
            } else {
               finishAndRelease(rewardInfo);
               RewardNavigator.navigate(rewardInfo);
            }
         } else if (rewardInfo.mCanFinish) {
            rewardInfo.finishPage();
         } else if (rewardInfo.mRewardReached || rewardInfo.mPlayTimeMs >= AdInfoHelper.getRewardTimeMillis(adInfo)) {
            // Stage is 2 when mRewardReached was already set, otherwise 1, meaning the reward was
            // earned by play time alone.
            if (rewardInfo.mRewardReached) {
               rewardInfo.setStage(2);
            } else {
               rewardInfo.setStage(1);
            }

            // verifyReward runs before either branch below tears the page down.
            verifyReward(rewardInfo);
            if (AdInfoHelper.isRewardVideoEndCardEnabled(adInfo)) {
               runSkipToEndOnUi(rewardInfo);
            } else {
               finishAndRelease(rewardInfo);
               RewardNavigator.navigate(rewardInfo);
            }

         } else {
            if (isVideoFinished) {
               rewardInfo.finishPage();
            }

         }
      }
   }

   public static void onSkipToEnd(RewardAdInfo rewardInfo) {
      runSkipToEndOnUi(rewardInfo);
   }

   public static void onSkipToEndRelease(RewardAdInfo rewardInfo) {
      releaseVideo(rewardInfo);
   }

   public static void onRewardFinished(RewardAdInfo rewardInfo) {
      disableReward(rewardInfo);
   }

   /**
    * Close path for a video that never became playable.
    */
   private static void handleCloseWithoutPlay(final RewardAdInfo rewardInfo) {
      AdInfo adInfo = AdTemplateHelper.getAdInfo(rewardInfo.mAdTemplate);
      // Full-screen end-card ads jump straight to the end card; a pending skip only finishes and
      // releases.
      if (AdInfoHelper.isFullScreenEndCardEnabled(adInfo)) {
         runSkipToEndOnUi(rewardInfo);
      } else if (rewardInfo.mSkipPending) {
         finishAndRelease(rewardInfo);
      } else {
         // Set first so that a later onPageFinish, which checks mCloseHandled, skips the confirm
         // page.
         rewardInfo.mCloseHandled = true;
         RewardAdInfo.addWebViewListener(rewardInfo.mWebViewListeners, new ResultCallback() {
            private void closeWebView(WebViewListener listener) {
               listener.onPageClose();
            }

            @Override
            public final void accept(Object item) {
               closeWebView((WebViewListener) item);
            }
         });
         // Reports a skip at 0 ms because nothing was played, releases the player if one exists,
         // resets state and then tries to open the advertised app.
         rewardInfo.mViewCallback.onVideoSkipToEnd(0L);
         AdLogReporter.reportSkipToEnd(rewardInfo.mAdTemplate, rewardInfo.mReportExtData);
         if (rewardInfo.mVideoPlayer != null) {
            rewardInfo.mVideoPlayer.release();
         }

         rewardInfo.resetState();
         handleDownloadClick(rewardInfo);
      }
   }

   /**
    * Posts the skip-to-end steps to the UI thread as one task: stop playback, report the current
    * play time to the view callback, release, then finish the page.
    */
   private static void runSkipToEndOnUi(final RewardAdInfo rewardInfo) {
      HandlerUtils.runOnUiThread(new Task() {
         @Override
         public final void doTask() {
            rewardInfo.stopPlayback();
            rewardInfo.mViewCallback.onVideoSkipToEnd(rewardInfo.mPlayTimeMs);
            rewardInfo.release();
            rewardInfo.finishPage();
         }
      });
   }

   /**
    * Milliseconds are truncated to whole seconds, e.g. 12,500 ms becomes 12; zero values stay 0.
    */
   private static void reportPlayTime(RewardAdInfo rewardInfo) {
      int watchedSeconds = 0;
      int playSeconds = 0;
      if (rewardInfo.mWatchedMs != 0L) {
         watchedSeconds = (int) (rewardInfo.mWatchedMs / 1000L);
      }

      if (rewardInfo.mPlayTimeMs != 0L) {
         playSeconds = (int) (rewardInfo.mPlayTimeMs / 1000L);
      }

      AdLogInfoBuilder builder = new AdLogInfoBuilder()
              .setActionType(69)
              .setWatchedSeconds(watchedSeconds)
              .setPlayTimeSeconds(playSeconds);
      AdLogReporter.reportWithBuilder(rewardInfo.mAdTemplate, rewardInfo.mReportExtData, builder);
   }

   /**
    * Marks the close as handled and stops playback, then closes the web views and skips the player
    * to its end. In landscape that release is deferred 200 ms on the UI thread through
    * onSkipToEndRelease; in portrait it runs at once on the calling thread.
    */
   public static void finishAndRelease(final RewardAdInfo rewardInfo) {
      rewardInfo.mCloseHandled = true;
      rewardInfo.stopPlayback();
      if (ScreenHelper.isLandscape(rewardInfo)) {
         HandlerUtils.runOnUiThreadDelay(new Runnable() {
            @Override
            public final void run() {
               RewardFlowHelper.onSkipToEndRelease(rewardInfo);
            }
         }, 200L);
      } else {
         releaseVideo(rewardInfo);
      }

   }

   /**
    * Passes a callback that calls onPageClose on each web-view listener it is given, then skips
    * the player, if any, to its end instead of releasing it.
    */
   private static void releaseVideo(RewardAdInfo rewardInfo) {
      RewardAdInfo.addWebViewListener(rewardInfo.mWebViewListeners, new ResultCallback() {
         private void closeWebView(WebViewListener listener) {
            listener.onPageClose();
         }

         @Override
         public final void accept(Object item) {
            closeWebView((WebViewListener) item);
         }
      });
      if (rewardInfo.mVideoPlayer != null) {
         rewardInfo.mVideoPlayer.skipToEnd();
      }

   }

   /**
    * Disables the reward on the view callback before finishing the page.
    */
   public static void closeReward(RewardAdInfo rewardInfo) {
      disableReward(rewardInfo);
      rewardInfo.finishPage();
   }

   /**
    * Tries to open the advertised app: after debounce and eligibility checks it attempts the deep
    * link, then the market URL, then a direct app launch, tracking and closing the page on the
    * first success; if all fail it only logs.
    */
   public static void handleDownloadClick(RewardAdInfo rewardInfo) {
      String TAG = StringDecoder.decode(new byte[]{}, 222);
      Logger.debug(TAG, TextDecoder.decode(new byte[]{}, 172));
      long currentTime = SystemClock.elapsedRealtime();
      // ignore calls repeated within 300 ms
      if (currentTime - lastClickTime < 300L) {
         Logger.debug(TAG, StringDecoder.decode(new byte[]{}, 110));
      } else {
         // Only accepted calls move the window, e.g. calls at 1,000 and 1,250 ms: the second is
         // dropped and the next one allowed is at 1,300 ms or later.
         lastClickTime = currentTime;
         AdTemplate mAdTemplate = rewardInfo.mAdTemplate;
         AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
         // Both checks return true to mean stop, so either aborts before any launch attempt, with
         // the debounce time already recorded.
         if (checkDownloadEnabled(adInfo, TAG)) {
            return;
         }

         Context mContext = rewardInfo.mContext;
         if (checkAdAvailable(TAG, mAdTemplate, adInfo)) {
            return;
         }

         boolean deepLinkOpened = false;
         AdLogInfoBuilder logBuilder = new AdLogInfoBuilder().setItemType(182).setSceneType(8);
         String deeplinkUrl = AdInfoHelper.getDeeplinkUrl(adInfo);
         // A result of 1 counts as a successful deep link; any other value falls back to the
         // market URL.
         int result = DeepLinkLauncher.launchQuietly(mContext, deeplinkUrl);
         if (result == 1) {
            deepLinkOpened = true;
         }

         Logger.info(TAG, TextDecoder.decode(new byte[]{}, 56) + deepLinkOpened);
         String marketUrl;
         if (deepLinkOpened) {
            TitleBarTracker.track(mAdTemplate, StringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 78), logBuilder, null);
            RewardPageUtil.closePage(mContext);
         } else {
            marketUrl = AdInfoHelper.getMarketUrl(adInfo);
            Logger.info(TAG, TextDecoder.decode(new byte[]{}, 154) + marketUrl);
            // The click report tells a market launch from a direct app launch by its second
            // argument, 1 versus 0.
            if (IntentUtils.launchMarket(mContext, marketUrl, mAdTemplate)) {
               TitleBarTracker.track(mAdTemplate, TextDecoder.decode(new byte[]{}, 188), TextDecoder.decode(new byte[]{}, 228), logBuilder, null);
               AdLogReporter.reportDownloadClick(mAdTemplate, 1, 8);
               RewardPageUtil.closePage(mContext);
            } else if (IntentUtils.launchApp(mContext, mAdTemplate)) {
               TitleBarTracker.track(mAdTemplate, TextDecoder.decode(new byte[]{}, 152), TextDecoder.decode(new byte[]{}, 1), logBuilder, null);
               AdLogReporter.reportDownloadClick(mAdTemplate, 0, 8);
               RewardPageUtil.closePage(mContext);
            } else {
               Logger.info(TAG, StringDecoder.decode(new byte[]{}, 41));
            }

         }
      }
   }

   /**
    * Page-finish path: unplayable videos lose the reward and close; ordinary ads verify the reward
    * only if it was reached or play time met the threshold, then close; live-style and
    * direct-download ads may show a confirm page first.
    */
   public static void onPageFinish(RewardAdInfo rewardInfo) {
      AdTemplate mAdTemplate = rewardInfo.mAdTemplate;
      AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
      if (!rewardInfo.mVideoPlayable) {
         disableReward(rewardInfo);
         rewardInfo.finishPage();
      } else if (!shouldSkipVideo(mAdTemplate) && !isDirectDownload(mAdTemplate)) {
         long rewardTime = AdInfoHelper.getRewardTimeMillis(adInfo);
         if (rewardInfo.mRewardReached || rewardInfo.mPlayTimeMs >= rewardTime) {
            verifyReward(rewardInfo);
         }

         disableReward(rewardInfo);
         rewardInfo.finishPage();
      } else {
         reportPlayTime(rewardInfo);
         // The confirm page is skipped if an end card is showing, skip-confirm is off, or
         // handleCloseWithoutPlay or finishAndRelease already handled the close.
         boolean showConfirm = !rewardInfo.isEndCardShown() && isVideoAd(mAdTemplate) && !rewardInfo.mCloseHandled;
         if (!showConfirm) {
            disableReward(rewardInfo);
            rewardInfo.finishPage();
         } else {
            showAlertDialog(rewardInfo);
         }
      }
   }

   /**
    * Shows the confirm page with no extra text; pausing marks the end card shown, resuming clears
    * it, and closing clears it, logs an unrewarded close, then disables the reward and finishes.
    */
   private static void showAlertDialog(final RewardAdInfo rewardInfo) {
      final AdTemplate mAdTemplate = rewardInfo.mAdTemplate;
      RewardAdInfo.showPage(rewardInfo, RewardConfig.createConfig(rewardInfo, null), new RewardConfig.Callback() {
         @Override
         public final void onPause() {
            rewardInfo.setEndCardShown(true);
            AdLogReporter.reportEventWithExt(mAdTemplate, 149, rewardInfo.mReportExtData);
         }

         @Override
         public final void onResume() {
            rewardInfo.setEndCardShown(false);
            AdLogReporter.reportEvent(mAdTemplate, 150);
         }

         @Override
         public final void onClose(boolean isRewarded) {
            rewardInfo.setEndCardShown(false);
            if (!isRewarded) {
               AdLogReporter.reportEvent(mAdTemplate, 151);
            }

            RewardFlowHelper.onRewardFinished(rewardInfo);
            rewardInfo.finishPage();
         }
      });
   }

   private static void disableReward(RewardAdInfo rewardInfo) {
      rewardInfo.mViewCallback.setRewardEnabled(false);
   }

   private static void verifyReward(RewardAdInfo rewardInfo) {
      rewardInfo.mViewCallback.onRewardVerify();
   }

   /**
    * Returns true when the launch must stop: playable ads, non-app ads, live-matching templates
    * and invalid ads all stop it; only a non-playable, valid app ad that is not live-matching
    * returns false.
    */
   private static boolean checkAdAvailable(String TAG, AdTemplate adTemplate, AdInfo adInfo) {
      if (!AdInfoHelper.isPlayableEnabled(adInfo)) {
         if (!AdInfoHelper.isAppAd(adInfo)) {
            Logger.info(TAG, TextDecoder.decode(new byte[]{}, 160));
            return true;
         } else if (AdTemplateHelper.matchesLive(adTemplate, RewardAdConfig.isLiveAd(adInfo))) {
            Logger.info(TAG, TextDecoder.decode(new byte[]{}, 36));
            return true;
         } else if (RewardAdInfo.isInvalid(adInfo)) {
            Logger.info(TAG, TextDecoder.decode(new byte[]{}, 222));
            return true;
         } else {
            return false;
         }
      } else {
         Logger.info(TAG, TextDecoder.decode(new byte[]{}, 243));
         return true;
      }
   }

   /**
    * Returns true to stop the launch when the live feature is off, the market URL is empty, the
    * limit is zero or below, or the page count has reached the limit, e.g. limit 3 with 3 shows
    * stops, with 2 it goes on.
    */
   private static boolean checkDownloadEnabled(AdInfo adInfo, String TAG) {
      if (!RewardAdConfig.isLiveEnabled()) {
         Logger.error(TAG, StringDecoder.decode(new byte[]{}, 231));
         return true;
      } else if (TextUtils.isEmpty(AdInfoHelper.getMarketUrl(adInfo))) {
         return true;
      } else {
         int liveLimit = RewardAdConfig.getLiveLimit();
         MessageHelper.logIntMessage(new StringBuilder(TextDecoder.decode(new byte[]{}, 125)), liveLimit, TAG);
         if (liveLimit <= 0) {
            return true;
         } else {
            return RewardPageUtil.getShownCount() >= liveLimit;
         }
      }
   }

   /**
    * Shows the confirm page before an early exit; it pauses the player while the page is up,
    * resumes it afterwards, and forwards close to the given callback after its own logging.
    */
   private static void showEndCard(final RewardAdInfo rewardInfo, @NonNull final RewardConfig.Callback callback) {
      final AdTemplate mAdTemplate = rewardInfo.mAdTemplate;
      final AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
      final JSONObject mReportExtData = rewardInfo.mReportExtData;
      String extraText = TextDecoder.decode(new byte[]{}, 128);
      // Custom text naming the reward seconds is built only when the reward time is positive and
      // shorter than the video, e.g. 15 s of a 30 s video; otherwise the default text stays.
      long rewardTimeS = AdInfoHelper.getRewardTime(adInfo);
      if (rewardTimeS > 0L && AdInfoHelper.getVideoDurationSeconds(adInfo) > rewardTimeS) {
         StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 11)).append(rewardTimeS);
         extraText = MessageHelper.appendDecoded(new byte[]{}, 35, builder);
      }

      RewardConfig.RewardConfigInfo configInfo = RewardConfig.createConfig(rewardInfo, extraText);
      RewardAdInfo.showPage(rewardInfo, configInfo, new RewardConfig.Callback() {
         @Override
         public final void onFail() {
            super.onFail();
            AdLogReporter.reportEvent(mAdTemplate, 150);
            rewardInfo.notifyEvent(1, rewardInfo.mContext, 156, 1);
         }

         @Override
         public final void onClose(boolean isRewarded) {
            rewardInfo.setEndCardShown(false);
            if (!isRewarded) {
               AdLogReporter.reportEvent(mAdTemplate, 151);
            }

            if (callback != null) {
               callback.onClose(isRewarded);
            }

         }

         @Override
         public final void onHide() {
            super.onHide();
            rewardInfo.setEndCardShown(false);
         }

         @Override
         public final void onPause() {
            if (rewardInfo.mVideoPlayer != null) {
               rewardInfo.mVideoPlayer.pause();
            }

            rewardInfo.setEndCardShown(true);
            // Style 0 logs an end-card show; every other style logs the generic event.
            if (configInfo.getStyle() == 0) {
               AdLogReporter.reportEndCardShown(mAdTemplate, mReportExtData);
            } else {
               AdLogReporter.reportEventWithExt(mAdTemplate, 149, mReportExtData);
            }

         }

         @Override
         public final void onResume() {
            rewardInfo.setEndCardShown(false);
            if (rewardInfo.mVideoPlayer != null) {
               rewardInfo.mVideoPlayer.resume();
            }

            // Styles 1, 2, 5 and 8 log the generic resume event; every other style logs an
            // end-card close.
            if (configInfo.getStyle() != 1 && configInfo.getStyle() != 2 && configInfo.getStyle() != 5 && configInfo.getStyle() != 8) {
               AdLogReporter.reportEndCardClosed(mAdTemplate, mReportExtData);
            } else {
               AdLogReporter.reportEvent(mAdTemplate, 150);
            }

         }

         @Override
         public final void onLayout(int width, int height) {
            super.onLayout(width, height);
            // The laid-out width and height are passed on through notifyEvent with the page
            // context.
            rewardInfo.notifyEvent(1, rewardInfo.mContext, width, height);
         }
      });
   }
}

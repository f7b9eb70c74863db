/*
 * Holds the shared state of one interstitial ad screen and turns user clicks into click reports,
 * click handling and listener callbacks. A click enters through handleClickAndDownload or
 * reportCardClick, which pass it to AdClickHandler. When that handler confirms the click,
 * handleAdClick or reportAdLog logs it, sets hasReported and fans it out through notifyAdClicked
 * to the click listeners, the SDK interaction listener and the action listener, in that order.
 * Closing goes through reportPlayProgress and then notifyAdClosed, and a close after a click is
 * delayed on mainHandler. release cancels those pending tasks and destroys the widget.
 */
package com.kwad.components.ad.interstitial.presenter;

import app.util.message.MessageHelper;
import runtime.support.text.codec.bytes.PlaceholderStub;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.strings.encoded.decode.StringDecoder;
import com.kwad.components.ad.interstitial.InterstitialPage;
import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.util.InterstitialUtils;
import com.kwad.components.ad.interstitial.view.InterstitialContainerView;
import com.kwad.components.ad.interstitial.widget.InterstitialAdWidget;
import com.kwad.components.core.action.download.AdClickHandler;
import com.kwad.components.core.action.download.AdClickHandler.ConfirmAdData;
import com.kwad.components.core.action.download.ApkDownloadHelper;
import com.kwad.components.core.page.AdPageLauncher;
import com.kwad.components.core.video.listener.VideoPlayStateListener;
import com.kwad.components.core.webview.tachikoma.listener.TKWebViewListener;
import com.kwad.components.core.widget.base.BaseAdWidget;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.imageloader.core.assist.FailReason;
import com.kwad.sdk.core.imageloader.core.decode.DecodedResult;
import com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener;
import com.kwad.sdk.core.imageloader.utils.BlurUtils;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdResultDataHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.AdVideoPlayerView;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.utils.AdUtils.AdSourceConfig;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.ViewVisibilityHelper;
import com.kwad.sdk.widget.KSFrameLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InterstitialPresenter extends PresenterContext {
   /**
    * Set by outside code; the methods shown never read or write it.
    */
   public boolean isDestroyed;
   @NonNull
   public KSFrameLayout containerView;
   public InterstitialPage interstitialPage;
   public KsInterstitialAd.AdInteractionListener interactionListener;
   public boolean isPaused;
   @NonNull
   public KsAdVideoPlayConfig videoPlayConfig;
   public InterstitialContainerView videoContainer;
   public AdVideoPlayerView videoView;
   public InterstitialAdWidget adWidget;
   public TKWebViewListener tachikomaBridge;
   /**
    * Receives every click after the list listeners and the SDK listener, with clicked set to true.
    */
   public ActionListener actionListener;

   public interface ActionListener {
         void onAction(long playPositionMs, long duration, boolean clicked);
   }

   public interface ClickListener {
         void onClick(long playPositionMs, long duration);
      }

   /**
    * A copy-on-write list, so a listener may add or remove listeners while notifyAdClicked is
    * iterating.
    */
   public List<ClickListener> clickListeners = new CopyOnWriteArrayList<>();

   public interface PauseListener {
         void onPause();
      }

   public PauseListener pauseListener;
   /**
    * A plain ArrayList, so it must not change while notifyResume is iterating it, or the iteration
    * throws ConcurrentModificationException.
    */
   public List<ResumeListener> resumeListeners = new ArrayList<>();

   /**
    * Bound to the main looper, so delayed tasks such as the dismiss after a click run on the UI
    * thread; release clears every task still queued here.
    */
   private Handler mainHandler = new Handler(Looper.getMainLooper());

   /**
    * Volatile so that a launch flag set on one thread is seen by launchAdPage on another; nothing
    * shown here resets it.
    */
   public volatile boolean hasLaunched =false;
   public AdResultData mAdResultData;
   /**
    * Set to true by both click-reporting paths once a click has been logged.
    */
   public boolean hasReported;

   public interface ResumeListener {
         void onResume();
      }

   public boolean isFirstLoad;
   public boolean isVideoCompleted;
   public int playPosition;
   public ApkDownloadHelper mApkDownloadHelper;
   public List<VideoPlayStateListener> videoPlayers;

   public InterstitialPresenter() {
      // -1 marks that no play position has been recorded yet.
      this.playPosition = -1;
      this.videoPlayers = new CopyOnWriteArrayList<>();
   }

   // Always forwards a click type of 6, whatever clickType holds.
   public static void reportClick(InterstitialPresenter presenter, int itemType, int clickArea, Context context, long clickType, long clickAreaValue) {
      presenter.reportAdLog(itemType, clickArea, context, 6L, clickAreaValue);
   }

   /**
    * Static accessor so the anonymous click callbacks can reach the private handler.
    */
   public static Handler getMainHandler(InterstitialPresenter interstitialPresenter) {
      return interstitialPresenter.mainHandler;
   }

   /**
    * Returns the rounded percentage of the current position within the player's duration, for
    * example 5000 ms of 20000 ms gives 25, and returns -1 when there is no player or the duration
    * is 0.
    */
   private static int getPlayPercent(@Nullable AdVideoPlayerView mAdVideoPlayerController) {
      if (mAdVideoPlayerController == null) {
         return -1;
      }
      long duration = mAdVideoPlayerController.getDuration();
      long currentPosition = mAdVideoPlayerController.getCurrentPosition();
      if (duration != 0) {
         return Math.round(((float) currentPosition) / ((float) duration) * 100.0F);
      }
      return -1;
   }

   /**
    * Returns -1 when there is no player, the same value that calculatePlayPercent treats as
    * unknown.
    */
   private static long getCurrentPlayPosition(@Nullable AdVideoPlayerView photoVideoPlayer) {
      if (photoVideoPlayer == null) {
         return -1L;
      }
      return photoVideoPlayer.getCurrentPosition();
   }

   /**
    * Fallback used when no player exists; it takes the duration from the ad template and returns
    * -1 when the position is -1 or the template's duration is 0.
    */
   private static int calculatePlayPercent(long position, @NonNull AdTemplate adTemplate) {
      if (position == -1) {
         return -1;
      }
      float durationSeconds = AdInfoHelper.getVideoDurationMillis(AdTemplateHelper.getAdInfo(adTemplate)) / 1000.0f;
      if (durationSeconds != 0.0f) {
         return Math.round((((float) position) / durationSeconds) * 100.0f);
      }
      return -1;
   }

   /**
    * Null listeners are ignored, so notifyAdClicked never has to check its entries for null.
    */
   public final void addClickListener(ClickListener listener) {
      if (listener == null) {
         return;
      }
      this.clickListeners.add(listener);
   }

   /**
    * The template becomes the first one in the result; calling setAdTemplate afterwards replaces
    * only the template and keeps this result.
    */
   public final void setAdResultData(AdResultData adResultData) {
      this.mAdResultData = adResultData;
      this.mAdTemplate = AdResultDataHelper.getFirstAdTemplate(adResultData);
   }

   public final void setAdTemplate(AdTemplate adTemplate) {
      this.mAdTemplate = adTemplate;
   }

   public final void removeClickListener(ClickListener listener) {
      if (listener == null) {
         return;
      }
      this.clickListeners.remove(listener);
   }

   /**
    * Requires both a template and a context, logging a warning and returning false when either is
    * null; otherwise the answer depends only on whether the ad material is valid.
    */
   public final boolean isAdTemplateValid(Context context) {
      AdTemplate adTemplate = this.mAdTemplate;
      if (adTemplate == null || context == null) {
         Logger2.w(PlaceholderStub.decodeString(new byte[]{},237),
                 StringDecoder.decodeString(new byte[]{},150) + this.mAdTemplate + StringDecoder.decodeString(new byte[]{},6) + context);
         return false;
      }
      return AdInfoHelper.isMaterialValid(AdTemplateHelper.getAdInfo(adTemplate));
   }

   /**
    * Records a type-6 click with InterstitialReporter right away, but only writes the ad log and
    * notifies listeners once AdClickHandler calls back. That handling is marked as not direct,
    * with interaction type 2.
    */
   public final void reportCardClick(Context context, int i, int i2, int i3) {
      InterstitialReporter.getInstance().reportClick(this.mAdTemplate, 6L, i);
      AdClickHandler.handleClick(new ConfirmAdData(context)
              .setAdTemplate(this.mAdTemplate)
              .setApkDownloadHelper(this.mApkDownloadHelper)
              .setClickDirect(false)
              .setInteractionType(2)
              .setClickType(6)
              .setClickArea(i)
              .setClickCallback(new AdClickHandler.ClickCallback() {
                 @Override
                 public final void onAdClicked() {
                    // Uses item type 9 and passes the card's area as both the click area and the
                    // value given to the listeners.
                    reportClick(InterstitialPresenter.this, 9, i, context, 6L, i);
                 }
              }));
   }

   /**
    * Does nothing when the listener is already present, so each player state listener is held
    * once.
    */
   public final void addVideoPlayer(VideoPlayStateListener listener) {
      if (this.videoPlayers.contains(listener)) {
         return;
      }
      this.videoPlayers.add(listener);
   }

   /**
    * Chained builder that carries one click from the views to handleClickAndDownload and
    * handleAdClick. The static accessors return the same fields as the instance getters.
    */
   public static final class ClickParams {
      private final Context context;

      private AdSourceConfig touchCoords;
      private int interactionType;
      private boolean isCoverClick;
      private boolean isAdClicked;
      private int clickArea;
      public double playPercent;
      public boolean isShowLandingPage;

      public ClickParams(Context context) {
         this.context = context;
      }

      public static int getClickAreaOf(ClickParams clickParams) {
         return clickParams.clickArea;
      }

      public static boolean isAdClickedOf(ClickParams clickParams) {
         return clickParams.isAdClicked;
      }

      public final ClickParams setTouchCoords(AdSourceConfig adSourceConfig) {
         this.touchCoords = adSourceConfig;
         return this;
      }

      /**
       * An interaction type of 1 makes handleClickAndDownload treat the click as direct and always
       * handle it.
       */
      public final ClickParams setInteractionType(int i) {
         this.interactionType = i;
         return this;
      }

      public final ClickParams setCoverClick(boolean z) {
         this.isCoverClick = z;
         return this;
      }

      public final ClickParams markAdClicked(boolean z) {
         this.isAdClicked = true;
         return this;
      }

      public final ClickParams setClickArea(int i) {
         this.clickArea = i;
         return this;
      }

      public final ClickParams setShowLandingPage(boolean z) {
         this.isShowLandingPage = true;
         return this;
      }

      public final ClickParams setPlayPercent(double d) {
         this.playPercent = d;
         return this;
      }

      public final int getInteractionType() {
         return this.interactionType;
      }

      public final boolean isCoverClick() {
         return this.isCoverClick;
      }

      public final boolean isAdClicked() {
         return this.isAdClicked;
      }

      public final int getClickArea() {
         return this.clickArea;
      }

      public final double getPlayPercent() {
         return this.playPercent;
      }

      public final Context getContext() {
         return this.context;
      }

      public final AdSourceConfig getTouchCoords() {
         return this.touchCoords;
      }
   }

   public final void handleAdClick(@NonNull ClickParams clickParams) {
      // Filled in below but never sent.
      AdLogInfoBuilder clickInfo = new AdLogInfoBuilder();
      clickInfo.setTouchCoords(clickParams.getTouchCoords());
      // Default click area when neither the cover nor the ad was clicked.
      if (!clickParams.isCoverClick() && !ClickParams.isAdClickedOf(clickParams)) {
         clickParams.setClickArea(153);
      }
      // Logs the click with its area, touch point, play percent and orientation, where 2 means
      // landscape and 1 means portrait.
      AdLogReporter.reportClick(this.mAdTemplate, new AdLogInfoBuilder()
              .setClickArea(clickParams.getClickArea())
              .setTouchCoords(clickParams.getTouchCoords())
              .setScreenOrientation(OrientationUtils.isLandscape() ? 2 : 1)
              .setPlayPercent(clickParams.getPlayPercent()), null);
      // Play position and progress are read only when a video view exists, so a click without
      // video skips them.
      if (this.videoView != null) {
         long j = getCurrentPlayPosition(this.videoView);
         int i = getPlayPercent(this.videoView);
         clickInfo.setPlayPosition(j);
         clickInfo.setPlayProgress(i);
      }
      this.hasReported= true;
      // Notifies listeners with 1 as the first value and the final click area, which may be the
      // default set above.
      notifyAdClicked(1L, ClickParams.getClickAreaOf(clickParams));
   }

   /**
    * Logs a click with the given item type and click area, marks the click as reported, and passes
    * the last two values unchanged to notifyAdClicked.
    */
   private void reportAdLog(int playPercent, int currentPlayTimeMs, Context context, long currentPlayTimeMs1, long clickAreaValue) {
      AdLogReporter.reportClick(this.mAdTemplate, new AdLogInfoBuilder()
              .setItemType(playPercent).setClickArea(currentPlayTimeMs)
              .setScreenOrientation(OrientationUtils.isLandscape() ? 2 : 1), null);
      this.hasReported = true;
      notifyAdClicked(currentPlayTimeMs1, clickAreaValue);
   }

   public final void removeVideoPlayer(VideoPlayStateListener listener) {
      this.videoPlayers.remove(listener);
   }

   /**
    * Reports a close to InterstitialReporter with the container's visible state, then writes the
    * ad close log. The position and percent come from the player when one is given; otherwise they
    * come from fallbackPosition and the template's duration. The close type is 14 for a click and
    * 1 otherwise. This method needs interstitialPage to be set, because it reads the page timer.
    */
   public final void reportPlayProgress(boolean isClick, int fallbackPosition, @Nullable AdVideoPlayerView player) {
      InterstitialReporter.getInstance().reportClose(this.mAdTemplate, ViewVisibilityHelper.getVisibleState(this.containerView, true));
      int playPercent;
      long j;
      if (player != null) {
         j = getCurrentPlayPosition(player);
         playPercent = getPlayPercent(player);
      } else {
         j = fallbackPosition;
         playPercent = calculatePlayPercent(j, this.mAdTemplate);
      }
      int i2 = isClick ? 14 : 1;
      AdLogReporter.reportClose(this.mAdTemplate, i2,j,playPercent,this.interstitialPage.getTimerHelper().getTime(),null);
   }

   /**
    * Order matters: listeners in the list hear of the click before the SDK interaction listener,
    * and the action listener hears of it last, with the same two values.
    */
   public final void notifyAdClicked(long currentPlayTimeMs, long clickArea) {
      for (ClickListener clickListener : this.clickListeners) {
         clickListener.onClick(currentPlayTimeMs, clickArea);
      }
      KsInterstitialAd.AdInteractionListener adInteractionListener = this.interactionListener;
      if (adInteractionListener != null) {
         adInteractionListener.onAdClicked();
      }
      ActionListener actionListener = this.actionListener;
      if (actionListener != null) {
         actionListener.onAction(currentPlayTimeMs, clickArea, true);
      }
   }

   /**
    * Only the SDK listener is told of a close; the click and action listeners are not.
    */
   public final void notifyAdClosed() {
      KsInterstitialAd.AdInteractionListener adInteractionListener = this.interactionListener;
      if (adInteractionListener != null) {
         adInteractionListener.onAdClosed();
      }
   }

   /**
    * Reports a type-1 click first, then decides whether to handle it. Handling goes ahead when the
    * config makes every area clickable, the interaction is direct, the ad was marked clicked, or
    * the landing page is requested. For example, a non-direct click outside a clickable area with
    * neither flag set returns false and goes no further than that first report. The return value
    * tells the caller whether the click was passed to AdClickHandler.
    */
   public final boolean handleClickAndDownload(final ClickParams clickParams) {
      InterstitialReporter.getInstance().reportClick(this.mAdTemplate, 1L, ClickParams.getClickAreaOf(clickParams));
      boolean z = true;
      boolean z2 = clickParams.getInteractionType() == 1;
      if (!InterstitialConfig.isAllAreaClickable() && !z2 && !clickParams.isAdClicked() && !clickParams.isShowLandingPage) {
         z = false;
      }
      if (z) {
         AdClickHandler.handleClick(new ConfirmAdData(clickParams.getContext())
                 .setAdTemplate(this.mAdTemplate)
                 .setApkDownloadHelper(this.mApkDownloadHelper)
                 .setClickDirect(z2)
                 .setClickType(1)
                 .setClickArea(ClickParams.getClickAreaOf(clickParams))
                 .setPlayPosition(this.videoView.getCurrentPosition())
                 .setInteractionType(clickParams.getInteractionType())
                 .setClickCallback(new AdClickHandler.ClickCallback() {
                    @Override
                    public final void onAdClicked() {
                       InterstitialPresenter.this.handleAdClick(clickParams);
                       // After a confirmed click the ad closes only when a page exists and the
                       // template asks for closing after a click.
                       if (InterstitialPresenter.this.interstitialPage == null || !InterstitialUtils.shouldCloseAfterClick(InterstitialPresenter.this.mAdTemplate)) {
                          return;
                       }
                       // Logs the close as a non-click close (type 1), using the live player
                       // position.
                       reportPlayProgress(false, -1, videoView);
                       // The dismiss and the close notification wait 500 ms on the main handler,
                       // and release cancels them if it runs first.
                       getMainHandler(InterstitialPresenter.this).postDelayed(new Task() {
                          @Override
                          public final void doTask() {
                             InterstitialPresenter.this.interstitialPage.dismiss();
                             notifyAdClosed();
                          }
                       }, 500L);
                    }
                 }));
      }
      return z;
   }

   /**
    * Shows a blurred, rounded copy of the ad icon as the view's background. It does nothing when
    * the view is null or the icon URL is empty.
    */
   public final void loadBlurredIcon(final Context context, final AdInfo adInfo, AdTemplate adTemplate, @Nullable final View view) {
      if (view == null) {
         return;
      }
      String url = AdInfoHelper.getIconImage(adInfo).getUrl();
      if (StringUtils.isNullString(url)) {
         return;
      }
      KSImageLoader.loadImage(url, adTemplate, KSImageLoader.IMGOPTION_NORMAL, new ImageLoadingListener() {
         @Override
         public final void onLoadingStarted(String url, View view2) {
         }

         @Override
         public final void onLoadingFailed(String url, View view2, FailReason bitmap) {
         }

         @Override
         public final void onLoadingCancelled(String str, View view2) {
         }

         // Returning false leaves decoding to the image loader.
         @Override
         public final boolean onDecode(String url, InputStream bitmap, DecodedResult drawable) {
            return false;
         }

         @Override
         public final void onLoadingComplete(String str, View view2, final DecodedResult result) {
            // The blur runs on TaskExecutor rather than in the loader callback, and only setting
            // the background goes back to the view's own thread through view.post.
            TaskExecutor.execute(new Task() {
               @Override
               public final void doTask() {
                  Bitmap mBitmap = result.mBitmap;
                  Logger2.d(StringDecoder.decodeString(new byte[]{},2),
                          StringDecoder.decodeString(new byte[]{},62));
                  // Blurs with a radius of 50 before the corners are rounded.
                  Bitmap stackBlur = BlurUtils.stackBlur(mBitmap, 50, false);
                  Logger2.d(StringDecoder.decodeString(new byte[]{},1),
                          PlaceholderStub.decodeString(new byte[]{},8));
                  final float dimension = context.getResources().getDimension(R.dimen.ksad_interstitial_icon_radius);
                  final RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(context.getResources(), stackBlur);
                  create.setCornerRadius(dimension);
                  view.post(new Task() {
                     @Override
                     public final void doTask() {
                        view.setBackground(create);
                     }
                  });
               }
            });
         }
      });
   }

   @Override
   public final void release() {
      // Removes every queued callback, including a pending dismiss after a click, so it cannot run
      // after release.
      this.mainHandler.removeCallbacksAndMessages(null);
      this.videoPlayers.clear();
      this.resumeListeners.clear();
      BaseAdWidget widget = this.adWidget;
      if (widget != null) {
         widget.destroy();
      }
   }

   /**
    * True when there is no video container or the container has no parent view; the result is
    * logged before it is returned.
    */
   public final boolean isContainerDetached() {
      boolean z = true;
      if (this.videoContainer != null && this.videoContainer.getParent() != null) {
         z = false;
      }
      MessageHelper.logBooleanMessage(new StringBuilder(PlaceholderStub.decodeString(new byte[]{},103)), z, PlaceholderStub.decodeString(new byte[]{},248));
      return z;
   }


   public final void notifyPause() {
      PauseListener pauseListener = this.pauseListener;
      if (pauseListener != null) {
         pauseListener.onPause();
      }
   }

   public final void notifyResume() {
      for (ResumeListener resumeListener : this.resumeListeners) {
         resumeListener.onResume();
      }
   }

   /**
    * The flag makes only the first call launch the ad page; every later call returns at once.
    */
   public final void launchAdPage(Context context, AdTemplate adTemplate) {
      if (this.hasLaunched) {
         return;
      }
      AdPageLauncher.launch(context, adTemplate);
      this.hasLaunched = true;
   }

   /**
    * Supported only when the ad info allows interstitials and the device is not in landscape.
    */
   public static boolean isInterstitialSupported(Context context, AdInfo adInfo) {
      return AdInfoHelper.supportsInterstitial(adInfo) && !OrientationUtils.isLandscape();
   }
}

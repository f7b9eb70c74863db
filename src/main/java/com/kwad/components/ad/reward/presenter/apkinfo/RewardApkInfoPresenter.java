/*
 * Runs the app-install part of a rewarded ad and grants the reward once the advertised app is
 * installed and the user has stayed away long enough. onBind checks the template, registers for
 * app foreground/background changes, reward-verify events and package installs, builds the task
 * chain and stores it on rewardAdInfo, then sets up the native and web install cards. When the
 * advertised package is installed, the chain's simple task is completed. Each
 * foreground/background change runs checkRewardTime, which compares time spent away with
 * verifyDelaySeconds and completes the countdown task. onUnbind undoes the registrations and
 * releases the cards.
 */
package com.kwad.components.ad.reward.presenter.apkinfo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.RewardManager;
import com.kwad.components.ad.reward.apkinfo.ApkInfoCard;
import com.kwad.components.ad.reward.apkinfo.ApkInfoH5Card;
import com.kwad.components.ad.reward.apkinfo.ApkInfoListener;
import com.kwad.components.ad.reward.apkinfo.ApkInfoWebCard;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.components.ad.reward.tasks.RewardTaskFactory;
import com.kwad.components.ad.reward.tasks.chain.RewardTaskChain;
import com.kwad.sdk.R;
import com.kwad.sdk.app.AppPackageListener;
import com.kwad.sdk.app.AppPackageMonitor;
import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.lifecycle.ActivityStateListener;
import com.kwad.sdk.core.lifecycle.LifecycleManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateChecker;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.handler.listener.WebViewEventListener;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.ToastUtils;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.ViewClickBinder;
import com.kwad.sdk.widget.ViewClickListener;
import com.textguard.runtime.codec.StringDecoder;
import guard.runtime.outline.util.LogHelper;
import guard.runtime.text.util.ByteStringDecoder;

/**
 * Acts as the install listener for both native cards, the package listener for AppPackageMonitor,
 * the web event listener for the web cards and the click listener for the card container.
 */
public final class RewardApkInfoPresenter extends BaseRewardPresenter implements ApkInfoCard.InstallListener, AppPackageListener, WebViewEventListener, ViewClickListener {
    private ViewGroup cardContainer;
    private ApkInfoH5Card cardH5Presenter;
    private ApkInfoCard nativeCardPresenter;
    @Nullable
    private ViewGroup apkInfoArea;
    @Nullable
    private ApkInfoCard apkInfoPresenter;
    @Nullable
    private ApkInfoWebCard webviewPresenter;
    private AdInfo mAdInfo;

    private static float stepRatio = 0.4548105F;
    /**
     * Created in onBind and also stored as rewardAdInfo.taskChain, so onPackageInstalled and
     * checkRewardTime work on the same chain.
     */
    private RewardTaskChain verifyController;
    /**
     * Overwritten from config in onBind and compared in milliseconds, so 15 means more than 15000
     * ms away from the app.
     */
    private int verifyDelaySeconds = 15;
    /**
     * A negative value means no start time is recorded, and isRewardTimeReached then returns
     * false. It is set on going to the background after the install, or at install time if the app
     * is already in the background.
     */
    private long pauseTimestamp = -1;
    /**
     * Set only after the award toast, so the other toast can be shown again on each return.
     */
    private boolean hasShownToast = false;

    /**
     * When a reward is verified, both cards are told they are visible; the native card only if the
     * template allows the card to be shown.
     */
    private final RewardVerifyListener mRewardVerifyListener = new RewardVerifyListener() {
        @Override
        public void onRewardVerify() {
            if (RewardApkInfoPresenter.getNativeCardPresenter(RewardApkInfoPresenter.this) != null && RewardAdInfo.isCardShowable(RewardApkInfoPresenter.getAdHolder(RewardApkInfoPresenter.this).mAdTemplate))
                RewardApkInfoPresenter.getNativeCardPresenter(RewardApkInfoPresenter.this).onCardVisible();
            if (RewardApkInfoPresenter.getApkInfoPresenter(RewardApkInfoPresenter.this) != null)
                RewardApkInfoPresenter.getApkInfoPresenter(RewardApkInfoPresenter.this).onCardVisible();
        }
    };

    /**
     * Both callbacks run checkRewardTime through handleForegroundChange, with true on return to
     * the foreground.
     */
    private ActivityStateListener foregroundListener = new ActivityCallback() {
        @Override
        public void onBackToBackground() {
            super.onBackToBackground();
            RewardApkInfoPresenter.handleForegroundChange(RewardApkInfoPresenter.this, false);
        }

        @Override
        public void onBackToForeground() {
            super.onBackToForeground();
            RewardApkInfoPresenter.handleForegroundChange(RewardApkInfoPresenter.this, true);
        }
    };

    @Override
    public void onBind() {
        super.onBind();
        Logger.d(ByteStringDecoder.decode(new byte[]{}, 231), ByteStringDecoder.decode(new byte[]{}, 245));

        // On an invalid template nothing is registered, no chain is created and mAdInfo stays
        // null.
        if (!RewardAdInfo.isValid(this.rewardAdInfo.mAdTemplate)) return;
        this.mAdInfo = AdTemplateHelper.getAdInfo(this.rewardAdInfo.mAdTemplate);

        this.verifyDelaySeconds = RewardConfig2.getRewardDelaySeconds();
        // init is called before each LifecycleManager call in this class.
        LifecycleManager.init();
        LifecycleManager.register(this.foregroundListener);
        RewardManager.getInstance().addListener(this.mRewardVerifyListener);
        this.verifyController = RewardTaskFactory.create();
        this.rewardAdInfo.taskChain = this.verifyController;
        // Runs the chain's install check once at bind; checkRewardTime runs it again on every
        // foreground change.
        RewardTaskChain.dispatchInstallCheck(this.verifyController, getContext(), this.rewardAdInfo.mAdTemplate);

        AdBaseFrameLayout webCloseBlockFrameLayout = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);

        this.apkInfoArea = (ViewGroup) findViewById(R.id.ksad_activity_apk_info_area_native);
        // The area starts hidden; both its card and its web card are bound to the same template
        // and download helper.
        if (this.apkInfoArea != null) {
            this.apkInfoArea.setVisibility(View.GONE);

            this.apkInfoPresenter = new ApkInfoCard(this.apkInfoArea);
            this.apkInfoPresenter.getInstallContainer(this.rewardAdInfo.mApkDownloadHelper);
            this.apkInfoPresenter.setInstallListener(this);
            this.apkInfoPresenter.bindTemplate(this.rewardAdInfo.mAdTemplate, false);

            KSFrameLayout webViewContainer = (KSFrameLayout) findViewById(R.id.ksad_right_area_webview_container);
            webViewContainer.setWidthBasedRatio(false);
            KsAdWebView ksAdWebView = (KsAdWebView) findViewById(R.id.ksad_right_area_webview);
            this.webviewPresenter = new ApkInfoWebCard(ksAdWebView, this.apkInfoArea, this.rewardAdInfo.mApkDownloadHelper, this);
            this.webviewPresenter.bind(this.rewardAdInfo.mAdTemplate, webCloseBlockFrameLayout);
        }

        AppPackageMonitor.getInstance().register(this);
        // Runs after the package monitor is registered and the optional area is set up; it may
        // return without creating the floating card.
        initApkInfoCard(webCloseBlockFrameLayout);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        Logger.d(StringDecoder.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 69));

        LifecycleManager.init();
        LifecycleManager.unregister(this.foregroundListener);
        RewardManager.getInstance().removeListener(this.mRewardVerifyListener);
        AppPackageMonitor.getInstance().unregister(this);
        if (this.cardH5Presenter != null) {
            this.cardH5Presenter.release();
            this.cardH5Presenter = null;
        }
        // apkInfoPresenter is null when the layout had no native area, so it is released only when
        // it was created.
        if (this.apkInfoPresenter != null)
            this.apkInfoPresenter.releaseResources();
        // Clears the shared chain so onPackageInstalled no longer finds it.
        this.rewardAdInfo.taskChain = null;
    }

    public static void handleForegroundChange(RewardApkInfoPresenter current, boolean foreground) {
        current.checkRewardTime(foreground);
    }

    @Override
    public void onCardShow(View view) {
        if (AdTemplateChecker.isCardEnabled(this.rewardAdInfo.mAdTemplate))
            this.sendTaskEvent(false);
    }

    @Override
    public void onInstallAction(boolean isAppActive, int elemType) {
        // An active app maps to action type 1, otherwise 153, the same values sendTaskEvent uses
        // for click and show.
        int actionType = isAppActive ? 1 : 153;
        this.rewardAdInfo.sendInstallEvent(1, this.getContext(), actionType, 1);
    }

    private void initApkInfoCard(AdBaseFrameLayout webCloseBlockFrameLayout) {
        getContext();
        // When the orientation is not supported, nativeCardPresenter and cardH5Presenter stay
        // null; the verify listener and onUnbind check for that.
        if (!OrientationUtils.isOrientationSupported()) {
            Logger.d(ByteStringDecoder.decode(new byte[]{}, 203), ByteStringDecoder.decode(new byte[]{}, 157));
            return;
        }
        final ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_reward_apk_info_stub);
        // The stub must be inflated first, because the container, card root and H5 view found
        // below are in its layout.
        viewStub.inflate();

        this.cardContainer = (ViewGroup) findViewById(R.id.ksad_reward_apk_info_card_native_container);
        this.cardContainer.setClickable(true);
        // Binds this presenter as the click listener of the container, so clicks reach
        // onCardClick.
        new ViewClickBinder(this.cardContainer, this);
        final KSFrameLayout cardRoot = (KSFrameLayout) findViewById(R.id.ksad_reward_apk_info_card_root);
        float radius = getContext().getResources().getDimension(R.dimen.ksad_reward_apk_info_card_step_icon_radius);
        cardRoot.setRadius(radius);

        float cardHeight = getContext().getResources().getDimension(R.dimen.ksad_reward_apk_info_card_height);
        cardRoot.post(new Task() {
            @Override
            public void doTask() {
                cardRoot.getHeight();
            }
        });

        this.cardContainer = (ViewGroup) findViewById(R.id.ksad_reward_apk_info_card_native_container);
        // The native card uses the same container that carries the click binding.
        this.nativeCardPresenter = new ApkInfoCard(this.cardContainer);
        this.nativeCardPresenter.getInstallContainer(this.rewardAdInfo.mApkDownloadHelper);
        this.nativeCardPresenter.setInstallListener(this);
        this.nativeCardPresenter.bindTemplate(this.rewardAdInfo.mAdTemplate, false);

        KsAdWebView ksAdWebView = (KsAdWebView) findViewById(R.id.ksad_reward_apk_info_card_h5);
        this.cardH5Presenter = new ApkInfoH5Card(ksAdWebView, this.cardContainer, this.rewardAdInfo.mApkDownloadHelper, this);
        // The H5 card's install text and progress are copied onto the native card, which was
        // created just above.
        this.cardH5Presenter.setApkInfoListener(new ApkInfoListener() {
            @Override
            public void onTextUpdate(String text, int progress) {
                int status = AdTemplateHelper.getAdInfo(getAdPresenter(RewardApkInfoPresenter.this).mAdTemplate).status;
                String tag = ByteStringDecoder.decode(new byte[]{}, 79);
                LogHelper.appendAndLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 215)), status, tag);
                getNativeCardPresenter(RewardApkInfoPresenter.this).updateInstallText(text, progress);
            }
        });

        this.cardH5Presenter.bind(this.rewardAdInfo.mAdTemplate, webCloseBlockFrameLayout);
    }

    @Override
    public void onPackageInstalled(String pkgName) {
        // Installs of any other package are ignored.
        if (!TextUtils.equals(AdInfoHelper.getAppPackageName(this.mAdInfo), pkgName))
            return;

        if (this.rewardAdInfo.taskChain != null && RewardAdInfo.isValid(this.rewardAdInfo.mAdTemplate)) {
            // Completing the simple task is what lets checkRewardTime go on to the time check.
            this.rewardAdInfo.taskChain.completeSimpleTask();
            LifecycleManager.init();
            // If the install finishes while the app is in the background, the away time is counted
            // from the install itself.
            if (!LifecycleManager.isAppOnForeground())
                pauseTimestamp = System.currentTimeMillis();
        }
    }

    @Override
    public void onPackageRemoved(String pkgName) {
    }

    @Override
    public void onCardClick(View view) {
        this.sendTaskEvent(true);
    }

    @Override
    public void onWebViewEvent(@Nullable CardTemplateData data) {
    }

    /**
     * Example with a 15 s delay: installed, app left at t=0 and back at t=20 s gives 20000 >
     * 15000, so the countdown task completes, both verify paths fire and the award toast shows.
     * Back at t=10 s gives false, and only the other toast shows. Without the install, a return
     * only shows that toast, and going to the background records no time.
     */
    private void checkRewardTime(boolean isAppOnForeground) {
        RewardTaskChain.dispatchInstallCheck(this.verifyController, this.getContext(), this.rewardAdInfo.mAdTemplate);
        if (!this.verifyController.isSimpleTaskCompleted()) {
            if (isAppOnForeground)
                this.showRewardToast(false);
            return;
        }

        if (isAppOnForeground) {
            boolean rewardCond = this.isRewardTimeReached();
            if (rewardCond) {
                if (this.verifyController != null) {
                    this.verifyController.completeCountdownTask();
                    // Notifies the shared RewardManager first, then this ad's own verify listener.
                    RewardManager.getInstance().notifyRewardVerify();
                    this.rewardAdInfo.verifyListener.onRewardVerify();
                }
            }
            this.showRewardToast(rewardCond);
        } else {
            // Each trip to the background overwrites the start time, so only the last absence is
            // measured.
            pauseTimestamp = System.currentTimeMillis();
        }
    }

    private void showRewardToast(boolean toastAwardMessage) {
        Logger.d(ByteStringDecoder.decode(new byte[]{}, 205), ByteStringDecoder.decode(new byte[]{}, 22) + this.hasShownToast + ByteStringDecoder.decode(new byte[]{}, 174) + toastAwardMessage);
        // After the award toast has been shown, every later call returns here.
        if (this.hasShownToast) return;

        // Chooses one of two fixed messages by the flag.
        String toastMessage = toastAwardMessage ?
                StringDecoder.decode(new byte[]{80, -47, 126, -106, 8, -86, 87, 64, -31, 105, -32, -62, 111, -81, 108, 19, 45, 11, 79, -118, -59, 54, 81, 52, -5, -61, 29, -118, -118, -72, -97, 58, -91, 125, -79, -69, -42, -73, -13, -51, 72, 66, -43, 22, 111, -21}, 67)
                : StringDecoder.decode(new byte[]{-107, 6, -118, 98, -5, 69, -72, -81, 3, -118, 15, 56, -108, 102, -124, -12, -10, -41, -112, 69, 60, -62, -114, -13, 53, 17, -60, 80, 77, 73, 100, -9, 123, -82, 106, 90, 58, 123, 60, 3, -101, -121, 19, -10, -97, 27}, 238);
        ToastUtils.show(getContext(), toastMessage, Toast.LENGTH_SHORT);
        if (toastAwardMessage)
            this.hasShownToast = true;
    }

    private boolean isRewardTimeReached() {
        Logger.d(StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 218) + this.pauseTimestamp);
        // No recorded start time means the reward time is never reached.
        if (this.pauseTimestamp < 0) return false;
        // The check is strictly greater, so exactly 15000 ms away with a 15 s delay still returns
        // false.
        return System.currentTimeMillis() - this.pauseTimestamp > this.verifyDelaySeconds * 1000;
    }

    /**
     * A click (true) maps to action type 1 and a show (false) to 153.
     */
    private void sendTaskEvent(boolean isEndcard) {
        int actionType = isEndcard ? 1 : 153;
        this.rewardAdInfo.sendEvent(1, this.getContext(), actionType, 1);
    }

    /**
     * Static accessors through which the anonymous listener classes reach this presenter's fields.
     */
    public static RewardAdInfo getAdPresenter(RewardApkInfoPresenter current) {
        return current.rewardAdInfo;
    }

    public static ApkInfoCard getNativeCardPresenter(RewardApkInfoPresenter current) {
        return current.nativeCardPresenter;
    }

    public static RewardAdInfo getAdHolder(RewardApkInfoPresenter current) {
        return current.rewardAdInfo;
    }

    public static ApkInfoCard getApkInfoPresenter(RewardApkInfoPresenter current) {
        return current.apkInfoPresenter;
    }
}

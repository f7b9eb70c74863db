/*
 * Fills an install card view with an ad's app details and keeps its start button text in step with
 * download callbacks. It also reports clicks on the install controls to a listener. The
 * constructor looks up the views and creates the card animator. `bind` then fills in the icon,
 * name, description, rating and tags, wires the click helpers, and posts a task that starts the
 * animation 1600 ms later unless an install control was clicked first. Download callbacks arrive
 * only after `setApkDownloadHelper` registers the card. `releaseResources` undoes that
 * registration, destroys the animator and removes the pending task.
 */
package com.kwad.components.ad.reward.apkinfo;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.apkinfo.InstallCardAnimator;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.widget.KsAppTagsView;
import com.kwad.components.core.download.apk.ApkDownloadHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.download.listener.AppDownloadListener;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdStyleHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.widget.KSRatingBar;
import com.kwad.sdk.widget.ViewClickHelper;
import com.kwad.sdk.widget.ViewClickListener;

import java.util.List;

public final class ApkInfoCard extends AppDownloadListener implements ViewClickListener {
    private AdTemplate mAdTemplate;
    private ApkDownloadHelper mApkDownloadHelper;
    private InstallCardAnimator cardController;
    private Button installActionButton;
    private View installContainer;
    private InstallListener installListener;
    private Button installStartButton;
    /**
     * Set on the click path and read by the delayed runnable, hence volatile; nothing in this
     * class clears it, so after one install click the animation is never started for this card.
     */
    private volatile boolean installClicked = false;
    /**
     * Built once, on the first bind that gets past the null check, and reused by later binds;
     * `releaseResources` nulls it so a later bind builds a fresh one.
     */
    private Runnable delayedCheckTask;
    private ImageView iconView;
    private TextView nameText;
    private TextView descText;
    private TextView desc2Text;
    private KSRatingBar ratingBar;
    private KsAppTagsView tagsView;
    private View rootView;

    /**
     * z is true for a direct click (`onClick`) and false for a secondary click; every call here
     * passes 1 as the int.
     */
    public interface InstallListener {
        void onInstallAction(boolean z, int i);
    }

    public ApkInfoCard(View view) {
        this.rootView = view;
        initView();
        this.cardController = new InstallCardAnimator(view);
    }

    /**
     * Only the container, action button and start button count as install clicks; a click on any
     * other view returns before the flag is set or the listener is told.
     */
    private void onInstallClick(View view, boolean z) {
        int id = view.getId();
        if (id != R.id.ksad_reward_apk_info_install_container && id != R.id.ksad_reward_apk_info_install_action && id != R.id.ksad_reward_apk_info_install_start) {
            return;
        }
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 53), iLiLLi1I.iLiLLi1I(new byte[]{}, 142));
        // The flag is set before the listener runs, so a delayed task that has not fired yet will
        // skip the animation.
        this.installClicked = true;
        InstallListener installListener = this.installListener;
        if (installListener != null) {
            installListener.onInstallAction(z, 1);
        }
    }

    /**
     * Must run before `bind` and the download callbacks, which use these fields without null
     * checks; the second description view is looked up later, in `bind`.
     */
    public void initView() {
        this.installActionButton = (Button) this.rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        this.installStartButton = (Button) this.rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        this.installContainer = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
        this.iconView = (ImageView) this.rootView.findViewById(R.id.ksad_reward_apk_info_icon);
        this.nameText = (TextView) this.rootView.findViewById(R.id.ksad_reward_apk_info_name);
        this.descText = (TextView) this.rootView.findViewById(R.id.ksad_reward_apk_info_desc);
        this.ratingBar = (KSRatingBar) this.rootView.findViewById(R.id.ksad_reward_apk_info_score);
        this.tagsView = (KsAppTagsView) this.rootView.findViewById(R.id.ksad_reward_apk_info_tags);
    }

    public final void updateInstallText(String str, int i) {
        Button button = this.installStartButton;
        // Text is applied only when it is non-null and i is nonzero; i only gates the update and
        // never reaches the button.
        if (button != null && str != null && i != 0) {
            button.setText(str);
        }
    }

    /**
     * Call when the card goes away, so download callbacks stop reaching it.
     */
    public final void releaseResources() {
        ApkDownloadHelper apkDownloadHelper = this.mApkDownloadHelper;
        if (apkDownloadHelper != null) {
            apkDownloadHelper.removeListener(this);
        }
        InstallCardAnimator installCardAnimator = this.cardController;
        if (installCardAnimator != null) {
            installCardAnimator.destroy();
        }
        // Removing the posted runnable keeps it from starting the animation after release.
        if (this.installContainer != null && this.delayedCheckTask != null) {
            this.installContainer.removeCallbacks(this.delayedCheckTask);
            this.delayedCheckTask = null;
        }
    }

    public final void onCardVisible() {
        this.cardController.markCancelled();
    }

    /**
     * A null helper is stored without registering anything; a non-null one starts sending
     * download-state callbacks to this card.
     */
    public final void setApkDownloadHelper(ApkDownloadHelper apkDownloadHelper) {
        this.mApkDownloadHelper = apkDownloadHelper;
        if (apkDownloadHelper != null) {
            apkDownloadHelper.addListener(this);
        }
    }

    @Override
    public final void onSecondaryClick(View view) {
        // Secondary clicks count only when the ad style allows them, and they reach the listener
        // with z = false.
        if (AdStyleHelper.allowsSecondaryClick(this.mAdTemplate)) {
            onInstallClick(view, false);
        }
    }

    @Override
    public final void onDownloadFinished() {
        String text;
        AdTemplate adTemplate = this.mAdTemplate;
        // With no template bound, the button gets an empty string.
        if (adTemplate == null) {
            text = "";
        } else {
            text = AdInfoHelper.getInstallAppLabel(adTemplate);
        }
        this.installStartButton.setText(text);
    }

    @Override
    public final void onDownloadStarted() {
    }

    @Override
    public final void onPaused(int i) {
        super.onPaused(i);
        // A zero value leaves both the animator and the text as they were; any other value stops
        // the animation cycle and shows the value formatted as a count.
        if (i != 0) {
            this.cardController.markCancelled();
            this.installStartButton.setText(AdInfoHelper.formatCountLabel(i));
        }
    }

    @Override
    public final void onIdle() {
        // This fallback text stays only when no template is bound; otherwise the ad's action
        // description replaces it.
        String text = ooO.iLiLLi1I(new byte[]{}, 93);
        AdTemplate adTemplate = this.mAdTemplate;
        if (adTemplate != null) {
            text = AdInfoHelper.getAdActionDescription(AdTemplateHelper.getAdInfo(adTemplate));
        }
        this.installStartButton.setText(text);
    }

    @Override
    public final void onInstalled() {
        // As in `onIdle`, the fallback is replaced by the open-app label whenever a template is
        // bound.
        String text = iLiLLi1I.iLiLLi1I(new byte[]{}, 145);
        AdTemplate adTemplate = this.mAdTemplate;
        if (adTemplate != null) {
            text = AdInfoHelper.getOpenAppLabel(AdTemplateHelper.getAdInfo(adTemplate));
        }
        this.installStartButton.setText(text);
    }

    @Override
    public final void onDownloadFailed() {
        String text = iLiLLi1I.iLiLLi1I(new byte[]{}, 210);
        AdTemplate adTemplate = this.mAdTemplate;
        if (adTemplate != null) {
            text = AdInfoHelper.getAdActionDescription(AdTemplateHelper.getAdInfo(adTemplate));
        }
        this.installStartButton.setText(text);
    }

    @Override
    public final void onProgressUpdate(int i) {
        // Same zero rule as `onPaused`, except the value is formatted with `formatIntText`.
        if (i != 0) {
            this.cardController.markCancelled();
            this.installStartButton.setText(AdInfoHelper.formatIntText(i));
        }
    }

    @Override
    public final void onClick(View view) {
        onInstallClick(view, true);
    }

    /**
     * The template is stored before the null check, so binding null clears it and then returns
     * before any view is touched. When z is true and the ad has no tags, the description moves to
     * the second description view.
     */
    public final void bind(AdTemplate adTemplate, boolean z) {
        this.mAdTemplate = adTemplate;
        CardInfo fromTemplate = CardInfo.fromTemplate(adTemplate);
        if (fromTemplate == null) {
            return;
        }
        KSImageLoader.loadAppIcon(this.iconView, CardInfo.getIconUrl(fromTemplate), adTemplate, 12);
        this.nameText.setText(CardInfo.getAppName(fromTemplate));
        this.descText.setText(CardInfo.getDescription(fromTemplate));
        this.ratingBar.setStar(CardInfo.getRating(fromTemplate));
        // This is the same reward-time test `fromTemplate` uses, so the start button label and the
        // action button format follow the same branch: when it passes, the button shows the action
        // description and the rating stays visible (0 = VISIBLE); otherwise it shows a fixed label
        // and the rating is removed (8 = GONE).
        if (AdTemplateHelper.meetsRewardTime(adTemplate, RewardConfig2.getRewardTime(AdTemplateHelper.getAdInfo(adTemplate)))) {
            this.installStartButton.setText(AdInfoHelper.getAdActionDescription(AdTemplateHelper.getAdInfo(adTemplate)));
            this.ratingBar.setVisibility(0);
        } else {
            this.installStartButton.setText(ooO.iLiLLi1I(new byte[]{}, 123));
            this.ratingBar.setVisibility(8);
        }
        this.installActionButton.setText(fromTemplate.formatButtonText());
        this.installActionButton.setClickable(true);
        this.installStartButton.setClickable(true);
        this.installContainer.setClickable(true);
        // Each bind creates new click helpers that route clicks to `onClick` and
        // `onSecondaryClick` of this card.
        new ViewClickHelper(this.installActionButton, this);
        new ViewClickHelper(this.installStartButton, this);
        new ViewClickHelper(this.installContainer, this);
        List tags = CardInfo.getTags(fromTemplate);
        // Example: with z = true and an empty tag list, the first description becomes GONE and the
        // second becomes VISIBLE with the same text.
        if (z && tags.size() == 0) {
            this.descText.setVisibility(8);
            TextView textView = (TextView) this.rootView.findViewById(R.id.ksad_reward_apk_info_desc_2);
            this.desc2Text = textView;
            textView.setVisibility(0);
            this.desc2Text.setText(CardInfo.getDescription(fromTemplate));
        }
        if (tags.size() == 0) {
            this.tagsView.setVisibility(8);
        }
        // The tag list is passed to the view even when it is empty and the view is hidden.
        this.tagsView.setAppTags(tags);
        if (this.delayedCheckTask == null) {
            // Starts the card animation after a delay unless an install control was already clicked.
            this.delayedCheckTask = new Runnable() {
                @Override
                public final void run() {
                    int height = ApkInfoCard.getInstallContainer(ApkInfoCard.this).getHeight();
                    Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 180), hashCode() + iLiLLi1I.iLiLLi1I(new byte[]{}, 115) + height);
                    if (!ApkInfoCard.isInstallClicked(ApkInfoCard.this)) {
                        ApkInfoCard.getCardController(ApkInfoCard.this).startAnimation();
                    }
                }
            };
        }
        // Each bind posts the task again, so several binds within 1600 ms can queue more than one
        // run.
        this.installContainer.postDelayed(this.delayedCheckTask, 1600L);
    }

    public final void setInstallListener(InstallListener installListener) {
        this.installListener = installListener;
    }

    /**
     * Snapshot of the values the card shows, taken from an ad template in one pass.
     */
    public static final class CardInfo {
        private String appName;
        private String iconUrl;
        private List<String> tags;
        private String description;
        private float rating;
        private String buttonTextFormat;
        /**
         * Default of 15; `fromTemplate` overwrites it in both branches.
         */
        private int displayCount = 15;

        public static String getIconUrl(CardInfo cardInfo) {
            return cardInfo.iconUrl;
        }

        public static String getAppName(CardInfo cardInfo) {
            return cardInfo.appName;
        }

        public static String getDescription(CardInfo cardInfo) {
            return cardInfo.description;
        }

        public static float getRating(CardInfo cardInfo) {
            return cardInfo.rating;
        }

        public static List getTags(CardInfo cardInfo) {
            return cardInfo.tags;
        }

        /**
         * `buttonTextFormat` is used as a `String.format` pattern with `displayCount` as its
         * single Integer argument; for example, a count of 30 fills the pattern's integer slot
         * with 30.
         */
        public final String formatButtonText() {
            return String.format(this.buttonTextFormat, Integer.valueOf(this.displayCount));
        }

        public static CardInfo fromTemplate(AdTemplate adTemplate) {
            // A null template gives null, which makes `bind` stop early.
            if (adTemplate == null) {
                return null;
            }
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            CardInfo cardInfo = new CardInfo();
            // Product ads take the product name; other ads take the app name.
            if (AdTemplateHelper.useProductInfo(adTemplate)) {
                cardInfo.appName = AdInfoHelper.getProductName(adInfo);
            } else {
                cardInfo.appName = AdInfoHelper.getAppName(adInfo);
            }
            cardInfo.rating = AdInfoHelper.getAppScore(adInfo);
            cardInfo.description = AdInfoHelper.getAdDescription(adInfo);
            if (AdTemplateHelper.useProductInfo(adTemplate)) {
                cardInfo.iconUrl = AdInfoHelper.getAppIconUrl(adInfo);
            } else {
                cardInfo.iconUrl = AdInfoHelper.getAppIconUrl(adInfo);
            }
            // When the reward-time check passes, the count comes from the reward config; otherwise
            // it comes from the SDK default. Each branch pairs its count with its own pattern.
            if (AdTemplateHelper.meetsRewardTime(adTemplate, RewardConfig2.getRewardTime(AdTemplateHelper.getAdInfo(adTemplate)))) {
                cardInfo.displayCount = RewardConfig2.getCountdownDuration();
                cardInfo.buttonTextFormat = iLiLLi1I.iLiLLi1I(new byte[]{}, 120);
            } else {
                cardInfo.displayCount = SdkConfig.getDefaultCountdownDuration();
                cardInfo.buttonTextFormat = iLiLLi1I.iLiLLi1I(new byte[]{}, 92);
            }
            cardInfo.tags = AdStyleHelper.getAppTags(adTemplate);
            return cardInfo;
        }
    }

    /**
     * Static accessors through which the anonymous runnable in `bind` reads the card's fields.
     */
    public static View getInstallContainer(ApkInfoCard apkInfoCard) {
        return apkInfoCard.installContainer;
    }

    public static boolean isInstallClicked(ApkInfoCard apkInfoCard) {
        return apkInfoCard.installClicked;
    }

    public static InstallCardAnimator getCardController(ApkInfoCard apkInfoCard) {
        return apkInfoCard.cardController;
    }
}

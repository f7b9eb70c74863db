/*
 * Drives the live-end page of a reward ad. attachView inflates a portrait or landscape stub,
 * chosen by the device orientation, and then looks up that layout's views. bindData fills in the
 * author avatar and name, and refreshLiveInfo or setRemainingCount later rewrite the statistics
 * and the bottom title. attachView must run before the other calls, because they use the view
 * fields it sets. Taps on the two bottom buttons are forwarded to the shared RewardAdInfo, and
 * countdown text is colour-highlighted only when the reward countdown flag is on.
 */
package com.kwad.components.ad.reward.apkinfo;

import textcodec.strings.runtime.decode.core.TextDecoder;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cipher.text.util.StringDecoder;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.model.AdLiveEndResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class LiveEndPagePresenter extends AbstractPagePresenter implements View.OnClickListener {

    /**
     * View references that initView fills from whichever orientation's layout was inflated. They
     * stay null if attachView never ran or rootView was null.
     */
    private ImageView authorIcon;
    private TextView authorNameText;
    private TextView watchCountText;
    private TextView likeCountText;
    private TextView watchDurationText;
    private TextView bottomTitleText;
    private TextView bottomActionButton;
    private TextView bottomDesButton;
    /**
     * Shared reward state: supplies the context for the orientation check, the countdown flag and
     * the click handler.
     */
    private RewardAdInfo rewardContext;

    public LiveEndPagePresenter(RewardAdInfo rewardInfo) {
        this.rewardContext = rewardInfo;
    }

    /**
     * Returns without touching the fields when no root view exists. setRemainingCount tolerates
     * null fields, but bindAuthor and refreshLiveInfo use them directly, so they need this lookup
     * to have succeeded.
     */
    private void initView() {
        if (rootView == null) {
            return;
        }
        // Repeats the orientation test from attachView so the ids looked up match the stub that
        // was inflated.
        if (rewardContext.mContext.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            authorIcon = (ImageView) rootView.findViewById(R.id.ksad_live_end_page_author_icon_landscape);
            authorNameText = (TextView) rootView.findViewById(R.id.ksad_author_name_txt_landscape);
            watchCountText = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count_landscape);
            likeCountText = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_like_person_count_landscape);
            watchDurationText = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_time_landscape);
            bottomTitleText = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_title_landscape);
            bottomActionButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_action_btn_landscape);
            bottomDesButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_des_btn_landscape);
        } else {
            authorIcon = (ImageView) rootView.findViewById(R.id.ksad_live_end_page_author_icon);
            authorNameText = (TextView) rootView.findViewById(R.id.ksad_author_name_txt);
            watchCountText = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count);
            likeCountText = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_like_person_count);
            watchDurationText = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_time);
            bottomTitleText = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_title);
            bottomActionButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_action_btn);
            bottomDesButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_des_btn);
        }
        // Both buttons route to onClick, which tells them apart by comparing the clicked view.
        bottomActionButton.setOnClickListener(this);
        bottomDesButton.setOnClickListener(this);
    }

    private void bindAuthor(AdTemplate adTemplate) {
        //设置作者头像与名字
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // The bundled default avatar is handed to the image loader together with the icon URL of
        // the ad's app.
        Resources resources = authorIcon.getResources();
        Drawable backgroundDrawable = resources.getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(authorIcon, AdInfoHelper.getAppIconUrl(adInfo), backgroundDrawable);
        authorNameText.setText(AdInfoHelper.getDisplayName(adInfo));
    }

    /**
     * Splits milliseconds into whole hours (mod 24, so full days are dropped), minutes and
     * seconds. For example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds.
     */
    private static String formatDuration(long millisecond) {
        long mHours = millisecond / (60 * 60 * 1000) % 24;
        long mMinutes = millisecond / (60 * 1000) % 60;
        long mSeconds = millisecond / 1000 % 60;
        // The three-field format is used only when at least one hour is left after the modulo.
        // Otherwise only minutes and seconds are formatted, so 90,000 ms gives 1 and 30.
        if (mHours > 0) {
            return String.format(StringDecoder.decode(new byte[]{}, 121), mHours, mMinutes, mSeconds);
        } else {
            return String.format(TextDecoder.decode(new byte[]{}, 154), mMinutes, mSeconds);
        }
    }

    /**
     * Does nothing when the title view has not been looked up. A positive count with the countdown
     * flag set gives formatted, highlighted text. A positive count without the flag gives one
     * constant text, and a count of zero or below gives another.
     */
    public final void setRemainingCount(int totalCount) {
        if (bottomTitleText != null) {
            if (totalCount > 0) {
                if (rewardContext.showRewardCountdown) {
                    String fullStr = String.format(TextDecoder.decode(new byte[]{}, 121), totalCount);
                    SpannableString spannableString = new SpannableString(fullStr);
                    final ForegroundColorSpan colorSpan = new ForegroundColorSpan(getRootView().getResources().getColor(R.color.ksad_reward_main_color));
                    // The span starts at an index found in one decoded string plus 3 and ends at
                    // another index plus 1. Both come from constant strings rather than fullStr,
                    // so this span does not shift with the count.
                    spannableString.setSpan(colorSpan, TextDecoder.decode(new byte[]{}, 207).indexOf(StringDecoder.decode(new byte[]{}, 144)) + 3, StringDecoder.decode(new byte[]{}, 2).indexOf(TextDecoder.decode(new byte[]{}, 237)) + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getRootView().getResources().getColor(R.color.ksad_reward_main_color));
                    // The second highlight covers the last two characters of the formatted text.
                    spannableString.setSpan(colorSpan2, fullStr.length() - 2, fullStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    bottomTitleText.setText(spannableString);
                } else {
                    bottomTitleText.setText(TextDecoder.decode(new byte[]{}, 253));
                }
            } else {
                bottomTitleText.setText(TextDecoder.decode(new byte[]{}, 129));
            }
        }
    }


    /**
     * Lets the parent handle the page model first, then binds the author from its ad template.
     * This needs authorIcon, so attachView must have run.
     */
    @Override
    public final void bindData(AdPageModel adPageModel) {
        super.bindData(adPageModel);
        bindAuthor(adPageModel.getAdTemplate());
    }

    /**
     * Inflates the orientation-matching stub inside pageContainer, passing the stub id and the id
     * of the inflated root, then runs initView on the result.
     */
    public final void attachView(ViewGroup pageContainer) {
        if (rewardContext.mContext.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            super.inflateStub(pageContainer, R.id.ksad_reward_origin_live_end_page_stub_landscape,
                    R.id.ksad_live_end_page_layout_root_landscape);
        } else {
            super.inflateStub(pageContainer, R.id.ksad_reward_origin_live_end_page_stub,
                    R.id.ksad_live_end_page_layout_root);
        }
        initView();
    }

    @Override
    public final void onClick(View v) {
        // Each click gets a fresh log builder with report type 24. Only the two bottom buttons
        // reach handleClick, and they differ only in the third argument: 38 for the action button
        // and 37 for the description button.
        AdLogInfoBuilder adLogInfoBuilder = new AdLogInfoBuilder();
        adLogInfoBuilder.setReportType(24);
        if (v.equals(bottomActionButton)) {
            rewardContext.handleClick(2, v.getContext(), 38, 1, 0L, false, adLogInfoBuilder);
        } else if (v.equals(bottomDesButton)) {
            rewardContext.handleClick(2, v.getContext(), 37, 1, 0L, false, adLogInfoBuilder);
        }
    }

    /**
     * Unlike setRemainingCount, this writes to the views without null checks. Count strings are
     * shown as received, and the live duration goes through formatDuration.
     */
    public final void refreshLiveInfo(RewardAdInfo rewardInfo,
                                      AdLiveEndResultData.AdLivePushEndInfo adLivePushEndInfo, long playTime) {
        likeCountText.setText(adLivePushEndInfo.mDisplayLikeUserCount);
        watchDurationText.setText(formatDuration(adLivePushEndInfo.mLiveDuration));
        watchCountText.setText(adLivePushEndInfo.mDisplayWatchingUserCount);
        if (rewardInfo.showRewardCountdown) {
            // Remaining time is the ad's reward time minus playTime, floored at zero and truncated
            // to whole seconds. A 30,000 ms reward with 12,500 ms played leaves 17,500 ms, shown
            // as 17.
            long rewardTime = AdInfoHelper.getRewardTimeMillis(
                    AdTemplateHelper.getAdInfo(rewardInfo.mAdTemplate));
            long remainingTime = rewardTime - playTime;
            if (remainingTime < 0) {
                remainingTime = 0;
            }

            int remainingSeconds = (int) (remainingTime / 1000);
            String fullStr = String.format(StringDecoder.decode(new byte[]{}, 133), remainingSeconds);
            SpannableString spannableString = new SpannableString(fullStr);
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(getRootView().getResources().getColor(R.color.ksad_reward_main_color));
            // The spans are placed as in setRemainingCount: fixed offsets from constant strings,
            // plus the last two characters.
            spannableString.setSpan(colorSpan, StringDecoder.decode(new byte[]{}, 242).indexOf(StringDecoder.decode(new byte[]{}, 32)) + 3, StringDecoder.decode(new byte[]{}, 17).indexOf(TextDecoder.decode(new byte[]{}, 118)) + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getRootView().getResources().getColor(R.color.ksad_reward_main_color));
            spannableString.setSpan(colorSpan2, fullStr.length() - 2, fullStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            bottomTitleText.setText(spannableString);
        } else {
            // With the countdown disabled, the title gets one constant text with no highlighting.
            bottomTitleText.setText(TextDecoder.decode(new byte[]{}, 113));
        }
    }
}

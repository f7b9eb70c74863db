/*
 * Opens the order coupon dialog centred on the first entry of the reward page's coupon list, at
 * most once per presenter. onBind caches the ad template from the shared reward context.
 * showDialog finds the list, takes an anchor centre and checks that the ad has coupons, then posts
 * a task that opens the dialog and sets the shown flag. onActionClick is the dialog's callback and
 * passes the click on to the reward context.
 */
package com.kwad.components.ad.reward.coupon;

import app.util.text.codec.core.StringDecoder;

import android.view.View;
import android.view.ViewGroup;

import app.util.message.MessageHelper;
import com.appkit.strings.codec.EncodedStrings;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.view.util.ViewUtils;

/**
 * Shows the order coupon dialog above the coupon list of the reward page, at most once.
 */
public final class CouponPresenter extends BaseRewardPresenter implements CouponDialogFragment.CouponActionListener {

    /**
     * Ad data holder.
     */
    private AdTemplate mAdTemplate;

    /**
     * Set only inside the posted task after the dialog is opened, so a call that returns early can
     * succeed on a later try.
     */
    private boolean couponShown = false;

    @Override
    public final void onBind() {
        super.onBind();
        // Must run before showDialog, which reads mAdTemplate for both the coupon check and the
        // dialog itself.
        mAdTemplate = ((PresenterContext) rewardContext).mAdTemplate;
    }

    @Override
    public final void onActionClick() {
        rewardContext.handleClick(1, getContext(), 29, 1);
    }

    public final void showDialog() {
        MessageHelper.logBooleanMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 136)), couponShown, EncodedStrings.decode(new byte[]{}, 136));
        if (couponShown){
            return;
        }

        AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
        final ViewGroup rootView = (ViewGroup) rewardContext.mRootContainer.findViewById(R.id.ksad_reward_order_coupon_list);

        if (rootView == null){
            return;
        }

        // Anchors on the first child when the list has entries, otherwise on the list container
        // itself.
        final View viewToAbove = rootView.getChildCount() > 0 ? rootView.getChildAt(0) : rootView;

        final int[] center = ViewUtils.getViewCenter(viewToAbove);

        // Stops when coupons are unavailable for the ad or no centre could be computed for the
        // anchor.
        if (!hasCoupon(adInfo) || center == null) {
            return;
        }

        // The centre is captured before posting, and the dialog opens later from the anchor view's
        // message queue.
        viewToAbove.post(new Task() {
            @Override
            public void doTask() {
                MessageHelper.logIntMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 5)).append(center[0]).append(StringDecoder.decode(new byte[]{}, 58)), center[1], EncodedStrings.decode(new byte[]{}, 75));
                CouponDialogFragment.show(getActivity(), mAdTemplate, CouponPresenter.this, center);
                couponShown = true;
            }
        });
    }

    /**
     * Returns true only when coupons are enabled for the ad, product info exists and its coupon
     * list is not empty; missing product info gives false.
     */
    private static boolean hasCoupon(AdInfo adInfo) {
        AdProductInfo adProductInfo = AdInfoHelper.getAdProductInfo(adInfo);
        return RewardConfig2.isCouponEnabled(adInfo) && adProductInfo != null && !adProductInfo.isCouponListEmpty();
    }
}

/*
 * Shows a live-subscription card on a reward page and animates it. bindData builds a
 * LiveSubscribeInfo from the ad template and fills in the title, description, button text, avatar
 * and logo, plus an optional follower area with a count and up to three follower avatars.
 * startAnimations schedules two animations. After 500 ms a six-step badge animation is stored in
 * cardAnimator and restarts itself whenever it ends while the field is non-null. After 2000 ms a
 * one-shot animation runs on the follower area. inflateView must run before bindData and
 * startAnimations, since both use the views it finds. onUnbind cancels cardAnimator and clears the
 * field. Clicks on the follow button and the card root are forwarded to the RewardAdInfo.
 */
package com.kwad.components.ad.reward.apkinfo;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.config.AdConfigs;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.model.LiveSubscribeInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.HandlerUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 直播预约卡片
 */
public final class LiveSubscribeCardPresenter extends AbstractPagePresenter implements View.OnClickListener {

	private ImageView kwaiLogoView;
	private TextView badgeView;
	private ImageView iconView;
	private TextView nameView;
	private TextView descView;
	private TextView followButton;
	private View followerArea;
	/**
	 * Filled with exactly the three follower avatar views in initView. As a HashSet, its iteration
	 * order, not the id numbering, decides which view gets each follower URL in renderInfo.
	 */
	private Set<ImageView> followerIcons = new HashSet<>();
	private TextView countView;

	/**
	 * Receives the click codes chosen in onClick.
	 */
	private RewardAdInfo clickReporter;

	public LiveSubscribeCardPresenter(RewardAdInfo reporter) {
		clickReporter = reporter;
	}

	/**
	 * Holds the looping badge animator. The end listener restarts it only while this field is
	 * non-null, and onUnbind cancels it and sets it to null.
	 */
	private Animator cardAnimator;

	@Override
	public final void onScreenOrientationChanged(boolean isVertical) {
		super.onScreenOrientationChanged(isVertical);
		Context context = this.rootView.getContext();
		// Only landscape changes the root width; portrait keeps the inflated width.
		if (!OrientationUtils.isPortrait()) {
			ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
			layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
			this.rootView.setLayoutParams(layoutParams);
		}
	}

	public final void inflateView(ViewGroup container) {
		super.bindView(container, R.id.ksad_reward_live_subscribe_stub, R.id.ksad_reward_live_subscribe_root);
		initView();
	}

	private void initView() {
		// With no inflated root, this returns and leaves every view field null.
		if (rootView == null) {
			return;
		}

		badgeView = rootView.findViewById(R.id.ksad_reward_live_subscribe_badge);
		kwaiLogoView = rootView.findViewById(R.id.ksad_reward_live_subscribe_kwai_logo);
		iconView = rootView.findViewById(R.id.ksad_reward_live_subscribe_icon);
		nameView = rootView.findViewById(R.id.ksad_reward_live_subscribe_name);
		descView = rootView.findViewById(R.id.ksad_reward_live_subscribe_desc);
		followButton = rootView.findViewById(R.id.ksad_reward_live_subscribe_btn_follow);

		followerArea = rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_area);
		ImageView followerIcon1 = rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon1);
		ImageView followerIcon2 = rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon2);
		ImageView followerIcon3 = rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon3);
		followerIcons.add(followerIcon1);
		followerIcons.add(followerIcon2);
		followerIcons.add(followerIcon3);
		countView = rootView.findViewById(R.id.ksad_reward_live_subscribe_count);

		// 直播预约类卡片
		rootView.setOnClickListener(this);
		followButton.setOnClickListener(this);
	}

	/**
	 * Both animations are scheduled with delays, so this returns at once. The badge starts after
	 * 500 ms and the follower area after 2000 ms.
	 */
	public void startAnimations() {
		startLoopAnimation();
		startDelayedAnimation();
	}

	// 角标循环动画，结束后重新播放
	private void startLoopAnimation() {
		// Posting through badgeView requires initView to have set badgeView first.
		badgeView.postDelayed(new Task() {
			@Override
			public void doTask() {
				cardAnimator = createPulseAnimator(LiveSubscribeCardPresenter.this, getBadgeView(LiveSubscribeCardPresenter.this), 100L, 8.0F);
				// Restarting from onAnimationEnd makes the six-step sequence repeat back to back,
				// about 900 ms per pass, for as long as cardAnimator is non-null.
				cardAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						if (cardAnimator != null) {
							cardAnimator.start();
						}
					}
				});
				cardAnimator.start();
			}
		}, 500);
	}

	// 延迟播放关注区域动画
	private void startDelayedAnimation() {
		// Runs on the UI thread after 2000 ms. The animator it creates is not stored, so onUnbind
		// does not cancel it.
		HandlerUtils.runOnUiThreadDelay(new Task() {
			@Override
			public void doTask() {
				createCardAnimator(LiveSubscribeCardPresenter.this, getFollowerArea(LiveSubscribeCardPresenter.this)).start();
			}
		}, 2000);
	}

	public static Animator createCardAnimator(LiveSubscribeCardPresenter presenter, View countArea) {
		return createCountAreaAnimator(countArea);
	}

	/**
	 * Animates one float property of the area from its current value to the count-area dimension
	 * over 250 ms. It uses the cubic Bezier curve (0, 0, 0.58, 1), which starts fast and slows
	 * near the end.
	 */
	private static Animator createCountAreaAnimator(View countArea) {
		Interpolator interpolator = PathInterpolatorCompat.create(0.00F, 0.00F, 0.58F, 1.00F);
		float translationY = countArea.getResources().getDimension(R.dimen.ksad_live_subscribe_card_count_area_trans_y);
		ObjectAnimator countAreaAnim = ObjectAnimator.ofFloat(countArea, iLiLLi1I.iLiLLi1I(new byte[]{}, 17),
				translationY)
				.setDuration(250);
		countAreaAnim.setInterpolator(interpolator);
		return countAreaAnim;
	}

	// 传入的时长与幅度不生效，固定使用 100ms 与 8
	public static Animator createPulseAnimator(LiveSubscribeCardPresenter presenter, View view, long duration, float offset) {
		return createFollowAnimator(view, 100L, 8.0F);
	}

	// 角标动画，依次播放各段
	private static Animator createFollowAnimator(View view, long duration, float offset) {
		// A null view yields a null animator, and startLoopAnimation would then fail on
		// addListener. This can happen only if the badge view was not found.
		if (view == null) {
			return null;
		}

		AnimatorSet animatorSet = new AnimatorSet();
		Interpolator interpolator = PathInterpolatorCompat.create(0.22F, 0.59F, 0.36F, 1.00F);
		// The pivot is the view's bottom-left corner; getHeight reads the current laid-out height,
		// so the pivot is set when the animator is built.
		view.setPivotX(0);
		view.setPivotY(view.getHeight());
		// The first step animates from 1 to 1, so it only holds the view for 100 ms before the
		// motion steps.
		ObjectAnimator step1Anim = ObjectAnimator.ofFloat(view, iLiLLi1I.iLiLLi1I(new byte[]{}, 45), 1f, 1f);
		step1Anim.setDuration(100);
		ObjectAnimator step2Anim = ObjectAnimator
				.ofFloat(view,
						iLiLLi1I.iLiLLi1I(new byte[]{}, 180),
						0, offset).setDuration(duration);
		ObjectAnimator step3Anim = ObjectAnimator.ofFloat(view, ooO.iLiLLi1I(new byte[]{}, 148),
				offset, -offset).setDuration(duration *= 2);
		step3Anim.setInterpolator(interpolator);
		ObjectAnimator step4Anim = ObjectAnimator
				.ofFloat(view,
						iLiLLi1I.iLiLLi1I(new byte[]{}, 102),
						-offset, offset).setDuration(duration);
		ObjectAnimator step5Anim = ObjectAnimator
				.ofFloat(view, ooO.iLiLLi1I(new byte[]{}, 19), offset, -offset).setDuration(duration);
		step5Anim.setInterpolator(interpolator);
		ObjectAnimator step6Anim = ObjectAnimator
				.ofFloat(view,
						iLiLLi1I.iLiLLi1I(new byte[]{}, 205),
						-offset, 0).setDuration(duration /= 2);

		// playSequentially starts each step only after the previous one ends, so the end listener
		// in startLoopAnimation fires once per full pass.
		animatorSet.playSequentially(
				step1Anim,
				step2Anim,
				step3Anim,
				step4Anim,
				step5Anim,
				step6Anim
		);
		return animatorSet;
	}

	/**
	 * Static accessors for private state, used by the posted tasks to reach the badge view, the
	 * follower area and the animator.
	 */
	public static Animator getAnimator(LiveSubscribeCardPresenter presenter) {
		return presenter.cardAnimator;
	}

	public static Animator setAnimator(LiveSubscribeCardPresenter presenter, Animator animator) {
		presenter.cardAnimator = animator;
		return animator;
	}

	public static View getFollowerArea(LiveSubscribeCardPresenter presenter) {
		return presenter.followerArea;
	}

	public static TextView getBadgeView(LiveSubscribeCardPresenter presenter) {
		return presenter.badgeView;
	}

	@Override
	public final void bindData(AdPageModel pageModel) {
		super.bindData(pageModel);
		AdTemplate template = pageModel.getAdTemplate();
		// A null template skips renderInfo, so the views keep their inflated content.
		if (template != null) {
			renderInfo(LiveSubscribeInfo.fromTemplate(template));
		}
	}

	private void renderInfo(LiveSubscribeInfo liveSubInfo) {
		nameView.setText(liveSubInfo.getTitle());
		descView.setText(liveSubInfo.getDescription());
		followButton.setText(liveSubInfo.getButtonText());

		// This default avatar is the placeholder for both the main icon and every follower icon.
		Drawable defaultAvatarDrawable = this.iconView.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
		String imgUrl = liveSubInfo.getIconUrl();
		KSImageLoader.loadCircleIcon(iconView, imgUrl, defaultAvatarDrawable);
		String kLogoUrl = AdConfigs.getKwaiLogoUrl();
		// The logo image is loaded only when the configured URL is non-empty; otherwise
		// kwaiLogoView keeps its inflated content.
		if (!StringUtils.isNullString(kLogoUrl)) {
			KSImageLoader.loadImage(kwaiLogoView, kLogoUrl, liveSubInfo.getImageOptions());
		}

		if (liveSubInfo.isShowFollowers()) {
			followerArea.setVisibility(View.VISIBLE);
			String fans = liveSubInfo.getFollowerCount();
			// An empty follower count leaves countView's existing text unchanged.
			if (!TextUtils.isEmpty(fans)) {
				countView.setText(String.format(ooO.iLiLLi1I(new byte[]{}, 85), fans));
			}
			if (liveSubInfo.getFollowerIconUrls() != null) {
				List<String> imageFansList = liveSubInfo.getFollowerIconUrls();
				int index = 0;
				// Only the first size() icons in iteration order become visible and load a URL.
				// With two URLs, one of the three views keeps its inflated visibility, and URLs
				// beyond the third are ignored.
				for (ImageView liverIcon : followerIcons) {
					if (index < imageFansList.size()) {
						liverIcon.setVisibility(View.VISIBLE);
						String imageFans = imageFansList.get(index);
						KSImageLoader.loadCircleIcon(liverIcon, imageFans, defaultAvatarDrawable);
					}
					index++;
				}
			}
		} else {
			// When followers are not shown, the whole area is hidden, and the follower animation
			// scheduled by startAnimations still runs on the hidden view.
			followerArea.setVisibility(View.GONE);
			return;
		}
	}

	@Override
	public void onClick(View v) {
		// 直播预约类型卡片
		if (v.equals(followButton)) {
			// Uses the same codes as the other card presenter: follow button 29 with 1, and card
			// root 53 with 2.
			clickReporter.handleClick(1, v.getContext(), 29, 1);
		} else if (v.equals(rootView)) {
			clickReporter.handleClick(1, v.getContext(), 53, 2);
		}
	}

	@Override
	public final void onUnbind() {
		super.onUnbind();
		if (cardAnimator != null) {
			cardAnimator.cancel();
			cardAnimator = null;
		}
	}

}

/*
 * Shows a shake-to-interact prompt centred over the reward ad, then animates it into a small
 * corner badge with a slide-out tips label. onBind builds the views, binds texts, starts the shake
 * detector and gets a vibrator. It then posts the animation build until after layout, because the
 * animation needs measured sizes. Each detected shake arrives in onPlayProgressChanged, which may
 * report an ad click, vibrate and resume the detector after 500 ms. The play-end-page listener and
 * onUnbind tear down the views, the detection and the animator that these steps share.
 */
package com.kwad.components.ad.reward.presenter;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.text.codec.impl.StringDecoder;
import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.listener.PlayEndAdapter;
import com.kwad.components.ad.reward.listener.PresenterCallback;
import com.kwad.components.ad.reward.listener.ShakeTipsHeightProvider;
import com.kwad.components.ad.widget.LayoutParamsUpdateListener;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.ad.download.ApkDownloadHelper;
import com.kwad.components.core.anim.ViewAnimations;
import com.kwad.sdk.R;
import com.kwad.sdk.view.util.ViewUtils;
import com.kwad.sdk.context.SdkContextHelper;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleHelper;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.shake.ShakeDetector;
import com.kwad.sdk.core.shake.ShakeListener;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.utils.CommonUtils;
import com.kwad.sdk.utils.SafeRunnable;
import com.kwad.sdk.widget.ValueAnimatorCompat;

/**
 * 摇一摇 中心化设计
 * ex: 分为两个步骤
 * 1： 展示摇一摇窗口（摇一摇icon居中展示）
 * 2： 摇一摇窗口 动画移至底部
 */
public final class ShakeCenterPresenter extends BaseRewardPresenter implements View.OnClickListener, ShakeTipsHeightProvider, ShakeListener {

	private ImageView iconView;
	private ImageView circleAreaBg;
	private FrameLayout circleArea;
	/**
	 * Null until the posted layout task builds it, and again after cancel; it stays null if the
	 * views had no measured size when built.
	 */
	@Nullable
	private Animator shakeAnimator;

	private ViewGroup shakeCenterView;
	private TextView tipsLabel;
	private FrameLayout tipsView;
	private TextView titleView;
	private TextView subTitleView;

	/**
	 * Kept across rebinds: onBind only updates its threshold when it already exists.
	 */
	private ShakeDetector shakeHelper;
	private Vibrator vibrator;

	/**
	 * When the end page appears, hides both prompt views, stops shake detection and cancels the
	 * running animation so the repeating icon shake ends.
	 */
	private PresenterCallback mPlayEndPageListener = new PlayEndAdapter() {
		@Override
		public final void onPlayEndPageShow() {
			if (shakeCenterView != null) {
				shakeCenterView.setVisibility(View.GONE);
			}
			if (tipsView != null) {
				tipsView.setVisibility(View.GONE);
			}

			if (shakeHelper != null) {
				shakeHelper.stopListening(getContext());
			}
			if (shakeAnimator != null) {
				shakeAnimator.cancel();
				shakeAnimator = null;
			}
		}
	};

	/**
	 * Inflates the centred prompt and the corner tips view into the root container and computes
	 * the margins that fix where the prompt lands. The start of the animation is posted because it
	 * needs laid-out sizes.
	 */
	private void setupShakeViews() {
		final AdBaseFrameLayout rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);

		shakeCenterView = (ViewGroup) SdkContextHelper.inflateView(getContext(), R
				.layout.ksad_shake_center
				, rootContainer
				, false);
		shakeCenterView.setVisibility(View.VISIBLE);
		final int tipsIconMarginLeft;
		final int tipsIconMarginBottom;
		final int tipsTitleMarginBottom;
		final int tipsHeight;

		final Resources resources = shakeCenterView.getResources();
		// Any failure reading the ad style falls back to the non-live-shop dimensions instead of
		// aborting the setup.
		boolean isLiveShop;
		try {
			isLiveShop = AdInfoHelper.getAdStyle(AdTemplateHelper.getAdInfo(((CallerContext) rewardInfo).mAdTemplate)) == 8;
		} catch (Throwable throwable) {
			Logger.printStackTrace(throwable);
			isLiveShop = false;
		}

		tipsIconMarginLeft = resources.getDimensionPixelSize(R
				.dimen.ksad_reward_shake_tips_icon_marginLeft);

		// Portrait adds 50dp to the base bottom margin; landscape picks the live-shop dimension
		// when the ad style is 8, else the base one. The same rule is applied to the title margin
		// below.
		if (rewardInfo.mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			tipsIconMarginBottom = resources.getDimensionPixelSize(R
					.dimen.ksad_reward_shake_tips_icon_marginBottom) + ViewUtils.dip2px(getContext(), 50);
		} else {
			if (isLiveShop) {
				tipsIconMarginBottom = resources.getDimensionPixelSize(R
						.dimen.ksad_reward_shake_tips_icon_live_shop_marginBottom);
			} else {
				tipsIconMarginBottom = resources.getDimensionPixelSize(R
						.dimen.ksad_reward_shake_tips_icon_marginBottom);
			}
		}

		if (rewardInfo.mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			tipsTitleMarginBottom = resources.getDimensionPixelSize(R
					.dimen.ksad_reward_shake_tips_title_marginBottom) + ViewUtils.dip2px(getContext(), 50);
		} else {
			if (isLiveShop) {
				tipsTitleMarginBottom = resources.getDimensionPixelSize(R
						.dimen.ksad_reward_shake_tips_title_live_shop_marginBottom);
			} else {
				tipsTitleMarginBottom = resources.getDimensionPixelSize(R
						.dimen.ksad_reward_shake_tips_title_marginBottom);
			}
		}

		tipsHeight = resources.getDimensionPixelSize(R
				.dimen.ksad_reward_shake_tips_height);

		this.tipsView = (FrameLayout) SdkContextHelper.inflateView(getContext(), R
				.layout.ksad_shake_tips_title
				, rootContainer
				, false);
		this.tipsLabel = (TextView) this.tipsView.findViewById(R.id.ksad_shake_tips_label);
		// INVISIBLE rather than GONE keeps it in layout with a zero width until the tips animator
		// makes it visible and widens it.
		tipsView.setVisibility(View.INVISIBLE);

		final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, tipsHeight);
		layoutParams.leftMargin = tipsIconMarginLeft;
		layoutParams.bottomMargin = tipsTitleMarginBottom;
		// Anchored bottom-left so that widening it in tipsAnimator grows it rightward from the
		// icon's final position.
		layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;

		rootContainer.addView(tipsView, layoutParams);

		FrameLayout.LayoutParams centerViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		centerViewParams.gravity = Gravity.CENTER;
		rootContainer.addView(this.shakeCenterView, centerViewParams);

		AdLogReporter.report(((CallerContext) rewardInfo).mAdTemplate, 185, null);

		// Runs after the next layout pass, so the root height and the centre view's position and
		// size are known when the animator is built.
		shakeCenterView.post(new SafeRunnable() {
			@Override
			public void doTask() {
				// Target y for the prompt's centre, measured from the root's top; for example,
				// height 1600 and margin 300 give 1300.
				int top = rootContainer.getHeight() - tipsIconMarginBottom;
				shakeAnimator = buildShakeAnimator(tipsIconMarginLeft, top);
				if (shakeAnimator != null) {
					shakeAnimator.start();
				}
			}
		});
	}

	/**
	 * Must run after setupShakeViews, since it looks up children of shakeCenterView and uses
	 * tipsLabel, which that method creates.
	 */
	private void initView() {
		titleView = (TextView) shakeCenterView.findViewById(R.id.ksad_shake_center_title);
		subTitleView = (TextView) shakeCenterView.findViewById(R.id.ksad_shake_center_sub_title);
		iconView = (ImageView) shakeCenterView.findViewById(R.id.ksad_shake_center_icon);

		circleArea = (FrameLayout) shakeCenterView.findViewById(R.id.ksad_shake_center_circle_area);
		circleAreaBg = (ImageView) shakeCenterView.findViewById(R.id.ksad_shake_center_circle_area_bg);

		titleView.setOnClickListener(this);
		subTitleView.setOnClickListener(this);
		circleArea.setOnClickListener(this);
		tipsLabel.setOnClickListener(this);
	}

	/**
	 * Order matters: views are created before they are looked up, and texts are bound after
	 * lookup. The detector is created once with this as its listener, then started on every bind.
	 */
	@Override
	public final void onBind() {
		super.onBind();
		final AdInfo adInfo = AdTemplateHelper.getAdInfo(((CallerContext) rewardInfo).mAdTemplate);

		// Lets the reward context ask this presenter for the space the tips row takes.
		rewardInfo.setShakeTipsHeightProvider((ShakeTipsHeightProvider) this);
		rewardInfo.addPlayEndPageListener(mPlayEndPageListener);
		setupShakeViews();
		initView();
		bindTexts(adInfo);
		float threshold = AdLiveHelper.getShakeThreshold(adInfo);
		if (shakeHelper == null) {
			shakeHelper = new ShakeDetector(threshold);
			shakeHelper.setShakeListener(this);
		} else {
			shakeHelper.setThreshold(threshold);
		}
		shakeHelper.startListening(getContext());
		// The vibrator stays null when there is no context; it is later passed to the vibrate and
		// cancel helpers.
		final Context context = getContext();
		if (context != null) {
			vibrator = (Vibrator) context.getSystemService(ByteArrayStringDecoder.decodeString(new byte[]{}, 232));
		}
	}

	/**
	 * Sum of the base title bottom margin and the tips row height, both read as pixel sizes.
	 */
	@Override
	public final int getShakeTipsHeight() {
		return ViewUtils.getDimensionPixelSize2(getContext(), R
				.dimen.ksad_reward_shake_tips_title_marginBottom) + ViewUtils.getDimensionPixelSize2(getContext(), R
				.dimen.ksad_reward_shake_tips_height);
	}

	/**
	 * Shared by the title, subtitle, circle and tips label; it does nothing unless the ad info
	 * marks shake prompts as clickable.
	 */
	@Override
	public final void onClick(View view) {
		if (!AdLiveHelper.isShakeClickable(AdTemplateHelper.getAdInfo(((CallerContext) rewardInfo).mAdTemplate))) {
			return;
		}
		rewardInfo.handleAdClick(1
				, getContext(), 158, 1);
	}

	/**
	 * Detaches the centre view from whatever parent holds it, stops any vibration, cancels the
	 * animation and unregisters the end-page listener added in onBind.
	 */
	@Override
	public final void onUnbind() {
		super.onUnbind();
		if (shakeCenterView != null) {
			if (shakeCenterView.getParent() != null) {
				((ViewGroup) shakeCenterView.getParent()).removeView(shakeCenterView);
			}
			shakeCenterView = null;
		}
		CommonUtils.cancelVibrate(getContext(), vibrator);
		vibrator = null;

		if (shakeAnimator != null) {
			shakeAnimator.cancel();
			shakeAnimator = null;
		}
		rewardInfo.removePlayEndPageListener(mPlayEndPageListener);
	}

	/**
	 * Starts from the ad's shake subtitle. For an app ad with a download helper, it swaps in a
	 * download text chosen by status: 8 gives the install label, 12 the open label, and any other
	 * status the action description.
	 */
	private static String getShakeDescription(RewardCallerContext rewardInfo, AdInfo adInfo) {
		String text = AdLiveHelper.getShakeSubTitle(adInfo);
		ApkDownloadHelper mApkDownloadHelper = rewardInfo.mApkDownloadHelper;
		if (AdInfoHelper.isAppAd(adInfo) && mApkDownloadHelper != null) {
			int status = mApkDownloadHelper.getDownloadStatus();
			AdMatrixInfo.DownloadTexts downloadTexts = AdLiveHelper.getDownloadTexts(adInfo);
			switch (status) {
				case 8:
					text = downloadTexts.installAppLabel;
					break;
				case 12:
					text = downloadTexts.openAppLabel;
					break;
				default:
					text = downloadTexts.adActionDescription;
					break;
			}
		}

		return text;
	}

	/**
	 * The title goes to both the centre title and the tips label, so the corner badge repeats the
	 * prompt text; each view is null-checked.
	 */
	private void bindTexts(AdInfo adInfo) {
		final String titleText = AdLiveHelper.getShakeTitle(adInfo);
		final String subTitleText = getShakeDescription(rewardInfo, adInfo);

		if (titleView != null) {
			titleView.setText(titleText);
		}
		if (tipsLabel != null) {
			tipsLabel.setText(titleText);
		}
		if (subTitleView != null) {
			// The subtitle is prefixed with a decoded constant before display.
			subTitleView.setText(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 8)).append(subTitleText).toString());
		}
	}

	/**
	 * Builds a sequence of three icon shakes, a 200 ms title fade, a 500 ms move-and-shrink, and a
	 * final phase where the icon keeps shaking while the tips bar grows and its label fades in.
	 * Returns null when not laid out.
	 */
	@Nullable
	private Animator buildShakeAnimator(float targetLeft, float targetTop) {
		if (shakeCenterView == null) {
			return null;
		}
		final AnimatorSet animatorSet = new AnimatorSet();
		final Resources resources = shakeCenterView.getResources();

		// Clones made from this animator below also carry this listener, so every one of the first
		// three shakes pivots on the icon's bottom-right corner.
		final Animator alphaInAnimator = ViewAnimations.createShakeAnimator(iconView, null, 100, 16);
		alphaInAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				iconView.setPivotX(iconView.getWidth());
				iconView.setPivotY(iconView.getHeight());
			}
		});

		// Translations move the view's centre onto the target point; for example, top 700 and
		// height 200 give centre y 800, so target 1300 means a shift of 500.
		final float viewLeft = shakeCenterView.getLeft();
		final float viewCenterX = viewLeft + shakeCenterView.getWidth() / 2f;
		final float viewTop = shakeCenterView.getTop();
		final float viewCenterY = viewTop + shakeCenterView.getHeight() / 2f;
		final ObjectAnimator positionAnimator1 = ObjectAnimator.ofFloat(shakeCenterView, ByteArrayStringDecoder.decodeString(new byte[]{}, 13), targetLeft - viewCenterX);
		final ObjectAnimator positionAnimator2 = ObjectAnimator.ofFloat(shakeCenterView, ByteArrayStringDecoder.decodeString(new byte[]{}, 39), targetTop - viewCenterY);

		final float circleTargetWidth = resources.getDimension(R
				.dimen.ksad_reward_shake_tips_height);
		// Width of the circle area is taken as the start size of the square background circle,
		// which animates down to the tips row height.
		final float circleHeight = circleArea.getWidth();

		final float iconTargetSize = resources.getDimension(R
				.dimen.ksad_reward_shake_tips_icon_size);
		final float iconSize = iconView.getWidth();

		// A zero width means the views have not been measured yet; no animation is built in that
		// case.
		if (circleHeight == 0 || iconSize == 0) {
			return null;
		}

		final ValueAnimator circleSizeAnimator = ValueAnimator.ofFloat(circleHeight, circleTargetWidth);
		circleSizeAnimator.addUpdateListener(new LayoutParamsUpdateListener(circleAreaBg) {
			@Override
			public final void updateLayoutParams(ViewGroup.LayoutParams params, Object animatedValue) {
				float circleMovingSize = (float) animatedValue;
				if (params != null) {
					params.width = params.height = (int) circleMovingSize;
				}
			}
		});

		final ValueAnimator iconSizeAnimator = ValueAnimator.ofFloat(iconSize, iconTargetSize);
		iconSizeAnimator.addUpdateListener(new LayoutParamsUpdateListener(iconView) {
			@Override
			public final void updateLayoutParams(ViewGroup.LayoutParams params, Object animatedValue) {
				float mSize = (float) animatedValue;
				if (params != null) {
					params.width = params.height = (int) mSize;
				}
			}
		});

		final int mainColor = resources.getColor(R
				.color.ksad_reward_main_color);

		final int startColor = resources.getColor(R
				.color.ksad_shake_icon_bg_start_color);

		final int stroke = resources.getDimensionPixelSize(R
				.dimen.ksad_reward_shake_tips_icon_stroke_size);

		// Fades the circle's fill from the start colour to the main colour. The cast and mutate
		// run inside try, so a non-gradient background is only logged.
		final ValueAnimator bgColorAnimator = ValueAnimatorCompat.ofArgb(startColor, mainColor);
		bgColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public final void onAnimationUpdate(ValueAnimator animation) {
				try {
					int newColor = (int) animation.getAnimatedValue();
					GradientDrawable drawable= (GradientDrawable) circleAreaBg.getBackground();
					// Mutating keeps the colour change from affecting other drawables that share
					// the same constant state.
					drawable.mutate();
					((GradientDrawable) drawable).setColor(newColor);
					// The white stroke is added only on the frame whose colour exactly equals the
					// end colour.
					if (newColor == mainColor) {
						((GradientDrawable) drawable).setStroke(stroke, Color.WHITE);
					}

					circleAreaBg.setBackground(drawable);
				} catch (Throwable throwable) {
					Logger.printStackTrace(throwable);
				}
			}
		});

		// Collapses both text heights to zero during the move, so the prompt shrinks down to just
		// the circle.
		final ValueAnimator titlesHideAnimator = ValueAnimator.ofFloat(titleView.getHeight(), 0);
		titlesHideAnimator.addUpdateListener(new LayoutParamsUpdateListener(titleView) {
			@Override
			public final void updateLayoutParams(ViewGroup.LayoutParams params, Object animatedValue) {
				params.height = (int) (float) animatedValue;
			}
		});

		final ValueAnimator subTitleHideAnimator = ValueAnimator.ofFloat(subTitleView.getHeight(), 0);
		subTitleHideAnimator.addUpdateListener(new LayoutParamsUpdateListener(subTitleView) {
			@Override
			public final void updateLayoutParams(ViewGroup.LayoutParams params, Object animatedValue) {
				params.height = (int) (float) animatedValue;
			}
		});

		// A duration set on the set applies to each child, so position, size, colour and collapse
		// all take 500 ms together.
		final AnimatorSet movingAnimator = new AnimatorSet();
		movingAnimator.setDuration(500);
		movingAnimator.playTogether(
				positionAnimator1
				, positionAnimator2
				, circleSizeAnimator
				, iconSizeAnimator
				, bgColorAnimator
				, titlesHideAnimator
				, subTitleHideAnimator
		);

		final AnimatorSet fadeInAnimator = new AnimatorSet();

		// Separate clone for the final phase; its listener restarts it on every end until it sees
		// a cancel, which makes the shake repeat indefinitely.
		final Animator alphaInAnimator2 = alphaInAnimator.clone();
		alphaInAnimator2.addListener(new AnimatorListenerAdapter() {
			private boolean cancelled = false;

			@Override
			public void onAnimationCancel(Animator animation) {
				super.onAnimationCancel(animation);
				cancelled = true;
			}

			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// After the shrink the icon is iconTargetSize square, so this again puts the pivot
				// at its bottom-right corner.
				iconView.setPivotX(iconTargetSize);
				iconView.setPivotY(iconTargetSize);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// keep the icon shaking until the animation is cancelled
				if (!cancelled) {
					alphaInAnimator2.start();
				}

			}
		});

		// Widens the tips bar from 0 to the tips width over 500 ms, making it visible on the first
		// frame.
		final ValueAnimator tipsAnimator = ValueAnimator.ofFloat(0, resources.getDimension(R
				.dimen.ksad_reward_shake_tips_width));
		tipsAnimator.setDuration(500);
		final ViewGroup.LayoutParams tipsLayoutParams = tipsView.getLayoutParams();
		tipsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public final void onAnimationUpdate(ValueAnimator valueAnimator) {
				try {
					tipsView.setVisibility(View.VISIBLE);
					float newWidth = (float) valueAnimator.getAnimatedValue();
					tipsLayoutParams.width = (int) newWidth;
					tipsView.setLayoutParams(tipsLayoutParams);
				} catch (Throwable throwable) {
					Logger.printStackTrace(throwable);
				}
			}
		});

		final Animator labelAlphaAnim = ObjectAnimator.ofFloat(tipsLabel, ByteArrayStringDecoder.decodeString(new byte[]{},
				139), 0, 1).setDuration(500);
		fadeInAnimator.playTogether(
				alphaInAnimator2,
				tipsAnimator,
				labelAlphaAnim
		);

		// Plays in order: three shakes, the title fade, the move, then the fade-in phase.
		animatorSet.playSequentially(
				alphaInAnimator,
				alphaInAnimator.clone(),
				alphaInAnimator.clone(),
				tapDropAnimator(),
				movingAnimator,
				fadeInAnimator
		);

		return animatorSet;
	}

	/**
	 * Fades the title and subtitle from alpha 1 to 0 over 200 ms before they are collapsed during
	 * the move.
	 */
	private ValueAnimator tapDropAnimator() {
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(1F, 0F);
		valueAnimator.setDuration(200);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public final void onAnimationUpdate(ValueAnimator animation) {
				try {
					float progress = (float) animation.getAnimatedValue();
					titleView.setAlpha(progress);
					subTitleView.setAlpha(progress);
				} catch (Throwable throwable) {
					Logger.printStackTrace(throwable);
				}
			}
		});

		return valueAnimator;
	}

	/**
	 * Handles a detected shake and passes the shake value into the click log. Detection is resumed
	 * 500 ms later on both paths.
	 */
	@Override
	public final void onPlayProgressChanged(final double progress) {
		ActivityLifecycleHelper.initialize();
		Activity currentActivity = ActivityLifecycleHelper.getCurrentActivity();

		final Activity rawActivity = getActivity();
		// The shake counts only when this presenter's activity is the one reported as current.
		final boolean isOnTopActivity = rawActivity != null && rawActivity.equals(currentActivity);

		// When a dialog is showing or another activity is on top, the shake is dropped without a
		// click or vibration.
		if (AdDialog.isAnyShowing() || !isOnTopActivity) {
			CommonUtils.runOnUiThreadDelay(new Runnable() {
				@Override
				public final void run() {
					shakeHelper.resume();
				}
			}, null, 500);
			return;
		}

		// No click is reported once playback has ended, though the resume is still scheduled
		// below.
		if (rewardInfo != null && !rewardInfo.isPlayEnded()) {
			AdLogInfoBuilder adLogInfoBuilder = new AdLogInfoBuilder();
			adLogInfoBuilder.setShakeValue(progress);
			rewardInfo.handleAdClickWithLogInfo(1
					, getContext(), 157, 1, 0L, false, adLogInfoBuilder);
		}

		CommonUtils.runOnUiThreadDelay(new SafeRunnable() {
			@Override
			public final void doTask() {
				Logger.d(StringDecoder.decodeString(new byte[]{}, 187), StringDecoder.decodeString(new byte[]{}, 153));
				shakeHelper.resume();
			}
		}, null, 500);

		AdInfo adInfo = AdTemplateHelper.getAdInfo(((CallerContext) rewardInfo).mAdTemplate);

		// Vibrates as feedback only while playback is still running.
		if (!rewardInfo.isPlayEnded()) {
			CommonUtils.vibrate(getContext(), vibrator);
		}
	}

	@Override
	public final void onPageEnd() {

	}
}

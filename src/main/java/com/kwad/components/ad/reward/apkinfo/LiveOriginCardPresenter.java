/*
 * Shows a live-stream ad card on a reward page in one of two layouts, picked when the view is
 * inflated: viewType 8 uses the shop stub and any other value uses the base stub. inflateView must
 * run before bindData, because initView looks up the views that bindTemplate writes into.
 * bindTemplate fills in the name, author icon, button text and description. For action-bar card
 * type 8 it shows the in-layout logo. Otherwise it loads a logo into a detached KsLogoView and,
 * once loading finishes, appends that image to the description. Clicks on the card and its child
 * views go to the RewardAdInfo with distinct codes, and in landscape the card is widened.
 */
package com.kwad.components.ad.reward.apkinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.widget.KsAuthorIconView;
import com.kwad.components.core.widget.AuthorIconConfig;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.view.util.ViewUtils;

public final class LiveOriginCardPresenter extends AbstractPagePresenter implements View.OnClickListener {

	/**
	 * Set by inflateView, true only for viewType 8. It decides which stub is inflated, whether
	 * originLiveLayout is looked up, and which landscape resize branch runs.
	 */
	private boolean isShopMode = false;

	private RelativeLayout originLiveLayout;
	private TextView nameView;
	private TextView descView;
	private TextView followButton;
	private KsAuthorIconView authorIconView;
	private KsLogoView kwaiLogoView;

	// 原生直播卡片
	private KsLogoView originLogoView;

	/**
	 * Description saved by bindTemplate in the non-8 card-type branch, so logoRunnable can later
	 * combine it with the loaded logo image.
	 */
	private String subtitle;

	/**
	 * Runs from descView's queue after originLogoView finishes loading and shows subtitle followed
	 * by the logo image. If building that text throws, it falls back to the plain subtitle and
	 * forces descView visible, so the description still appears.
	 */
	private Runnable logoRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				ViewUtils.setTextWithImageSuffix(descView, subtitle, KsLogoView.getLogoImage(originLogoView));
			} catch (Exception e) {
				Logger2.printStackTraceOnly(e);
				descView.setText(subtitle);
				descView.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Receives every click that onClick tells apart; the presenter itself only maps views to
	 * codes.
	 */
	private RewardAdInfo clickReporter;

	public LiveOriginCardPresenter(RewardAdInfo reporter) {
		clickReporter = reporter;
	}

	@Override
	public final void onScreenOrientationChanged(boolean isVertical) {
		super.onScreenOrientationChanged(isVertical);
		Context context = this.rootView.getContext();
		// Only landscape is handled; in portrait the layout params are left as they are.
		if (!OrientationUtils.isPortrait()) {
			// In base mode the base1 view is shown and both the relative layout and the follow
			// button get the horizontal card width. In shop mode the whole root is widened and
			// then repositioned by adjustBottomMargin.
			if (!isShopMode) {
				rootView.findViewById(R.id.ksad_reward_origin_live_base1).setVisibility(View.VISIBLE);
				ViewGroup.LayoutParams layoutParams = originLiveLayout.getLayoutParams();
				layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
				originLiveLayout.setLayoutParams(layoutParams);

				layoutParams = followButton.getLayoutParams();
				layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
				followButton.setLayoutParams(layoutParams);
			} else {
				ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
				layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
				this.rootView.setLayoutParams(layoutParams);

				// Passes 85 as the FrameLayout gravity; the margin itself is fixed inside
				// adjustBottomMargin.
				adjustBottomMargin(rootView, 85);
			}
		}
	}

	public final void inflateView(ViewGroup container, int viewType) {
		// Both stubs inflate into the same root id, so initView can find views by the same ids in
		// either mode.
		if (viewType == 8) {
			super.bindView(container, R.id.ksad_reward_origin_live_shop_stub, R.id.ksad_reward_origin_live_root);
			isShopMode = true;
		} else {
			super.bindView(container, R.id.ksad_reward_origin_live_base_stub, R.id.ksad_reward_origin_live_root);
			isShopMode = false;
		}
		// Called after isShopMode is assigned because initView reads the flag.
		initView();
	}

	private void initView() {
		// With no inflated root, this returns and leaves every view field null.
		if (rootView == null) {
			return;
		}

		authorIconView = rootView.findViewById(R.id.ksad_live_author_icon);
		nameView = rootView.findViewById(com.ljs.sbldtq.R.id.chq);
		descView = rootView.findViewById(com.ljs.sbldtq.R.id.ed4);
		followButton = rootView.findViewById(R.id.ksad_live_actionbar_btn);
		kwaiLogoView = rootView.findViewById(R.id.ksad_reward_live_kwai_logo);

		// 原生直播类卡片
		if (!isShopMode) {
			// The relative layout is looked up only in base mode; in shop mode the field stays
			// null, which matches the isShopMode check in onScreenOrientationChanged.
			originLiveLayout = (RelativeLayout) rootView.findViewById(R.id.ksad_reward_origin_live_relative);
		}

		// All five views share this listener, and onClick distinguishes them by identity. A child
		// with its own listener consumes its tap, so the root case fires only for taps elsewhere
		// on the card.
		rootView.setOnClickListener(this);
		followButton.setOnClickListener(this);
		authorIconView.setOnClickListener(this);
		descView.setOnClickListener(this);
		nameView.setOnClickListener(this);
	}

	@Override
	public final void bindData(AdPageModel pageModel) {
		super.bindData(pageModel);
		bindTemplate(pageModel.getAdTemplate());
	}

	private void bindTemplate(AdTemplate adTemplate) {
		AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
		nameView.setText(AdInfoHelper.getDisplayName(adInfo));

		AuthorIconConfig callerOption = new AuthorIconConfig();
		authorIconView.setVisibility(View.VISIBLE);
		authorIconView.bindAdTemplate(adTemplate);
		authorIconView.setConfig(callerOption);
		followButton.setText(AdInfoHelper.getAdActionDescription(adInfo));

		// Card type 8 shows the in-layout logo and plain description text. Any other type hides
		// that logo and defers the description to logoRunnable, so descView stays empty until the
		// logo load finishes.
		int actionBarType = AdInfoHelper.getActionBarCardType(adInfo);
		if (actionBarType == 8) {
			kwaiLogoView.setVisibility(View.VISIBLE);
			kwaiLogoView.loadLogo(adTemplate);
			descView.setText(AdInfoHelper.getAdDescription(adInfo));
		} else {
			subtitle = AdInfoHelper.getAdDescription(adInfo);
			// 原生直播类型，logo 加载完成后拼接到描述文字后
			originLogoView = new KsLogoView(rootView.getContext(), false);
			originLogoView.setLogoLoadFinishListener(new KsLogoView.LogoLoadFinishListener() {
				@Override
				public void onLoadFinish() {
					// Posts the text update to descView's queue instead of changing the text
					// inside the load callback.
					descView.post(logoRunnable);
				}
			});
			originLogoView.loadLogo(adTemplate);
			kwaiLogoView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onClick(View v) {
		// Codes passed to handleClick: follow button 29, author icon 30, name 31, description 32,
		// all with last argument 1; the card root uses 53 with last argument 2.
		if (v.equals(followButton)) {
			clickReporter.handleClick(1, v.getContext(), 29, 1);
		} else if (v.equals(authorIconView)) {
			clickReporter.handleClick(1, v.getContext(), 30, 1);
		} else if (v.equals(descView)) {
			clickReporter.handleClick(1, v.getContext(), 32, 1);
		} else if (v.equals(nameView)) {
			clickReporter.handleClick(1, v.getContext(), 31, 1);
			// 原生直播卡片
		} else if (v.equals(rootView)) {
			clickReporter.handleClick(1, v.getContext(), 53, 2);
		}
	}

	/**
	 * Changes only FrameLayout.LayoutParams: it sets the given gravity and a bottom margin of 20
	 * dp converted to pixels through dip2px. Any other params type, or a null view, is left
	 * untouched.
	 */
	private static void adjustBottomMargin(View rootView, int gravity) {
		if (rootView == null) {
			return;
		}
		ViewGroup.LayoutParams params = rootView.getLayoutParams();
		if (params instanceof FrameLayout.LayoutParams) {
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
			layoutParams.gravity = gravity;
			layoutParams.bottomMargin = ViewUtils.dip2px(rootView.getContext(), 20);
			rootView.requestLayout();
		}
	}

	/**
	 * Static accessors that hand out the presenter's private runnable, views and subtitle to
	 * callers holding an instance.
	 */
	public static Runnable getLogoRunnable(LiveOriginCardPresenter presenter) {
		return presenter.logoRunnable;
	}

	public static TextView getDescView(LiveOriginCardPresenter presenter) {
		return presenter.descView;
	}

	public static String getSubtitle(LiveOriginCardPresenter presenter) {
		return presenter.subtitle;
	}

	public static KsLogoView getLogoView(LiveOriginCardPresenter presenter) {
		return presenter.originLogoView;
	}

}

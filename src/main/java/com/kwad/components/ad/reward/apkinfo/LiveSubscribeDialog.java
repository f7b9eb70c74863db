/*
 * Builds the content view of a subscription dialog shown inside a DialogFragment. The constructor
 * picks one of two layouts depending on whether the ad is a universe live ad. Both layouts share
 * view ids, so initViews finds the same set of views either way. bindData fills in the icon, a
 * coloured title, the content text and the video-detail text from a RewardConfigInfo. onClick
 * turns button taps into dismiss plus listener callbacks.
 */
package com.kwad.components.ad.reward.apkinfo;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.reward.RewardConfig;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class LiveSubscribeDialog extends LiveBaseDialog implements View.OnClickListener {

	/**
	 * The host fragment that the close, continue and deny buttons dismiss.
	 */
	private DialogFragment dialogFragment;

	private ViewGroup rootView;

	private ImageView iconView;
	private TextView titleView;

	private TextView contentView;

	private TextView contentTxtView;
	private View closeButton;
	private View continueButton;
	private View denyButton;

	private TextView videoDetailView;

	/**
	 * May be null; onClick checks it before every callback.
	 */
	private RewardConfig.Listener listener;

	public LiveSubscribeDialog(DialogFragment dialogFragment,
							   AdTemplate adTemplate,
							   LayoutInflater inflater,
							   ViewGroup container,
							   RewardConfig.Listener listener) {
		this.dialogFragment = dialogFragment;
		this.listener = listener;
		boolean uniLive = AdInfoHelper.isUniverseLiveAd(AdTemplateHelper.getAdInfo(adTemplate));
		// The universe live layout also hides the close button in initViews, so there only
		// continue and deny can dismiss the dialog.
		if (uniLive) {
			rootView = (ViewGroup) inflater.inflate(R.layout.ksad_live_origin_dialog, container, false);
			initViews(true);
		} else {
			rootView = (ViewGroup) inflater.inflate(R.layout.ksad_live_subscribe_dialog, container, false);
			initViews(false);
		}
	}

	private void initViews(boolean uniLive) {
		closeButton = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_close);
		titleView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_title);
		iconView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_icon);
		contentTxtView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_content_txt);
		contentView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_content);
		continueButton = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_continue);
		denyButton = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_deny);

		videoDetailView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_vide_detail);
		if (uniLive) {
			closeButton.setVisibility(View.GONE);
		}

		closeButton.setOnClickListener(this);
		continueButton.setOnClickListener(this);
		denyButton.setOnClickListener(this);
		// The video-detail view shares this listener but, unlike the buttons, never dismisses the
		// dialog.
		videoDetailView.setOnClickListener(this);
	}

	public void bindData(RewardConfig.RewardConfigInfo rewardConfigInfo) {
		String imgUrl = rewardConfigInfo.getIconUrl();
		Drawable defaultAvatarDrawable = rootView.getContext().getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
		KSImageLoader.loadCircleIcon(iconView, imgUrl, defaultAvatarDrawable);

		String title = rewardConfigInfo.getTitle();
		// Spans are applied only when both the title view and the title exist; otherwise the title
		// view keeps its layout text.
		if (titleView != null && title != null) {
			SpannableString ss = new SpannableString(title);
			int color = getRootView().getResources().getColor(R.color.ksad_reward_main_color);
			ss.setSpan(new ForegroundColorSpan(color),
					iLiLLi1I.iLiLLi1I(new byte[]{}, 42).indexOf(ooO.iLiLLi1I(new byte[]{}, 73)) + 2,
					iLiLLi1I.iLiLLi1I(new byte[]{}, 236).indexOf(iLiLLi1I.iLiLLi1I(new byte[]{}, 126)),
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
			int length = title.length();
			// 标题末尾两个字符高亮
			ss.setSpan(foregroundColorSpan, length - 2, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			titleView.setText(ss);
		}
		contentView.setText(rewardConfigInfo.getContent());
		contentTxtView.setText(rewardConfigInfo.getContentText());
		// videoDetail is read directly as a field and inserted through a format string.
		videoDetailView.setText(String.format(ooO.iLiLLi1I(new byte[]{}, 158), rewardConfigInfo.videoDetail));
	}

	@Override
	public ViewGroup getRootView() {
		return rootView;
	}

	@Override
	public void onClick(View v) {
		// The close and continue buttons behave the same way: they dismiss first, so the dialog is
		// already closing when onContinue runs.
		if (v.equals(closeButton)) {
			dialogFragment.dismiss();
			RewardConfig.Listener listener = this.listener;
			if (listener != null) {
				listener.onContinue();
			}
		} else if (v.equals(continueButton)) {
			dialogFragment.dismiss();
			RewardConfig.Listener listener = this.listener;
			if (listener != null) {
				listener.onContinue();
			}
		} else if (v.equals(denyButton)) {
			// Deny also dismisses before notifying the listener, always passing false to onDeny.
			dialogFragment.dismiss();
			RewardConfig.Listener listener = this.listener;
			if (listener != null) {
				listener.onDeny(false);
			}
		} else if (v.equals(videoDetailView)) {
			if (this.listener != null) {
				this.listener.onItemClick(131, 2);
			}
		}
	}
}

/*
 * Shows a small tappable tip that opens the playable ad and keeps it placed just above the reward
 * action bar. onBind inflates or finds the tip's root view once, then either sizes it against the
 * fixed JS action bar height or waits for action bar callbacks; both paths end in
 * updateBottomMargin, which sets the tip's bottom margin. show makes the tip visible, reports a
 * show event only the first time, and can start an animation two seconds later. A click or the
 * play-end page hides the tip, and a click also asks RewardManager to show the playable and
 * reports a click.
 */
package com.kwad.components.ad.reward.presenter;

import guard.runtime.text.codec.bytes.ByteArrayStringDecoder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.textguard.codec.runtime.StringDecoder;
import com.kwad.components.ad.reward.RewardManager;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.listener.PlayEndPageListenerAdapter;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.ShowActionBarListener;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.widget.ValueAnimatorCompat;
import app.util.message.MessageHelper;

import java.lang.ref.WeakReference;

public final class RewardPlayablePreTipsPresenter extends BaseRewardPresenter
        implements View.OnClickListener, ShowActionBarListener {
    /**
     * Duration in milliseconds applied to the whole animator set, so the slide, colour change and
     * text fade all finish together.
     */
    private static long pageDuration = 300L;
    private ViewGroup rootView;
    private float autoHideDelayRatio;
    private ImageView iconView;
    private TextView textView;
    private boolean showAfterDelay;
    // The show event is reported only once per presenter
    private boolean hasReportedShow = false;
    /**
     * Latest action bar view handed to onShowActionBar, kept weakly so the tip does not keep that
     * view reachable; show reads its current layout params to recompute the margin before becoming
     * visible.
     */
    private WeakReference<View> actionBarView;

    /**
     * Hides the tip as soon as the play-end page appears, so it is not left showing over that
     * page.
     */
    private PlayEndPageListener mPlayEndPageListener = new PlayEndPageListenerAdapter() {
        @Override
        public final void onPlayEndPageShow() {
            RewardPlayablePreTipsPresenter.this.hide();
        }
    };

    private TailFramePresenter presenterHost;

    public RewardPlayablePreTipsPresenter(TailFramePresenter presenterHost) {
        this.presenterHost = presenterHost;
    }

    /**
     * The flag check and set run under the object lock, so two calls cannot both pass the check
     * and report twice; the play duration recorded is the one at the first show, with the same
     * action type 192 that onClick reports.
     */
    private synchronized void reportShowOnce() {
        if (hasReportedShow) {
            return;
        }
        AdLogReporter.reportShow(((PresenterContext) rewardContext).mAdTemplate, null,
                new AdLogInfoBuilder().setActionType(192).setPlayDuration(rewardContext.playModule.getPlayDuration()));
        hasReportedShow = true;
    }

    /**
     * A new set is built on each call, so it reads the icon's background at start time; the root
     * slides to the transX dimension, the text fades from 0 to 1, and the colour is animated only
     * when the icon background is a ColorDrawable.
     */
    private Animator createShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        float transX = getContext().getResources()
                .getDimension(R.dimen.ksad_reward_playable_pre_tips_transx);
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, StringDecoder.decode(new byte[]{}, 183),
                new float[]{transX});
        Drawable background = iconView.getBackground();
        ValueAnimator animator1 = null;
        if (background instanceof ColorDrawable) {
            final ColorDrawable colorBg = (ColorDrawable) background;
            // Animates between the initial icon colour and the main colour in ARGB space and
            // writes each frame into the existing ColorDrawable, so the background object is never
            // replaced.
            animator1 = ValueAnimatorCompat.ofArgb(
                    getContext().getResources().getColor(R.color.ksad_playable_pre_tips_icon_bg),
                    getContext().getResources().getColor(R.color.ksad_reward_main_color));
            animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animator) {
                    int intValue = (int) animator.getAnimatedValue();
                    colorBg.setColor(intValue);
                }
            });
        }
        set.playTogether(animator, animator1,
                ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, 197),
                        new float[]{0.0f, 1.0f}));
        set.setDuration(pageDuration);

        return set;
    }

    /**
     * Needs rootView from onBind; setBackgroundColor gives the icon a ColorDrawable whose colour
     * equals the animation's start value, which lets createShowAnimator find it and start without
     * a visible jump.
     */
    private void initView() {
        if (rootView == null) {
            return;
        }
        iconView = (ImageView) rootView.findViewById(R.id.ksad_playabel_pre_tips_icon);
        iconView.setBackgroundColor(
                getContext().getResources().getColor(R.color.ksad_playable_pre_tips_icon_bg));
        textView = (TextView) rootView.findViewById(R.id.ksad_playabel_pre_tips_text);
        rootView.setOnClickListener(this);
    }

    /**
     * Returns early when not bound or already visible, so repeated calls neither report again nor
     * queue another animation; the margin is updated before the view turns visible so it never
     * appears at a stale position.
     */
    public final void show(boolean animate) {
        if (rootView == null) {
            return;
        }
        if (rootView.getVisibility() == View.VISIBLE) {
            return;
        }
        reportShowOnce();

        if (actionBarView != null && actionBarView.get() != null) {
            updateBottomMargin(actionBarView.get().getLayoutParams());
        }
        rootView.setVisibility(View.VISIBLE);
        if (animate) {
            // Run the show animation a little after the tips became visible
            rootView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Created inside the delayed runnable rather than up front, so it uses the
                    // view state at the moment it runs.
                    createShowAnimator().start();
                }
            }, 2000);
        }
    }

    /**
     * The root is resolved only once per presenter; after a ViewStub inflates it leaves the
     * hierarchy, so the fallback lookup by root id covers layouts where the stub is absent.
     */
    @Override
    public final void onBind() {
        super.onBind();

        if (rootView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.ksad_playable_pre_tips_stub);
            if (stub != null) {
                rootView = (ViewGroup) stub.inflate();
            } else {
                rootView = (ViewGroup) findViewById(R.id.ksad_playable_pre_tips_root);
            }
            initView();
        }

        // With the JS action bar there is no view to measure, so synthetic params stand in for it:
        // a plain LayoutParams with a real height takes the height + origin branch of
        // updateBottomMargin, for example a height of 60 px and an origin of 20 px give a margin
        // of 80 px.
        if (rewardContext.useJsActionBar()) {
            int actionBarHeight = rootView.getResources()
                    .getDimensionPixelSize(R.dimen.ksad_reward_js_actionbar_height);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, actionBarHeight);
            updateBottomMargin(layoutParams);
        } else {
            // The native action bar reports its view later through onShowActionBar, which is where
            // the margin gets set on this path.
            rewardContext.actionBarControl.addListener(this);
        }
        rewardContext.addPlayEndPageListener(mPlayEndPageListener);
    }

    public final void hide() {
        if (rootView == null) {
            return;
        }
        rootView.setVisibility(View.GONE);
    }

    /**
     * Unlike show, a click is reported every time; the tip is hidden first so it does not stay
     * over the playable that showPlayable opens.
     */
    @Override
    public void onClick(View v) {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        RewardManager.get().showPlayable(PlayableSource.PENDANT_CLICK_NOT_AUTO);
        AdLogReporter.reportClick(((PresenterContext) rewardContext).mAdTemplate, null,
                new AdLogInfoBuilder().setActionType(192).setPlayDuration(rewardContext.playModule.getPlayDuration()));
    }

    /**
     * Reads the configuration once per creation; showAfterDelay is true only when the tips are not
     * disabled and the delay is enabled.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        autoHideDelayRatio = RewardConfig2.getAutoHideDelayRatio();
        showAfterDelay =
                !RewardConfig2.isPreTipsDisabled() && RewardConfig2.isPreTipsDelayEnabled();
    }

    /**
     * Removes both listeners registered in onBind, so an unbound presenter gets no play-end or
     * action bar callbacks.
     */
    @Override
    public final void onUnbind() {
        super.onUnbind();

        rewardContext.removePlayEndPageListener(mPlayEndPageListener);
        rewardContext.actionBarControl.removeListener(this);
    }

    /**
     * Keeps the view for later show calls, logs the result with the params' height and width, then
     * repositions the tip against these params.
     */
    @Override
    public final void onShowActionBar(RewardActionBarControl.ShowActionBarResult result, View view) {
        actionBarView = new WeakReference<>(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        String tag = StringDecoder.decode(new byte[]{}, 75);
        MessageHelper.logIntMessage(
                new StringBuilder(StringDecoder.decode(new byte[]{}, 8)).append(result)
                        .append(ByteArrayStringDecoder.decode(new byte[]{}, 33)).append(layoutParams.height)
                        .append(StringDecoder.decode(new byte[]{}, 129)),
                layoutParams.width, tag);
        updateBottomMargin(layoutParams);
    }

    // Places the tips above the action bar described by the given layout params
    private void updateBottomMargin(ViewGroup.LayoutParams layoutParams) {
        // Null params leave the current margin unchanged.
        if (layoutParams == null) {
            return;
        }
        ViewGroup.LayoutParams oldParams = rootView.getLayoutParams();
        // The bottom margin can only be set when the tip's own params support margins; otherwise
        // nothing changes.
        if (oldParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) oldParams;
            // A MATCH_PARENT height is treated as no action bar sitting at the bottom, so a
            // dedicated margin is used instead of one stacked on a bar height.
            if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.bottomMargin = rootView.getResources().getDimensionPixelSize(
                        R.dimen.ksad_reward_playable_pre_tips_margin_bottom_without_actionbar);
            } else {
                int origin = rootView.getResources()
                        .getDimensionPixelSize(R.dimen.ksad_reward_playable_pre_tips_margin_bottom);
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    View view = (actionBarView != null) ? actionBarView.get() : null;
                    int h = marginLayoutParams.height;
                    // A height of 0 or less, such as WRAP_CONTENT, falls back to the view's
                    // laid-out height, which is still 0 before the first layout; for example
                    // WRAP_CONTENT with a view height of 120, a bar bottom margin of 16 and an
                    // origin of 24 gives 160.
                    if (h <= 0 && view != null) {
                        h = view.getHeight();
                    }
                    int finalMargin = h + marginLayoutParams.bottomMargin + origin;
                    params.bottomMargin = finalMargin;
                } else {
                    // Params without margins carry only a height, so the margin is the bar height
                    // plus the base offset.
                    int finalMargin = layoutParams.height + origin;
                    params.bottomMargin = finalMargin;
                }
            }
            rootView.setLayoutParams(params);
        }
    }
}

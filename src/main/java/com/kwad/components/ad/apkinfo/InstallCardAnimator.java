/*
 * Runs a looping swap animation between two buttons on the app-install card, sized from a
 * container view's measured height and width. The constructor finds both buttons and the container
 * inside the given root view. The first startAnimation call builds one AnimatorSet and starts it,
 * and an end listener reposts a restart through HandlerUtils 1600 ms after each run. The cancelled
 * flag and the shared endAction runnable link that listener to cancelAnimation, which stops the
 * set, drops its listeners and removes any pending restart.
 */
package com.kwad.components.ad.apkinfo;

import stringdecoder.runtime.internal.primary.impl.ByteArrayStringDecoder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.strings.runtime.secondary.SecondaryStringDecoder;
import com.kwad.components.ad.widget.tailframe.appbar.SimpleAnimatorListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.HandlerUtils;

public final class InstallCardAnimator {
    /**
     * Read by the replay listener: while true, a finished run schedules no restart. startAnimation
     * sets it back to false.
     */
    private boolean cancelled = false;
    private View container;
    /**
     * Created once by the replay listener and reused for every restart, so cancelAnimation can
     * remove exactly the runnable that was posted.
     */
    private Runnable endAction;
    @Nullable
    private Animator installAnimator;
    private Button installActionButton;
    private Button installStartButton;
    private View rootView;

    public InstallCardAnimator(View view) {
        this.rootView = view;
        initView();
    }

    /**
     * These static accessors let the anonymous listener in startAnimation read and write this
     * instance's fields; the setter returns the value it stored.
     */
    public static Runnable setEndAction(InstallCardAnimator installCardAnimator, Runnable runnable) {
        installCardAnimator.endAction = runnable;
        return runnable;
    }

    /**
     * Fades the view from fully opaque to transparent over j milliseconds with an ease-out curve.
     */
    private static Animator createAlphaAnimator(View view, long j) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, SecondaryStringDecoder.decode(new byte[]{}, 190), 1.0f, 0.0f);
        ofFloat.setDuration(j);
        ofFloat.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        return ofFloat;
    }

    /**
     * Plays five steps back to back, each 200 ms except the hold: fade out view, grow view2 from
     * zero, hold for 1600 ms, fade out view2, then grow view back from zero. i is the target width
     * and i2 the target height, so both grows end at the container's size.
     */
    private static Animator createSequence(final View view, View view2, int i, int i2, long j, long j2) {
        Animator startFadeOut = createAlphaAnimator(view, 200L);
        float f = i2;
        float f2 = i;
        Animator createResizeAnimator = createResizeAnimator(view2, f2, f, 200L);
        // Restores the first view so the sequence can run again
        SimpleAnimatorListener restoreListener = new SimpleAnimatorListener() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                view.setAlpha(1.0f);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    layoutParams.height = 0;
                    view.setLayoutParams(layoutParams);
                }
            }
        };
        // Attached to the grow of view2, so view is reset to opaque at zero size right after view2
        // has taken its place and before view grows again at the end.
        createResizeAnimator.addListener(restoreListener);
        // Animates from 1.0 to 1.0, so nothing visibly changes; its 1600 ms duration serves as the
        // pause while view2 is shown.
        Animator ofFloat = ObjectAnimator.ofFloat(view2, ByteArrayStringDecoder.decode(new byte[]{}, 75), 1.0f, 1.0f);
        ofFloat.setDuration(1600L);
        Animator createAlphaAnimator = createAlphaAnimator(view2, 200L);
        Animator createResizeAnimator2 = createResizeAnimator(view, f2, f, 200L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(startFadeOut, createResizeAnimator, ofFloat, createAlphaAnimator, createResizeAnimator2);
        return animatorSet;
    }

    /**
     * Grows the view's height from 0 to f2 and keeps its width at height times f/f2, so the aspect
     * ratio matches f by f2. For f=300 and f2=100 the ratio is 3: at animated value 50 the view is
     * 50 high and 150 wide, and a TextView gets half the card text size.
     */
    private static Animator createResizeAnimator(final View view, final float f, final float f2, long j) {
        final float f3 = f / f2;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, f2);
        ofFloat.setDuration(j);
        ofFloat.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        final float dimension = view.getResources().getDimension(R.dimen.ksad_reward_apk_info_card_actionbar_text_size);
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float f4 = floatValue * f3;
                float f5 = f2;
                // Skips text scaling when the target height is zero, which would divide by zero;
                // the layout size is still updated.
                if (f5 != 0.0f) {
                    float f6 = (floatValue / f5) * dimension;
                    View view2 = view;
                    if (view2 instanceof TextView) {
                        ((TextView) view2).setTextSize(0, f6);
                    }
                }
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    // Values are truncated to whole pixels, so 49.7 becomes 49.
                    layoutParams.height = (int) floatValue;
                    layoutParams.width = (int) f4;
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        return ofFloat;
    }

    public static Runnable getEndAction(InstallCardAnimator installCardAnimator) {
        return installCardAnimator.endAction;
    }

    public static boolean isCancelled(InstallCardAnimator installCardAnimator) {
        return installCardAnimator.cancelled;
    }

    private void initView() {
        // The casts need these ids to be Buttons present in the root view passed to the
        // constructor.
        this.installActionButton = (Button) this.rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        this.installStartButton = (Button) this.rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        this.container = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
    }

    /**
     * Animator.cancel runs the end callbacks of a running set, so the replay listener can still
     * post a restart here because cancelled is not yet true; removing endAction afterwards clears
     * that post. After this the set has no listeners, so a later startAnimation reuses it without
     * the replay loop.
     */
    public final void cancelAnimation() {
        Animator animator = this.installAnimator;
        if (animator != null) {
            animator.cancel();
            this.installAnimator.removeAllListeners();
            this.cancelled = true;
        }
        Runnable runnable = this.endAction;
        if (runnable != null) {
            HandlerUtils.removeCallbacks(runnable);
            this.endAction = null;
        }
    }

    public final void destroy() {
        cancelAnimation();
    }

    /**
     * Only stops further replays: the run in progress finishes, and its end callback then
     * schedules nothing.
     */
    public final void markCancelled() {
        this.cancelled = true;
    }

    public final void startAnimation() {
        Logger.debug(ByteArrayStringDecoder.decode(new byte[]{}, 24), ByteArrayStringDecoder.decode(new byte[]{}, 5));
        int height = this.container.getHeight();
        int width = this.container.getWidth();
        // Returns while the container is not yet laid out, since a zero size would give an
        // infinite width ratio or an empty target; the caller must call again once the container
        // has a size.
        if (height == 0 || width == 0) {
            return;
        }
        if (this.installAnimator == null) {
            // The start button fades first, and the action button grows to the container's width
            // and height.
            Animator createSequence = createSequence(this.installStartButton, this.installActionButton, width, height, 1600L, 200L);
            this.installAnimator = createSequence;
            // Replays the sequence after a pause until cancelled
            createSequence.addListener(new SimpleAnimatorListener() {
                @Override
                public final void onAnimationEnd(final Animator animator) {
                    // Returns without scheduling when cancelled, which ends the loop.
                    if (InstallCardAnimator.isCancelled(InstallCardAnimator.this)) {
                        return;
                    }
                    if (InstallCardAnimator.getEndAction(InstallCardAnimator.this) == null) {
                        InstallCardAnimator installCardAnimator = InstallCardAnimator.this;
                        InstallCardAnimator.setEndAction(installCardAnimator, new Runnable() {
                            @Override
                            public final void run() {
                                animator.start();
                            }
                        });
                    }
                    // Posts the same runnable each time, so after 1600 ms the whole sequence
                    // restarts on the same animator.
                    HandlerUtils.postDelayed(InstallCardAnimator.getEndAction(InstallCardAnimator.this), null, 1600L);
                }
            });
        }
        Logger.debug(SecondaryStringDecoder.decode(new byte[]{}, 161), new StringBuilder(SecondaryStringDecoder.decode(new byte[]{}, 79)).append(this.installAnimator.isStarted()).toString());
        // Skips the start while the set is already playing, so repeated calls during a run do not
        // reset it.
        if (!this.installAnimator.isStarted()) {
            Logger.debug(SecondaryStringDecoder.decode(new byte[]{}, 61), ByteArrayStringDecoder.decode(new byte[]{}, 35));
            this.installAnimator.start();
        }
        // Cleared after starting so that a run begun after markCancelled or cancelAnimation loops
        // again, as long as listeners remain.
        this.cancelled = false;
    }
}

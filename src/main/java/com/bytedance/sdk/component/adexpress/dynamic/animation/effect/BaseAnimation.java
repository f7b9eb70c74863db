/*
 * Base for view effects. Each subclass builds its ObjectAnimators in createAnimators, which the
 * constructor calls once. Each subclass runs them through configure to apply the shared delay,
 * repeat, interpolator and reveal rules. start() then plays every animator and, when a repeat
 * interval is set, pauses each animator at every repeat and resumes it later through a scheduled
 * task. cancel() stops the animators and the scheduled resumes kept in pendingFutures.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.AnimationController;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.runtime.env.RuntimeEnvironment;
import com.bytedance.sdk.component.adexpress.util.TaskScheduler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class BaseAnimation implements AnimationController {
    /**
     * Source of every timing value; seconds-based values are multiplied by 1000 wherever they
     * reach the animator.
     */
    public AnimationParams config;
    public View view;
    /**
     * Filled once by the constructor; start() and cancel() do nothing while it is null.
     */
    public List<ObjectAnimator> animators;
    /**
     * Resume tasks still waiting to fire, so cancel() can stop them; each task removes its own
     * entry after it runs.
     */
    private Set<ScheduledFuture<?>> pendingFutures;

    public BaseAnimation(View view, AnimationParams params) {
        this.view = view;
        this.config = params;
        this.pendingFutures = new HashSet<>();
        // Runs inside the superclass constructor, before any subclass field initialisers, so
        // createAnimators may only use view and config, which are assigned just above.
        animators = createAnimators();
    }

    public abstract List<ObjectAnimator> createAnimators();

    public void start() {
        if (animators == null) {
            return;
        }
        for (final ObjectAnimator animator : animators) {
            animator.start();
            // Listeners are added after start(), so the first repeat event is still caught because
            // it comes only after a whole cycle.
            if (config.getRepeatInterval() > 0) {
                // Pause on every repeat and resume after the configured interval
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // The animator stays frozen at the cycle boundary until the delayed task
                        // resumes it.
                        animator.pause();

                        final DelayedResumeTask task = new DelayedResumeTask(animator);
                        // The interval is in seconds, e.g. 1.5 waits 1500 ms before resuming.
                        final ScheduledFuture<?> future = TaskScheduler.schedule(task,
                                (long)(config.getRepeatInterval() * 1000), TimeUnit.MILLISECONDS);
                        // The task only learns its future after scheduling, and uses it to drop
                        // itself from pendingFutures once it has run.
                        task.setFuture(future);
                        pendingFutures.add(future);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }
                });
            }
        }
    }

    @Override
    public void cancel() {
        if (animators == null) {
            return;
        }
        for (final ObjectAnimator animator : animators) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        for (final ScheduledFuture<?> future : pendingFutures) {
            future.cancel(true);
        }
    }

    public ObjectAnimator configure(final ObjectAnimator animator) {
        // Start delay in seconds becomes milliseconds, e.g. 0.2 gives 200.
        animator.setStartDelay((long) (config.getStartDelay() * 1000));
        // ObjectAnimator counts repeats after the first play, so a configured count of 3 becomes
        // 2, giving three plays in total; zero or a negative count means endless repetition.
        if (config.getRepeatCount() > 0) {
            animator.setRepeatCount(config.getRepeatCount() - 1);
        } else {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // For one repeat-mode value the animator's own default mode is left untouched; two other
        // values select REVERSE, and anything else selects RESTART.
        if (!ByteArrayStringDecoder.decode(new byte[]{}, 127).equals(config.getRepeatMode())) {
            if (StringDecoder.decode(new byte[]{}, 0).equals(config.getRepeatMode()) || ByteArrayStringDecoder.decode(new byte[]{}, 209).equals(config.getRepeatMode())) {
                animator.setRepeatMode(ValueAnimator.REVERSE);
            } else {
                animator.setRepeatMode(ValueAnimator.RESTART);
            }
        }

        // Interpolator is picked by string comparison, falling back to linear when nothing
        // matches.
        if (StringDecoder.decode(new byte[]{}, 196).equals(config.getInterpolator())) {
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 186).equals(config.getRepeatMode())) {
            animator.setInterpolator(new AccelerateInterpolator());
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 190).equals(config.getRepeatMode())) {
            animator.setInterpolator(new DecelerateInterpolator());
        } else {
            animator.setInterpolator(new LinearInterpolator());
        }
        // Show the view (and its widget parent) once the animation has actually started playing
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // A play time above zero means the start delay has passed, so the view is only
                // revealed once frames are actually being drawn.
                if (valueAnimator.getCurrentPlayTime() > 0) {
                    view.setVisibility(View.VISIBLE);
                    if (view.getParent() instanceof DynamicBaseWidgetImp) {
                        ((View) view.getParent()).setVisibility(View.VISIBLE);
                    }
                    // Removing the listeners makes the reveal run once; it also drops every other
                    // update listener on this animator.
                    animator.removeAllUpdateListeners();
                }
            }
        });
        return animator;
    }

    /**
     * Resumes one paused animator after the repeat interval, scheduled by the repeat listener in
     * start().
     */
    public class DelayedResumeTask implements Runnable {
        public ScheduledFuture<?> future;
        public ObjectAnimator animator;

        public DelayedResumeTask(ObjectAnimator animator) {
            this.animator = animator;
        }

        @Override
        public void run() {
            // With no task holder nothing is posted, so the animator stays paused and its future
            // stays in pendingFutures.
            if (RuntimeEnvironment.getInstance().getTaskHolder() != null) {
                // Resume is posted to the main handler instead of running on whatever thread
                // executes this task.
                RuntimeEnvironment.getInstance().getTaskHolder().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        animator.resume();
                    }
                });
                if (future != null) {
                    pendingFutures.remove(future);
                }
            }
        }

        public void setFuture(ScheduledFuture<?> future) {
            this.future = future;
        }
    }
}

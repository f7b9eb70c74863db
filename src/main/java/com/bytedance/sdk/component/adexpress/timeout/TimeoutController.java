/*
 * Runs a template render against a deadline and turns a late or failed render into one failure
 * report. intercept fails at once when the remaining budget is negative; otherwise it schedules a
 * TimeoutRunnable for the remaining milliseconds and starts the renderer's load. A successful load
 * cancels the timer and reports success through the chain's callback. A load failure and the timer
 * both go through handleFailure, which cancels the timer, tells the render monitor, and either
 * hands the chain to its next interceptor or reports failure. The chain's completed flag and the
 * finished flag stop later results from being reported; release frees the renderer and cancels any
 * pending timer.
 */
package com.bytedance.sdk.component.adexpress.timeout;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.adexpress.util.TaskScheduler;
import com.bytedance.sdk.component.adexpress.webview.AdWebViewHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.text.codec.core.TextDecoder;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 渲染超时控制
 */
public class TimeoutController implements RenderInterceptor {

    private Context context;
    private RenderContext config;
    private RenderEventListener callback;
    /**
     * Pending timeout task; it is set to null once cancelled, so later cancel attempts do nothing.
     */
    private ScheduledFuture<?> timeoutFuture;
    private AdWebViewHolder renderer;
    /**
     * Set at the end of handleFailure; once it is true, later failures from the load or the timer
     * are ignored.
     */
    private AtomicBoolean finished;

    public AdWebViewHolder getRenderer() {
        return this.renderer;
    }

    public TimeoutController(Context context, RenderContext config, AdWebViewHolder renderer, RenderEventListener callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
        this.finished = new AtomicBoolean(false);
        this.renderer = renderer;
        // The renderer reports its own events straight to the same listener this controller was
        // given.
        this.renderer.setListener(this.callback);
    }

    /** 模版开始加载 */
    @Override
    public boolean intercept(RenderInterceptor.Chain listener) {
        // Budget in milliseconds left for rendering. For example, -30 means the deadline has
        // passed, so the render fails with code 107 and a message ending in -30, and nothing is
        // loaded.
        int remainTime = this.config.getRemainTime();
        if (remainTime < 0) {
            //走渲染超时逻辑
            handleFailure(listener, 107, TextDecoder.decodeText(new byte[]{}, 104) + remainTime);
            return true;
        } else {
            // The timer is armed before loading so that a load that never calls back still ends in
            // the timeout path after remainTime ms.
            this.timeoutFuture = TaskScheduler.schedule(new TimeoutRunnable(1, listener), remainTime, TimeUnit.MILLISECONDS);
            //加载
            this.renderer.load(new RenderResultListener() {
                @Override
                public void onRenderSuccess(View view, RenderResult ratio) {
                    // Cancelled first so the timer cannot fire after a success, even when the
                    // success itself is then dropped.
                    TimeoutController.this.cancelPendingTimeout();
                    if (listener.isCompleted()) return;
                    RenderCallback handler = listener.getCallback();
                    if (handler == null) {
                        return;
                    }
                    handler.onSuccess(TimeoutController.this.renderer, ratio);
                    //已成功，不触发兜底
                    listener.setCompleted(true);
                }

                @Override
                public void onRenderFail(int _code, String _message) {
                    // Load failures take the same path as the timeout, including the hand-off to
                    // the next interceptor.
                    handleFailure(listener, _code, _message);
                }
            });
            return true;
        }
    }

    /** 模版释放 */
    @Override
    public void release() {
        this.renderer.release();
        this.cancelPendingTimeout();
    }

    /** --------- 处理逻辑 --------- */

    private void handleFailure(RenderInterceptor.Chain listener, final int _code, final String _message) {
        if (listener.isCompleted()) {
            return;
        }
        //防止回调被执行两次
        if (this.finished.get()) {
            return;
        }
        // Stops the timer so a load failure is not followed by a second failure from the timeout.
        cancelPendingTimeout();
        //回调
        config.getRenderMonitor().onRenderError(_code, _message);
        if (listener.hasNext(this)) {
            //交由兜底模板处理
            listener.proceed(this);
        } else {
            //回传失败，不会触发兜底逻辑
            if (listener.isCompleted()) {
                return;
            }
            RenderCallback handler = listener.getCallback();
            if (handler == null) {
                return;
            }
            // Marked completed before the callback runs, so a success that arrives during
            // onFailure is dropped.
            listener.setCompleted(true);
            handler.onFailure(_code);
        }
        this.finished.getAndSet(true);
    }

    private void cancelPendingTimeout() {
        try {
            if (this.timeoutFuture != null && !this.timeoutFuture.isCancelled()) {
                // cancel(false) does not interrupt a timeout that is already running; any
                // exception here is only logged.
                this.timeoutFuture.cancel(false);
                this.timeoutFuture = null;
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /** --------- 超时处理 --------- */

    public class TimeoutRunnable implements Runnable {
        private int type;
        public RenderInterceptor.Chain listener;

        public TimeoutRunnable(int type, RenderInterceptor.Chain listener) {
            this.type = type;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Only type 1 does anything, and it is the only type intercept schedules.
            if (this.type == 1) {
                // The renderer is paused before the failure is reported; the timeout message is
                // null, unlike the message built for an exhausted budget.
                TimeoutController.this.renderer.setPaused(true);
                TimeoutController.this.handleFailure(this.listener, 107, null);
            }
        }
    }
}

/*
 * Carries one asynchronous bridge call to a single outcome: start stores the context and callback
 * and runs execute, and the first deliver or deliverError reports through the callback and then
 * resets the task. After reset, whether by delivery, cancel or a denied route, further deliveries
 * are dropped, or they throw while DebugLog is enabled.
 */
package com.bytedance.sdk.component.jsbridge;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.bytedance.component.sdk.annotation.CallSuper;

public abstract class RequestTask<P, R> extends Handler<P, R> {
    private boolean active = true;
    private ResultCallback callback;
    private BridgeContext failSilently;

    private boolean checkActive() {
        if (!active) {
            DebugLog.rethrowIfEnabled(new IllegalStateException(iLiLLi1I.iLiLLi1I(new byte[]{}, 165) + getName()
                    + iLiLLi1I.iLiLLi1I(new byte[]{}, 84) + hashCode()));
            return false;
        }
        return true;
    }

    @CallSuper
    public void reset() {
        active = false;
        failSilently = null;
    }

    public final void finishSilently() {
        // Ends the task as a failure with a null throwable.
        deliverError(null);
    }

    public void cancel() {
        onCancel();
        reset();
    }

    public final void deliver(R result) {
        // start must have run first, because callback is only set there.
        if (checkActive()) {
            callback.onSuccess(result);
            reset();
        }
    }

    public final void deliverError(Throwable e) {
        if (checkActive()) {
            callback.onFailure(e);
            reset();
        }
    }

    public void start(P param, BridgeContext context, ResultCallback callback) throws Exception {
        this.failSilently = context;
        this.callback = callback;
        execute(param, context);
    }

    public abstract void onCancel();

    public abstract void execute(P param, BridgeContext context) throws Exception;

    public interface ResultCallback {
        void onSuccess(Object result);

        void onFailure(Throwable e);
    }

    public interface TaskFactory {
        RequestTask create();
    }
}

/*
 * Ends a load in failure: it records the error on the request and passes the code, message and
 * cause to the listener of every request queued under the same batch key, or only to the current
 * one when no batch list exists. Clearing and removing the list afterwards lets a later request
 * with that key start a new load.
 */
package com.bytedance.sdk.component.loader;

import textcodec.runtime.support.bytes.decode.TextDecoder;

import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.image.core.ErrorResult;
import com.bytedance.sdk.component.image.core.Request;

import java.util.List;
import java.util.Map;

public class ErrorStep extends LoadStep {
    /**
     * An internal code such as 1001, 1002 or 1004, or the HTTP status passed on by
     * NetworkFetchStep.
     */
    private int code;
    private String message;
    private Throwable error;

    public ErrorStep(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    private void notifyListener(Request request) {
        Listener listener = request.getListener();
        if (listener != null) {
            listener.onFailed(code, message, error);
        }
    }

    @Override
    public void process(Request request) {
        // Only the request that reached this step gets the ErrorResult; the other waiting requests
        // are notified through their listeners alone.
        request.setError(new ErrorResult(code, message, error));
        String batchKey = request.getBatchKey();
        Map<String, List<Request>> batches = request.getRegistry().getPendingRequests();
        List<Request> list = batches.get(batchKey);
        if (list == null) {
            notifyListener(request);
            return;
        }

        // Notify every request waiting on the same batch key
        synchronized (list) {
            for (Request sub: list) {
                notifyListener(sub);
            }
            list.clear();
            batches.remove(batchKey);
        }

    }

    @Override
    public String getName() {
        return TextDecoder.decode(new byte[]{}, 242);
    }
}

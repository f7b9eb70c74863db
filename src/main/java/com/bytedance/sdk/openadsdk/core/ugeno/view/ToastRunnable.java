/*
 * Shows a short toast on the context of the callback's base view, picking one of two fixed texts:
 * the first only when flag is set and message equals a constant, the second in every other case.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import stringprotect.runtime.internal.decode.bytes.ByteArrayStringDecoder;

import android.widget.Toast;

import com.stringprotect.text.decode.StringDecoder;
import com.bytedance.sdk.component.utils.ToastUtils;

public class ToastRunnable implements Runnable {
    public final boolean flag;
    public final String message;
    public final DeepLinkCallback callback;

    public ToastRunnable(DeepLinkCallback callback, boolean flag, String message) {
        this.callback = callback;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public void run() {
        // equals is called on the constant, so a null message simply falls through to the else
        // branch.
        if (flag && StringDecoder.decode(new byte[]{}, 85).equals(message)) {
            ToastUtils.show(callback.base.context, StringDecoder.decode(new byte[]{}, 69), Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(callback.base.context, ByteArrayStringDecoder.decode(new byte[]{}, 166), Toast.LENGTH_SHORT);
        }
    }
}

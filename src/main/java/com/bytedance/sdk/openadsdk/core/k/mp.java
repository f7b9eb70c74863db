/*
 * Builds one shared client-config object lazily through the nested holder class and derives names
 * that may carry a context-based suffix. The volatile flag, set by vf(), feeds both the builder
 * and the name rule.
 */
package com.bytedance.sdk.openadsdk.core.k;

import app.util.message.MessageHelper;

import android.annotation.SuppressLint;

import com.bytedance.sdk.openadsdk.core.if__2;

public final class mp {

    /**
     * The holder copies this flag only once. Calling vf() after the holder is first touched
     * changes names, not the shared object.
     */
    private static volatile boolean vf_4;

    public static com.bytedance.sdk.component.uv.qv.vf m() {
        return qv();
    }

    private static com.bytedance.sdk.component.uv.qv.vf qv() {
        com.bytedance.sdk.openadsdk.core.dj.b config = if__2.s();
        // yy() is called for its effect before reading au(); its return value is ignored.
        config.yy();

        return new com.bytedance.sdk.component.uv.qv.vf()
                .vf(if__2.getContext())
                .vf(1)
                .s(config.au())
                .vf(vf_4);
    }

    /**
     * The name comes back unchanged when the flag is set or kk.vf(context) is true. Otherwise
     * kk.s(context) is appended to it.
     */
    private static String s(String name) {
        if (vf_4) {
            return name;
        }
        if (com.bytedance.sdk.component.utils.kk.vf(if__2.getContext())) {
            return name;
        }
        return MessageHelper.newBuilderWithString(name).append(com.bytedance.sdk.component.utils.kk.s(if__2.getContext())).toString();
    }

    /**
     * The first call loads the holder, which runs m() once. Every later call reuses that same
     * object.
     */
    public static com.bytedance.sdk.component.qv.vf.s vf(String name) {
        return vf.vf.vf(s(name)).vf();
    }

    public static class vf {
        @SuppressLint("StaticFieldLeak")
        public static final com.bytedance.sdk.component.uv.qv.vf vf = mp.m();
    }

    public static void vf() {
        vf_4 = true;
    }

    public static int s() {
        return 3;
    }
}

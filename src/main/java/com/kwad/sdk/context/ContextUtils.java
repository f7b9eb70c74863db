/*
 * Converts between plugin contexts and the contexts they delegate to. Unwrapping peels ResContext
 * layers through getDelegatedContext2, and findApplicationContext builds on that unwrapping to
 * reach an Application; both walks are capped at a fixed number of steps. Wrapping and destruction
 * are handed to Wrapper.
 */
package com.kwad.sdk.context;

import app.util.message.MessageHelper;

import android.app.Application;
import android.content.Context;

import com.protect.string.util.StringDecoder;
import com.kwad.sdk.api.core.ResContext;
import com.kwad.sdk.api.loader.Wrapper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.service.api.ExceptionCollector;

public final class ContextUtils {

    /**
     * Precondition: the argument must be a ResContext, otherwise the cast throws
     * ClassCastException, so callers test isResContext first.
     */
    public static Context getDelegatedContext2(Context context) {
        return ((ResContext) context).getDelegatedContext();
    }

    /**
     * 判断这个 context 是否为插件 context
     */

    public static boolean isResContext(Context context) {
        return (context instanceof ResContext);
    }

    /**
     * 从 wrapped context 获取 application context
     *
     * @param context 任意 context
     * @return application context
     */
    public static Context findApplicationContext(Context context) {
        Context unwrapedContext = unwrapContextIfNeed(context);
        Context appContext = unwrapedContext.getApplicationContext();

        if (appContext instanceof Application) {
            return appContext;
        }

        Context curContext = appContext;

        // When the first application context is not an Application, keep asking for application
        // contexts and peel one ResContext layer per round, for at most 10 rounds. After that the
        // last context reached is returned even if it is not an Application.
        for (int loop = 0; loop < 10; loop++) {
            curContext = curContext.getApplicationContext();

            if (curContext instanceof Application) {
                return curContext;
            }

            if (ContextUtils.isResContext(curContext)) {
                curContext = ContextUtils.getDelegatedContext2(curContext);
            }
        }

        return curContext;
    }

    public static void onDestroy(Context ctx) {
        Wrapper.onDestroy(ctx);
    }

    /**
     * 层层剥开 ResContext，这样原始的context 就可以直接使用
     * 建议必须要unwrap 的时候要调用这个下面的方法。
     */
    public static Context unwrapContextIfNeed(Context context) {
        Context ctx = context;

        // One wrapping layer is the expected case and is removed without any report.
        if (ContextUtils.isResContext(ctx)) {
            ctx = ContextUtils.getDelegatedContext2(ctx);
        }

        if (!ContextUtils.isResContext(ctx)) {
            return ctx;
        }

        // More than one layer is unexpected. The first loop round builds an exception whose
        // message includes the context class name and the ContextService state flag, and passes it
        // to ExceptionCollector without throwing it. Later rounds skip this because exp is already
        // set.
        RuntimeException exp = null;

        // Example: with three nested layers, the check above removes one, round 0 reports and
        // removes the second, and round 1 removes the third and returns the base context. With
        // more than 11 layers the result is still a ResContext.
        for (int loop = 0; loop < 10; loop++) {
            if (exp == null) {
                boolean flag = ServiceProvider.get(ContextService.class).getStateFlag();
                String prefix = StringDecoder.decode(new byte[]{}, 207);
                StringBuilder builder = new StringBuilder(prefix).append(ctx.getClass().getName());
                String message = MessageHelper.buildStringWithBoolean(new byte[]{}, 220, builder, flag);
                exp = new RuntimeException(message);
                ServiceProvider.get(ExceptionCollector.class).gatherException(exp);
            }

            ctx = ContextUtils.getDelegatedContext2(ctx);

            if (!ContextUtils.isResContext(ctx)) {
                return ctx;
            }
        }

        return ctx;
    }

    /**
     * @param context 可能为插件 context 的 context 对象
     */
    public static Context wrapContextIfNeed(Context context) {
        return Wrapper.wrapContextIfNeed(context);
    }

}

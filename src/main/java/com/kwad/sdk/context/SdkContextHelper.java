/*
 * Resolves the process Application and converts Contexts between plain form and the SDK's wrapped
 * forms. The wrapped forms are a ContextDelegate, used when DelegateContextUtils is enabled, or a
 * resource context from ContextUtils otherwise. Wrapping and unwrapping are skipped when the SDK
 * is not initialized or ContextService disables wrapping. When a result has an unexpected form, it
 * is reported through reportSdkCaughtException but still returned. Layout inflaters are built from
 * wrapped contexts, and two internal caches are reset on them by reflection. The static
 * application field is shared by setApplication, resolveApplication and getApplication2.
 */
package com.kwad.sdk.context;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.lifecycle.LifecycleManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.ReflectUtils;

/**
 * @Description:Context实用工具类
 */
public final class SdkContextHelper {

    /**
     * Written by setApplication, by each successful step of resolveApplication, and by
     * getApplication2 in delegate mode. Once it is non-null, resolveApplication returns it without
     * searching again.
     */
    private static Application application;

    /**
     * Only reports the problem and returns false. Each caller decides whether to stop;
     * getApplication2 ignores the result and goes on.
     */
    private static boolean checkInitialized() {
        if (!SdkState.getInstance().isInitialized()) {
            ServiceProvider.reportSdkCaughtException(new RuntimeException(ooO.iLiLLi1I(new byte[]{}, 169)));
            return false;
        }
        return true;
    }

    /**
     * In delegate mode the cached Application is replaced by its wrapped form, so later
     * resolveApplication calls return the wrapped instance straight from the cache. The cast
     * requires the wrapper to be an Application.
     */
    public static Application getApplication2() {
        checkInitialized();
        Application raw = resolveApplication();
        if (DelegateContextUtils.isEnabled()) {
            application = (Application) DelegateContextUtils.wrapContextIfNeed(raw);
        }
        return application;
    }

    /**
     * Tries sources in order and caches the first Application found: the cache, the service
     * context itself, its application context, an unwrapped SDK or resource context, the lifecycle
     * manager's Application, the base of a ContextWrapper, and finally a reflective lookup.
     */
    private static Application resolveApplication() {
        if (application != null) {
            return application;
        }

        final Context context = ServiceProvider.getContext();
        if (context instanceof Application) {
            application = (Application) context;
            return application;
        }

        // ServiceProvider.getContext must be non-null here.
        Context appCtx = context.getApplicationContext();
        if (appCtx instanceof Application) {
            application = (Application) appCtx;
            return application;
        }

        Context base = null;
        // An application context that is still an SDK wrapper or a resource context is unwrapped
        // with the matching utility before its type is tested.
        if (isSdkWrapper(appCtx)) base = DelegateContextUtils.findApplicationContext(appCtx);
        else if (ContextUtils.isResContext(appCtx)) base = ContextUtils.findApplicationContext(appCtx);
        else base = context.getApplicationContext();

        if (base instanceof Application) {
            application = (Application) base;
        } else {
            final Application lifecycleApp = LifecycleManager.getInstance().getApplication();
            if (lifecycleApp != null) {
                application = lifecycleApp;
            } else if (base instanceof ContextWrapper) {
                Context resolved = ((ContextWrapper) base).getBaseContext();
                if (resolved != null) resolved = resolved.getApplicationContext();
                if (resolved instanceof Application) application = (Application) resolved;
            }
        }

        if (application == null) application = fallbackApplication();

        // Last type check. A non-Application result is reported and cached as null, so the next
        // call searches again from the start.
        application = asApplicationOrNull(application);
        return application;
    }

    /**
     * Makes two reflective static calls. The second runs only when the first yields null.
     */
    private static Application fallbackApplication() {
        final Application app = (Application) ReflectUtils.invokeStatic(ooO.iLiLLi1I(new byte[]{}, 36),
                iLiLLi1I.iLiLLi1I(new byte[]{}, 128));
        if (app != null) return app;
        return (Application) ReflectUtils.invokeStatic(ooO.iLiLLi1I(new byte[]{}, 38),
                iLiLLi1I.iLiLLi1I(new byte[]{}, 205));
    }

    public static View inflateView(final Context context,
                                   @LayoutRes final int layoutRes, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return getLayoutInflater(context).inflate(layoutRes, parent, attachToParent);
    }

    private static boolean isSdkWrapper(final Context ctx) {
        return ctx instanceof ContextDelegate;
    }

    /**
     * Unwraps one ContextWrapper level of parentCtx, clones that inflater into hostCtx, and resets
     * its caches.
     */
    public static LayoutInflater cloneInflaterInContext(final Context parentCtx, final Context hostCtx) {
        final Context baseParent = unwrapBaseContext(parentCtx);
        final LayoutInflater cloned = LayoutInflater.from(baseParent).cloneInContext(hostCtx);
        resetInflaterCaches(cloned);
        return cloned;
    }

    /**
     * The final fallback is the lifecycle manager's current Activity, which need not be related to
     * the given context.
     */
    @Nullable
    public static Activity getActivity(@Nullable final Context context) {
        if (context instanceof Activity) return (Activity) context;
        final Context unwrapped = unwrapContext(context);
        if (unwrapped instanceof Activity) return (Activity) unwrapped;
        final Activity resumed = LifecycleManager.getInstance().getCurrentActivity();
        if (resumed != null) return resumed;
        return null;
    }

    /**
     * Checks that wrapping gave the form the current mode expects: a ContextDelegate in delegate
     * mode, or a resource context otherwise. A mismatch is reported with the class name, and the
     * context is returned anyway.
     */
    @NonNull
    private static Context checkWrappedContext(final Context wrapped) {
        if (DelegateContextUtils.isEnabled() && !isSdkWrapper(wrapped)) {
            boolean flag = ServiceProvider.get(ContextService.class).getReportFlag();
            String prefix = ooO.iLiLLi1I(new byte[]{}, 56);
            StringBuilder builder = new StringBuilder(prefix).append(wrapped.getClass().getName());
            String message = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.I111Illl(new byte[]{}, 162, builder, flag);
            ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        } else if (!DelegateContextUtils.isEnabled() && !ContextUtils.isResContext(wrapped)) {
            boolean flag = ServiceProvider.get(ContextService.class).getReportFlag();
            String prefix = ooO.iLiLLi1I(new byte[]{}, 75);
            StringBuilder builder = new StringBuilder(prefix).append(wrapped.getClass().getName());
            String message = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iI1lilLIiI1(new byte[]{}, 182, builder, flag);
            ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        }

        return wrapped;
    }

    /**
     * Returns ctx unchanged when the SDK is uninitialized, wrapping is disabled, or ctx is already
     * plain. Otherwise it unwraps with the utility that matches the wrapper type.
     */
    @NonNull
    public static Context unwrapContext(final Context ctx) {
        if (!checkInitialized()) return ctx;
        if (!ServiceProvider.get(ContextService.class).isWrapEnabled()) return ctx;
        if (isPlainContext(ctx)) return ctx;

        final Context raw = isSdkWrapper(ctx) ? DelegateContextUtils.unwrapContext(ctx) : ContextUtils.unwrapContextIfNeed(ctx);
        return checkUnwrappedContext(raw);
    }

    /**
     * After unwrapping, a context that is still a resource context or a ContextDelegate is
     * reported but returned.
     */
    private static Context checkUnwrappedContext(final Context ctx) {
        if (ContextUtils.isResContext(ctx) || ctx instanceof ContextDelegate) {
            boolean flag = ServiceProvider.get(ContextService.class).getReportFlag();
            String prefix = iLiLLi1I.iLiLLi1I(new byte[]{}, 9);
            StringBuilder builder = new StringBuilder(prefix).append(ctx.getClass().getName());
            String message = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iI1lilLIiI1(new byte[]{}, 22, builder, flag);
            ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        }
        return ctx;
    }

    /**
     * The report also records whether wrapping is enabled, which helps tell the two unwrapping
     * paths apart.
     */
    private static Application asApplicationOrNull(final Context ctx) {
        if (ctx instanceof Application) return (Application) ctx;
        boolean flag = ServiceProvider.get(ContextService.class).getReportFlag();
        String prefix = ooO.iLiLLi1I(new byte[]{}, 33);
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(ctx.getClass().getName());
        IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iIiIllIL(new byte[]{}, 108, builder, flag);
        String message = builder.append(ooO.iLiLLi1I(new byte[]{},
                43)).append(ServiceProvider.get(ContextService.class).isWrapEnabled()).toString();
        ServiceProvider.reportSdkCaughtException(new RuntimeException(message));
        return null;
    }

    /**
     * Plain means the context is neither a ContextDelegate nor a resource context.
     */
    public static boolean isPlainContext(final Context ctx) {
        return !isSdkWrapper(ctx) && !ContextUtils.isResContext(ctx);
    }

    /**
     * Example: for Delegate(Res(activity)), the first pass strips the delegate, leaving
     * Res(activity). Loop pass 0 strips the resource layer and returns the activity. After five
     * passes, whatever is left is returned even if it is still wrapped. On an exception, the
     * context reached so far is returned.
     */
    public static Context findBaseContext(final Context ctx) {
        Context cursor = ctx;
        try {
            if (ContextUtils.isResContext(cursor)) cursor = ContextUtils.getDelegatedContext2(cursor);
            if (cursor instanceof ContextDelegate) cursor = ((ContextDelegate) cursor).getDelegatedContext();

            if (isPlainContext(cursor)) return cursor;

            int loops = 0;
            while (loops < 5) {
                if (ContextUtils.isResContext(cursor)) cursor = ContextUtils.getDelegatedContext2(cursor);
                if (cursor instanceof ContextDelegate) cursor = ((ContextDelegate) cursor).getDelegatedContext();
                if (isPlainContext(cursor)) return cursor;
                ++loops;
            }
            return cursor;
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
            return cursor;
        }
    }

    /**
     * A resource context gets an inflater with its caches reset. Any other result gets a standard
     * LayoutInflater.from inflater.
     */
    public static LayoutInflater getLayoutInflater(final Context context) {
        final Context secured = wrapContextIfNeed(context);
        if (ContextUtils.isResContext(secured)) {
            final LayoutInflater fresh = LayoutInflater.from(secured);
            resetInflaterCaches(fresh);
            return fresh;
        }
        return LayoutInflater.from(secured);
    }

    /**
     * Removes only one ContextWrapper level.
     */
    private static Context unwrapBaseContext(final Context ctx) {
        return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : ctx;
    }

    /**
     * The framework wrapper is read by reflection, and a null result becomes 0. The appcompat
     * wrapper has a public getter. Any other context gives 0.
     */
    public static int getThemeResId(final Context context) {
        if (context instanceof ContextThemeWrapper) {
            final Object raw = ReflectUtils.invoke(context,
                    iLiLLi1I.iLiLLi1I(new byte[]{}, 227),
                    ooO.iLiLLi1I(new byte[]{}, 131));
            return raw != null ? ((Integer) raw) : 0;
        } else if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId();
        }
        return 0;
    }

    public static View inflate(final Context context, @LayoutRes final int layoutRes, @Nullable final ViewGroup parent) {
        return getLayoutInflater(context).inflate(layoutRes, parent);
    }

    public static void destroyActivity(final Activity activity) {
        ContextUtils.onDestroy(activity);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, and any failure is only logged.
     */
    public static void saveBooleanPref(final Context context, final boolean value) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(ooO.iLiLLi1I(new byte[]{}, 126), 0);
            prefs.edit().putBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 137), value).apply();
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Mirrors unwrapContext: the same checks first, then wrapping by the active mode, then a type
     * check on the result.
     */
    @NonNull
    public static Context wrapContextIfNeed(final Context ctx) {
        if (!checkInitialized()) return ctx;
        if (!ServiceProvider.get(ContextService.class).isWrapEnabled()) return ctx;
        final Context wrapped = DelegateContextUtils.isEnabled() ? DelegateContextUtils.wrapContextIfNeed(ctx) : ContextUtils.wrapContextIfNeed(ctx);
        return checkWrappedContext(wrapped);
    }

    /**
     * The first non-null value set wins, and later calls are ignored while the cache is filled.
     * getApplication2 can still replace it.
     */
    public static void setApplication(final Application application) {
        if (SdkContextHelper.application == null) {
            SdkContextHelper.application = application;
        }
    }

    /**
     * Calls two inflater methods by reflection, each with a null argument. Both getLayoutInflater
     * and cloneInflaterInContext run this on the inflaters they return.
     */
    private static void resetInflaterCaches(final LayoutInflater inflater) {
        ReflectUtils.invoke((Object) inflater, iLiLLi1I.iLiLLi1I(new byte[]{}, 241), (Object) null);
        ReflectUtils.invoke((Object) inflater, iLiLLi1I.iLiLLi1I(new byte[]{}, 254), (Object) null);
    }

}

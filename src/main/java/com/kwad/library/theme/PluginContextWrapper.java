/*
 * Same wrapping as the AppCompat variant, but over a platform ContextThemeWrapper. Resource, class
 * loader, application context and system service lookups go through PluginContextHelper with the
 * plugin package, and callback registration goes to the wrapped context. getTheme caches a wrapped
 * theme and rebuilds it when none exists or when the cached one is still the plain superclass
 * theme. themeResId comes from a reflectively read field of the base context or from setTheme.
 */
package com.kwad.library.theme;

import obfuscation.strings.runtime.codec.core.StringDecoder;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.stringcodec.runtime.impl.TextDecoder;
import com.kwad.sdk.utils.ReflectUtils;

/**
 * PluginContextWrapper
 * 确保getTheme每次都能获取到正确的插件主题资源来源
 */
public final class PluginContextWrapper extends ContextThemeWrapper implements ThemeDelegate {
    private Resources.Theme theme;
    private final ContextThemeWrapper baseContext;
    private String pluginPackage;
    private int themeResId;

    public PluginContextWrapper(ContextThemeWrapper baseContext, String pluginPackage) {
        // Theme id 0 is given to the superclass here, so the theme id that matters lives in
        // themeResId instead.
        super(baseContext, 0);
        this.baseContext = baseContext;
        this.pluginPackage = pluginPackage;
        // Reflection errors, or a value that cannot be unboxed to int, are ignored, and themeResId
        // stays 0.
        try {
            //还没有setTheme的情况下，有可能会有一份自带的theme
            Object themeResId = ReflectUtils.getFieldValue(baseContext,
                    TextDecoder.decode(new byte[]{}, 68),
                    StringDecoder.decode(new byte[]{}, 115));
            if (themeResId != null) {
                this.themeResId = (int) themeResId;
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final Context getApplicationContext() {
        return PluginContextHelper.wrapApplicationContext(baseContext.getApplicationContext(), pluginPackage);
    }

    @Override
    public final Context getBaseContext() {
        return baseContext;
    }

    @Override
    public final ClassLoader getClassLoader() {
        return PluginContextHelper.wrapClassLoader(super.getClassLoader(), pluginPackage);
    }

    @Override
    public final Context getDelegatedContext() {
        return baseContext;
    }

    @Override
    public final Resources getResources() {
        return PluginContextHelper.wrapResources(baseContext.getResources(), pluginPackage);
    }

    @Override
    public final Object getSystemService(String name) {
        // The wrapper itself is handed over as the context for the wrapped service.
        return PluginContextHelper.wrapSystemService(baseContext.getSystemService(name), name, this);
    }

    @Override
    public final Resources.Theme getTheme() {
        Resources.Theme baseTheme = null;
        try {
            // An exception here is printed and leaves baseTheme null for wrapTheme.
            baseTheme = super.getTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rewraps when nothing is cached or when the cache holds the very object super returned,
        // which means it was never replaced by a wrapped theme.
        if (theme == null || theme == baseTheme) {
            theme = PluginContextHelper.wrapTheme(baseTheme, theme, themeResId, pluginPackage);
        }
        return theme;
    }

    @Override
    public final void registerComponentCallbacks(android.content.ComponentCallbacks callback) {
        baseContext.registerComponentCallbacks(callback);
    }

    @Override
    public final void setTheme(int resid) {
        // Recording the id first keeps the next getTheme wrap in step with the theme just set.
        themeResId = resid;
        super.setTheme(resid);
    }

    @Override
    public final void unregisterComponentCallbacks(android.content.ComponentCallbacks callback) {
        baseContext.unregisterComponentCallbacks(callback);
    }
}

/*
 * Presents a host context with plugin resources. Resources, assets and the class loader come from
 * the ResourceHolder, and the theme id is chosen by SdkContextHelper at construction. System
 * services and component callbacks go to the host context, except one service name that yields an
 * inflater cloned for this wrapper and kept in mInflater. Contexts returned by
 * getApplicationContext and createConfigurationContext pass through
 * SdkContextHelper.wrapContextIfNeed, and the application context is cached when the host's type
 * allows it.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.protect.string.util.StringDecoder;

public final class PluginContextWrapper extends ContextThemeWrapper {
    private final Context baseContext;
    private final ResourceHolder resourceHolder;
    private LayoutInflater mInflater;

    /**
     * Cached application context. It is set only when the base is already a DeviceUtils or is an
     * Application, and it stays null otherwise.
     */
    private DeviceUtils appContext;

    public PluginContextWrapper(Context hostContext, ResourceHolder resHolder) {
        super(hostContext, SdkContextHelper.getThemeResId(hostContext));
        this.baseContext = hostContext;
        this.resourceHolder = resHolder;

    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final Context createConfigurationContext(Configuration overrideConfiguration) {
        // The configuration context built by the framework is routed through
        // SdkContextHelper.wrapContextIfNeed rather than returned as built.
        return SdkContextHelper.wrapContextIfNeed(super.createConfigurationContext(overrideConfiguration));
    }

    @Override
    public final Context getApplicationContext() {
        //基于 applicationContext，只需要 wrap 一次即可
        if (appContext != null) {
            return appContext;
        }

        Context orgBaseContext = baseContext;

        if (orgBaseContext instanceof DeviceUtils) {
            appContext = (DeviceUtils) orgBaseContext;
            return appContext;
        }

        // Precondition: wrapping an Application must yield a DeviceUtils, otherwise the cast
        // throws ClassCastException. The result is cached for later calls.
        if (orgBaseContext instanceof Application) {
            appContext = (DeviceUtils) SdkContextHelper.wrapContextIfNeed(orgBaseContext);
            return appContext;
        }

        // Any other base is wrapped again on every call, because nothing is cached for it.
        return SdkContextHelper.wrapContextIfNeed(orgBaseContext);
    }

    @Override
    public final ApplicationInfo getApplicationInfo() {
        return super.getApplicationInfo();
    }

    @Override
    public final AssetManager getAssets() {
        // Assets follow the plugin Resources, so asset lookups match getResources rather than the
        // host.
        return resourceHolder.getResources().getAssets();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final ClassLoader getClassLoader() {
        return resourceHolder.getClassLoader();
    }

    @Override
    public final Resources getResources() {
        return resourceHolder.getResources();
    }

    @Override
    public final Object getSystemService(String name) {
        // For the matching name, the inflater is cloned from the host context with this wrapper
        // passed in; it is created on the first request and reused afterwards. Every other service
        // name goes to the host.
        if (StringDecoder.decode(new byte[]{}, 98).equals(name)) {
            if (mInflater == null) {
                mInflater = SdkContextHelper.cloneInflaterInContext(baseContext, this);
            }
            return mInflater;
        }

        return baseContext.getSystemService(name);
    }

    @Override
    public final Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    public final void registerComponentCallbacks(ComponentCallbacks callback) {
        // Callbacks are registered on the host context rather than on the wrapper, so
        // unregistering must also target the host, which unregisterComponentCallbacks does.
        baseContext.registerComponentCallbacks(callback);
    }

    @Override
    public final void setTheme(int resid) {
        super.setTheme(resid);
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void unregisterComponentCallbacks(ComponentCallbacks callback) {
        baseContext.unregisterComponentCallbacks(callback);
    }
}

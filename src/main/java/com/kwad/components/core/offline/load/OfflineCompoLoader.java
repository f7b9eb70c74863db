/*
 * Loads a component either from the host class loader or as a downloaded plugin through SolderApi,
 * then creates its class by name and hands it to the subclass. Subclasses supply the plugin name,
 * version, source, download key and component class name. init must run first because it sets the
 * start time that every getDuration report measures from. During a plugin load, listener callbacks
 * report each stage with the elapsed time and the shared extraInfo string, which the install-start
 * and failure callbacks overwrite and later callbacks read.
 */
package com.kwad.components.core.offline.load;

import stringguard.runtime.core.decode.impl.StringDecoder;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.kwad.components.core.AdGlobalConfig;
import com.kwad.components.core.commercial.CommercialEventReporter;
import com.kwad.components.core.commercial.CommercialReporter;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.api.SolderApi;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener2;
import com.kwad.library.solder.lib.plugin.Plugin2;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.library.solder.lib.SolderManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.service.ServiceProvider;

public abstract class OfflineCompoLoader<T extends IOfflineCompo<?>> {
  private long startTime;
  /**
   * Stage label sent with most reports; it starts empty, is set on install start and on failure,
   * and on load decides the fromLocal flag.
   */
  private String extraInfo = "";

  private void loadCompo(final Context context) {
    // With LOCAL_LOAD the component class is resolved from this class's own loader, the plugin
    // machinery is skipped, and fromLocal is passed as false.
    if (AdGlobalConfig.LOCAL_LOAD) {
      Logger2.d(getTag(), com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 187));
      instantiateCompo(context, false, getClass().getClassLoader());
      return;
    }

    PluginConfig config = buildConfig();
    Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 14) + config);

    SolderApi.loadPlugin(context, config, new PluginListener2.Adapter() {

      // Set when the install step starts; used to time the download step
      public long installStartTime;

      @Override
      public final void onStart(final PluginTask task) {
        reportStart(task);
      }

      @Override
      public final void onSuccess(final PluginTask task) {
        reportSuccess(task);
      }

      @Override
      public final void onFailure(final PluginTask task) {
        reportInstallFinish(task);
      }

      @Override
      public final void onDownloaded(final PluginTask task) {
        reportDownloaded(task);
      }

      @Override
      public final void onInstallStart(final PluginTask task) {
        reportInstallStart(task);
      }

      private void reportSuccess(PluginTask plugin) {
        super.onSuccess(plugin);
        Logger2.d(getTag(), com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 105));
        CommercialReporter.reportStringEvent(getStatKey(), getDuration(), extraInfo);
      }

      private void reportStart(final PluginTask plugin) {
        super.onStart(plugin);
        Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 134));
        CommercialReporter.reportNamedEvent(getStatKey(), getDuration(), extraInfo);
      }

      private void reportInstallStart(final PluginTask plugin) {
        super.onInstallStart(plugin);
        installStartTime = SystemClock.elapsedRealtime();
        // Picks one of two labels by whether the task is an upgrade; reportLoaded later compares
        // extraInfo against a label to derive fromLocal.
        extraInfo = plugin.isUpgrade() ? StringDecoder.decode(new byte[]{}, 122) : StringDecoder.decode(new byte[]{}, 186);
        Logger2.d(getTag(), com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 112));
        CommercialEventReporter.reportLabelEvent(getStatKey(), getDuration(), extraInfo);
      }

      private void reportInstallFinish(final PluginTask plugin) {
        super.onFailure(plugin);
        Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 47));
        extraInfo = StringDecoder.decode(new byte[]{}, 123);
        // Unlike the other callbacks, this report sends the downloader's configured mode as its
        // text instead of extraInfo.
        CommercialReporter.reportStringEvent(getStatKey(), getDuration(), String.valueOf(plugin.getDownloader().getConfig().getMode()));
      }

      @Override
      public final void onLoaded(PluginTask task, Plugin2 plugin) {
        // The plugin is cast to PluginLoader so its class loader can be used; a Plugin2 of another
        // type would throw ClassCastException here.
        reportLoaded(task, (PluginLoader)plugin);
      }

      @Override
      public final void onError(PluginTask task, PluginError error) {
        reportFailure(task, error);
      }

      private void reportLoaded(final PluginTask plugin, final PluginLoader loader) {
        super.onLoaded(plugin, loader);
        Logger2.d(getTag(), com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 226));
        CommercialReporter.reportTaggedEvent(getStatKey(), getDuration(), extraInfo);
        // fromLocal is true whenever extraInfo differs from the compared label, including when it
        // is still empty because no install step set it.
        instantiateCompo(context, !StringDecoder.decode(new byte[]{}, 208).equals(extraInfo), loader.getPluginClassLoader());
      }

      private void reportDownloaded(final PluginTask plugin) {
        super.onDownloaded(plugin);
        Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 2));
        // If onInstallStart has not fired yet, installStartTime is still zero and this value
        // equals the full elapsedRealtime.
        final long elapsed = SystemClock.elapsedRealtime() - installStartTime;
        CommercialEventReporter.reportTimedEvent(getStatKey(), getDuration(), elapsed, extraInfo);
      }

      private void reportFailure(final PluginTask plugin, final PluginError error) {
        super.onError(plugin, error);
        // State 1 adds a report carrying the error code and message separately; the detailed
        // report below is sent for every error.
        if (plugin.getState() == 1) {
          CommercialEventReporter
              .reportDualEvent(getStatKey(), getDuration(), error.getCode(), extraInfo, error.getMessage());
        }
        CommercialReporter
            .reportDetailedEvent(getStatKey(), getDuration(), error.getCode(),
                StringDecoder.decode(new byte[]{}, 59) + error.getMessage(), extraInfo);

        Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 36) + error);
      }
    });
  }

  private long getDuration() {
    // Milliseconds since init recorded startTime, on the monotonic clock so wall-clock changes do
    // not affect it; before init runs startTime is zero.
    return SystemClock.elapsedRealtime() - startTime;
  }

  private PluginConfig buildConfig() {
    PluginConfig config = new PluginConfig();
    config.pluginName = getPluginName();
    config.enable = true;
    config.localOnly = false;
    // The download URL is resolved from the subclass key by IdcManager.
    config.downloadUrl = IdcManager.getInstance().resolve(getIdcKey());
    config.version = getVersion();
    config.source = getSource();

    // Only signed-plugin builds attach the subclass extra data.
    if (AdGlobalConfig.SIGNED_PLUGIN) {
      config.extra = getExtra();
      config.useExtra = true;
    }

    // The config is returned whether or not this check passes; when any of source, name, version
    // or IDC key is null or empty, an event with code 6001 is reported first and loading still
    // proceeds.
    if (!TextUtils.isEmpty(getSource()) && !TextUtils.isEmpty(getPluginName()) && !TextUtils.isEmpty(getVersion()) && !TextUtils.isEmpty(getIdcKey())) {
      return config;
    }

    CommercialReporter.reportDetailedEvent(getStatKey(), getDuration(), 6001, com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 239), extraInfo);

    return config;
  }

  private void reportElapsed() {
    Logger2.d(getTag(), new StringBuilder(StringDecoder.decode(new byte[]{}, 72)).append(getDuration()).toString());

    CommercialReporter.reportSimpleEvent(getStatKey(), getDuration());
  }

  /**
   * Public hook for reporting a failure from outside; the given code, say 12, is appended to the
   * message while the event code stays 5001.
   */
  public final void reportError(int code) {
    Logger2.d(getTag(), new StringBuilder(StringDecoder.decode(new byte[]{}, 4)).append(getDuration()).toString());

    CommercialReporter.reportDetailedEvent(getStatKey(), getDuration(), 5001, new StringBuilder(StringDecoder.decode(new byte[]{}, 48)).append(code).toString(), extraInfo);
  }

  public final void init(Context context) {
    // Any Throwable raised synchronously in the enabled path, including from isEnabled or
    // loadCompo, is reported through ServiceProvider and ends init.
    try {
      if (isEnabled()) {
        startTime = SystemClock.elapsedRealtime();
        CommercialReporter.reportBasicEvent(getStatKey(), getDuration());
        Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 27));
        loadCompo(context);
        return;
      }
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
      return;
    }
    // Reached only when isEnabled returns false, and removes the plugin by name.
    try {
      Logger2.d(getTag(), StringDecoder.decode(new byte[]{}, 75));
      SolderApi.unloadPlugin(context, getPluginName());
    } catch (Throwable ex) {
      // failures while unloading a disabled plugin are ignored
    }
  }

  public final void reportCompletion() {
    Logger2.d(getTag(), new StringBuilder(StringDecoder.decode(new byte[]{}, 120)).append(getDuration()).toString());

    // Reads the mode from the global SolderManager config, not from this loader's PluginConfig.
    int mode = SolderManager.getInstance().getConfig().getMode();
    CommercialReporter.reportCountEvent(getStatKey(), getDuration(), mode);
  }

  /**
   * Called once the component has been created; fromLocal is false on the LOCAL_LOAD path and
   * otherwise follows the extraInfo comparison.
   */
  public abstract void onCompoLoaded(final Context context, final boolean fromLocal, final T compo);

  public abstract String getTag();

  public abstract String getCompoClassName();

  public abstract boolean isEnabled();

  public abstract String getStatKey();

  public abstract String getPluginName();

  public abstract String getVersion();

  public abstract String getIdcKey();

  public abstract String getSource();

  public abstract String getExtra();

  private void instantiateCompo(final Context context, final boolean fromLocal, final ClassLoader classLoader) {
    // The elapsed-time event is reported before creation is attempted, so it is sent even when
    // instantiation fails.
    reportElapsed();
    final String className = getCompoClassName();
    try {
      // The class needs an accessible no-argument constructor; the cast to T is unchecked, so a
      // mismatched type surfaces only where the subclass uses it.
      final IOfflineCompo compo = (IOfflineCompo)classLoader.loadClass(className).newInstance();
      Logger2.d(getTag(), new StringBuilder(com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 231)).append(compo.getClass().getName()).append(StringDecoder.decode(new byte[]{}, 148)).append(fromLocal).append(com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 204)).append(classLoader).toString());
      // Because this call is inside the try, an exception thrown by the subclass callback is also
      // reported with failure code 4005.
      onCompoLoaded(context, fromLocal, (T) compo);
    } catch (Throwable th2) {
      CommercialReporter.reportDetailedEvent(getStatKey(), getDuration(), 4005, com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 188), extraInfo);
      Logger2.e(getTag(), new StringBuilder(com.textguard.runtime.text.StringDecoder.decode(new byte[]{}, 152)).append(className).toString(), th2);
    }
  }
}

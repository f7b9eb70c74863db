/*
 * Loads a plugin for a PluginTask in stages. It reports the download start, then reuses a loaded
 * plugin cached under the task's plugin name. Failing that, it picks a stored candidate whose
 * version matches the task, or asks the environment's installer to install one. It then builds the
 * plugin, loads it from a candidate path or a newly downloaded path, and caches it. Each outcome
 * goes back to the task's dispatcher through the notify helpers, and the cache is shared by every
 * task handed to this loader instance.
 */
package com.kwad.library.solder.lib;

import stringcodec.runtime.text.support.decode.TextDecoder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.PluginCandidate;
import com.kwad.library.solder.lib.model.PluginConfig;
import com.kwad.library.solder.lib.plugin.Plugin2;
import com.kwad.library.solder.lib.plugin.PluginEnvironment;
import com.kwad.library.solder.lib.plugin.PluginLoader;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.strings.codec.impl.StringDecoder;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 该类会利用当前的 Context 来对插件进行加载。
 */
public final class DefaultPluginLoader implements PluginLoader {
  private final Context mContext;
  private final ConcurrentHashMap<String, Plugin2> pluginCache = new ConcurrentHashMap<>();

  public DefaultPluginLoader(Context context) {
    // Keeps the application context rather than the one passed in, so the loader never holds a
    // shorter-lived context such as an Activity.
    mContext = context.getApplicationContext();
  }

  /**
   * Stores only non-null plugins whose isLoaded is true, so the cache never gains an unloaded
   * entry; a later plugin under the same id replaces the earlier one.
   */
  private synchronized void cachePlugin(String pluginId, Plugin2 plugin) {
    if (plugin == null || !plugin.isLoaded()) {
      return;
    }
    pluginCache.put(pluginId, plugin);
  }

  /**
   * Like notifyCanceled, notifyFinished, notifyFailed and notifyLoaded, this sets the task state
   * before calling the dispatcher, so a listener that reads getState sees the new value: 7 here, 0
   * on cancel, 8 on finish, 6 on failure and 5 on load. notifyDownloading leaves the state
   * unchanged.
   */
  private static void notifyRemoved(final PluginTask pluginTask) {
    new StringBuilder(StringDecoder.decode(new byte[]{}, 155)).append(pluginTask.getState());
    pluginTask.setState(7);
    pluginTask.getDownloader().getDispatcher().onRemoved(pluginTask);
  }

  private static void notifyDownloading(final PluginTask pluginTask) {
    new StringBuilder(StringDecoder.decode(new byte[]{}, 161)).append(pluginTask.getState());
    pluginTask.getDownloader().getDispatcher().onDownloading(pluginTask);
  }

  private static void notifyCanceled(final PluginTask pluginTask) {
    new StringBuilder(StringDecoder.decode(new byte[]{}, 114)).append(pluginTask.getState());
    pluginTask.setState(0);
    pluginTask.getDownloader().getDispatcher().onCanceled(pluginTask);
  }

  private static void notifyFinished(final PluginTask pluginTask) {
    new StringBuilder(StringDecoder.decode(new byte[]{}, 98)).append(pluginTask.getState());
    pluginTask.setState(8);
    pluginTask.getDownloader().getDispatcher().onFinished(pluginTask);
  }

  private static void notifyFailed(final PluginTask pluginTask, final PluginError pluginError) {
    new StringBuilder(TextDecoder.decode(new byte[]{}, 195)).append(pluginTask.getState());
    pluginTask.setState(6);
    // The error is stored on the task before onFailed fires, so listeners can read it from the
    // task as well as from the argument.
    pluginTask.setError(pluginError);
    pluginTask.getDownloader().getDispatcher().onFailed(pluginTask, pluginError);
  }

  private static void notifyLoaded(final PluginTask pluginTask, final Plugin2 plugin) {
    new StringBuilder(StringDecoder.decode(new byte[]{}, 26)).append(pluginTask.getState());
    pluginTask.setState(5);
    pluginTask.getDownloader().getDispatcher().onLoaded(pluginTask, plugin);
  }

  @Override
  public final synchronized Plugin2 getLoadedPlugin(String pluginName) {
    final Plugin2 plugin = pluginCache.get(pluginName);
    // A cached entry that no longer reports isLoaded is treated as absent and yields null, though
    // it stays in the map.
    if (plugin != null && !plugin.isLoaded()) {
      return null;
    }
    return plugin;
  }

  @Override
  public final void load(@NonNull PluginTask pluginTask) {
    new StringBuilder(TextDecoder.decode(new byte[]{}, 31)).append(pluginTask.getPluginName());
    pluginTask.appendLog(TextDecoder.decode(new byte[]{}, 38));
    // onDownloading fires before the first cancel check, so even a task canceled in advance gets
    // onDownloading followed by onCanceled.
    notifyDownloading(pluginTask);
    if (pluginTask.isCanceled()) {
      notifyCanceled(pluginTask);
      return;
    }

    Plugin2 plugin = pluginCache.get(pluginTask.getPluginName());
    // Cache hit: the task gets the existing plugin and onLoaded without any install, candidate or
    // file work.
    if (plugin != null && plugin.isLoaded()) {
      pluginTask.setPlugin(plugin);
      new StringBuilder(StringDecoder.decode(new byte[]{}, 61)).append(pluginTask.getPluginName())
          .append(TextDecoder.decode(new byte[]{}, 159)).append(plugin.getPluginName());
      notifyLoaded(pluginTask, plugin);
      return;
    }

    final PluginConfig pluginInfo = pluginTask.getPluginInfo();
    if (pluginInfo == null) {
      // With no PluginConfig there is no wifiOnly or retryable setting to consult, so the task
      // fails with code 2006.
      notifyFailed(pluginTask,
          new PluginError.LoadError(TextDecoder.decode(new byte[]{}, 133), 2006));
      return;
    }

    List<PluginCandidate> candidates = pluginTask.getCandidates();
    PluginCandidate usableCandidate = null;
    if (candidates != null && !candidates.isEmpty()) {
      for (PluginCandidate candidate : candidates) {
        // getVersion must be non-null because equals is called on it. If several candidates match,
        // the last one wins. Every non-matching candidate is removed from storage, e.g. task
        // version "2" with candidates 1, 2 and 3 keeps 2 and removes 1 and 3.
        if (pluginTask.getVersion().equals(candidate.version)) {
          usableCandidate = candidate;
        } else {
          pluginTask.getDownloader().getDownloader().removeCandidate(pluginTask.getPluginName(),
              candidate.version);
        }
      }
    }

    if (usableCandidate == null) {
      // Because && binds tighter than ||, off Wi-Fi this fails when wifiOnly is set, or when
      // retryable is set and at least one retry has happened. For example, wifiOnly false,
      // retryable true and retryCount 0 proceeds on mobile data, while retryCount 1 fails with
      // 2007.
      if (!NetworkUtils.isWifiConnected(mContext)
          && (pluginInfo.wifiOnly || pluginInfo.retryable && pluginTask.getRetryCount() > 0)) {
        notifyFailed(pluginTask,
            new PluginError.NotWifiDownloadError(TextDecoder.decode(new byte[]{}, 138), 2007));
        return;
      }
      try {
        // A false result ends the load here with no notification from this method.
        if (!pluginTask.getDownloader().getInstaller().installTask(pluginTask)) {
          return;
        }
      } catch (Throwable e) {
        notifyFailed(pluginTask,
            new PluginError.UpdateError(e, 2006));
        return;
      }
    } else {
      final String sourcePath = pluginTask.getDownloader().getDownloader()
          .getCandidatePath(usableCandidate.pluginName, usableCandidate.version);
      new StringBuilder(StringDecoder.decode(new byte[]{}, 83)).append(sourcePath);
      // A stored candidate gives one known path, so it serves as both primary and fallback.
      pluginTask.setPrimaryPath(sourcePath);
      pluginTask.setFallbackPath(sourcePath);
      // State 2 lets the candidate path pass the state check below; on the install path, the
      // installer must leave the state at 2, 3 or 4.
      pluginTask.setState(2);
      pluginTask.setVersion(usableCandidate.version);
    }

    if (pluginTask.getState() != 2
        && pluginTask.getState() != 3
        && pluginTask.getState() != 4) {

      notifyFailed(pluginTask,
          new PluginError.InstallError(TextDecoder.decode(new byte[]{}, 188), 2002));
    } else {
      String path = pluginTask.getPath();
      new StringBuilder(TextDecoder.decode(new byte[]{}, 246)).append(pluginTask.getPluginName())
          .append(StringDecoder.decode(new byte[]{}, 216)).append(path);
      if (TextUtils.isEmpty(path)) {
        // An empty path from getPath fails with 2009 before any plugin object is created.
        notifyFailed(pluginTask,
            new PluginError.LoadError(StringDecoder.decode(new byte[]{}, 34), 2009));
      } else if (pluginTask.isCanceled()) {
        // Cancellation is checked again here because installation or candidate lookup may have
        // taken time since the first check.
        notifyCanceled(pluginTask);
      } else {
        try {
          // On success the dispatcher sees onRemoved, then onFinished from installPlugin, then
          // onLoaded from the next notify, so the state ends at 5.
          Plugin2 installed = installPlugin(pluginTask);
          pluginTask.setPlugin(installed);
          new StringBuilder(TextDecoder.decode(new byte[]{55, 73, 80, 103, 105, 97, 72, 118, 107, 85,
              56, 73, 68, 86, 72, 111, 48, 43, 122, 116, 71, 102, 119, 88, 120, 111, 77, 55, 81, 99,
              90, 105, 75, 56, 72, 97, 122, 51, 51, 47, 10}, 132))
              .append(pluginTask.getPluginName())
              .append(TextDecoder.decode(new byte[]{}, 163)).append(path);
          notifyLoaded(pluginTask, installed);
        } catch (PluginError.LoadError | PluginError.InstallError error) {
          // Load and install errors are forwarded unchanged, keeping their own codes.
          notifyFailed(pluginTask, error);
        } catch (Throwable e) {
          SolderLog.e(TextDecoder.decode(new byte[]{}, 97),
              TextDecoder.decode(new byte[]{}, 43) + path, e);
          // Any other throwable is logged with the path and wrapped as an InstallError with code
          // 4004 whose text includes the original message.
          notifyFailed(pluginTask,
              new PluginError.InstallError(TextDecoder.decode(new byte[]{}, 240) + e.getMessage(),
                  4004));
        }
      }
    }

  }

  private Plugin2 installPlugin(PluginTask pluginTask)
      throws PluginError.InstallError, PluginError.LoadError {
    // Sets state 7 and fires onRemoved before any file work begins.
    notifyRemoved(pluginTask);
    Plugin2 plugin = pluginTask.createPlugin(pluginTask.getPath()).setPluginInfo(pluginTask.getPluginInfo());
    // The name the created plugin reports is used as the file path of its initial archive; it must
    // exist or loading fails with 3001.
    String initPluginFilePath = plugin.getPluginName();
    File zipFile = new File(initPluginFilePath);
    new StringBuilder(TextDecoder.decode(new byte[]{}, 154)).append(pluginTask.getPluginName())
        .append(StringDecoder.decode(new byte[]{}, 26)).append(initPluginFilePath);
    PluginEnvironment environment = pluginTask.getDownloader();
    if (!zipFile.exists()) {
      throw new PluginError.LoadError(StringDecoder.decode(new byte[]{}, 66), 3001);
    }
    String pluginName = pluginTask.getPluginName();
    String version = pluginTask.getVersion();
    // This goes through the synchronized getter, so a cached plugin is returned only if it is
    // still loaded; the plugin object just built is then not used.
    Plugin2 loaded = getLoadedPlugin(pluginName);
    if (loaded != null) {
      // Reuse a plugin already loaded under this name.
      new StringBuilder(StringDecoder.decode(new byte[]{}, 194)).append(version);
      notifyFinished(pluginTask);
      return loaded;
    }
    plugin.setPluginId(pluginName);
    plugin.setVersion(version);
    // A candidate registered for this name, version and source key is loaded directly if its
    // stored path is a valid file, which skips the download.
    if (environment.getDownloader().hasCandidate(pluginName, version,
        pluginTask.getSourceKey())) {
      String newKey = environment.getDownloader().getCandidatePath(pluginName, version);
      if (FileUtils.isValidFile(newKey)) {
        new StringBuilder(TextDecoder.decode(new byte[]{}, 215)).append(pluginName);
        plugin.setDisplayName(newKey);
        plugin.load(mContext, newKey);
        cachePlugin(pluginName, plugin);
        notifyFinished(pluginTask);
        return plugin;
      }
    }
    new StringBuilder(TextDecoder.decode(new byte[]{}, 31)).append(pluginName);
    // Otherwise the downloader produces a path for the plugin, which is loaded from there and
    // cached under the plugin name.
    String path = environment
        .getDownloader().downloadPlugin(plugin);
    plugin.setDisplayName(path);
    plugin.load(mContext, path);
    cachePlugin(pluginName, plugin);
    // The initial archive is deleted only when its path ends with the configured suffix; the
    // candidate branch above never deletes it.
    if (initPluginFilePath.endsWith(environment.getConfig().getSuffix())) {
      FileUtils.delete(initPluginFilePath);
    }
    notifyFinished(pluginTask);
    return plugin;
  }
}

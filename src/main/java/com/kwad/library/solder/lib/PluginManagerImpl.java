/*
 * Holds the loader, installer, downloader, config and dispatcher that a plugin task reaches
 * through its environment, and runs tasks on the config's executor. Each started task is tracked
 * by plugin name in a map guarded by this object's lock. Starting a task under a name that is
 * already tracked cancels the earlier one first. A running task passes through executeTask to a
 * Dispatcher, which hands it to the installer or to the loader.
 */
package com.kwad.library.solder.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginDispatcher;
import com.kwad.library.solder.lib.plugin.PluginDownloader;
import com.kwad.library.solder.lib.plugin.PluginEnvironment;
import com.kwad.library.solder.lib.plugin.PluginInstaller;
import com.kwad.library.solder.lib.plugin.PluginLoader;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.strings.codec.impl.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class PluginManagerImpl implements PluginEnvironment {
  private final PluginDownloader downloader;

  private final PluginInstaller installer;

  private final PluginLoader loader;

  private final PluginConfig config;

  private final PluginDispatcher dispatcher;

  private Map<String, TaskFuture> taskMap;

  public PluginManagerImpl(PluginLoader loader, PluginInstaller installer,
                           PluginDownloader downloader, PluginConfig config, PluginDispatcher dispatcher) {
    this.loader = loader;
    this.installer = installer;
    this.downloader = downloader;
    this.config = config;
    this.dispatcher = dispatcher;
  }

  public final TaskFuture submitTask(@NonNull PluginTask pluginTask, @NonNull int taskType) {
    // Type 16 matches no case in Dispatcher.create, so the default branch supplies a
    // LoaderDispatcher.
    return startTask(pluginTask, Dispatcher.create(this, 16));
  }

  private TaskFuture startTask(@NonNull final PluginTask pluginTask,
                               @NonNull final Dispatcher dispatcher) {
    // Only one task per plugin name is kept: an existing one is canceled before the new one is
    // submitted.
    TaskFuture completable = getTask(pluginTask.getPluginName());
    if (completable != null) {
      completable.cancel();
    }
    // The task is bound to this environment before submission, so the worker thread finds the
    // loader, installer and downloader through it.
    pluginTask.setDownloader(this);
    Future<PluginTask> future = config.getExecutor().submit(
        new Callable<PluginTask>() {
          @Override
          public PluginTask call() {
            return executeTask(pluginTask, dispatcher);
          }
        });
    TaskFuture future1 = new TaskFuture(pluginTask, future);
    // Replaces any earlier entry under the same name; a null plugin name is not recorded.
    putTask(pluginTask.getPluginName(), future1);
    return future1;
  }

  @Nullable
  private synchronized TaskFuture getTask(String taskId) {
    // The map is created lazily inside the lock, and a null id always yields null.
    taskMap = ensureMap(taskMap);
    if (taskId != null) {
      return taskMap.get(taskId);
    }
    return null;
  }

  public final PluginTask executeTask(@NonNull PluginTask pluginTask,
      @NonNull Dispatcher dispatcher) {
    // Lets executeTask be called directly, outside startTask, without a bound environment.
    if (pluginTask.getDownloader() == null) {
      pluginTask.setDownloader(this);
    }
    new StringBuilder(StringDecoder.decode(new byte[]{}, 136)).append(pluginTask.getPluginName())
        .append(StringDecoder.decode(new byte[]{}, 154)).append(pluginTask.getLog());
    // Runs synchronously on the calling thread, which is the executor thread when reached through
    // startTask, and returns the same task instance.
    dispatcher.dispatch(pluginTask);
    return pluginTask;
  }

  @Override
  public final PluginConfig getConfig() {
    return config;
  }

  @Override
  public final PluginLoader getLoader() {
    return loader;
  }

  @Override
  public final PluginInstaller getInstaller() {
    return installer;
  }

  @Override
  public final PluginDownloader getDownloader() {
    return downloader;
  }

  @Override
  public final PluginDispatcher getDispatcher() {
    return dispatcher;
  }

  private synchronized void putTask(String key, TaskFuture taskFuture) {
    taskMap = ensureMap(taskMap);
    if (key != null) {
      taskMap.put(key, taskFuture);
    }
  }

  private static Map<String, TaskFuture> ensureMap(Map<String, TaskFuture> pathMap) {
    // Collections.EMPTY_MAP is immutable, so it is replaced like null; otherwise putTask would
    // throw UnsupportedOperationException.
    if (pathMap == null || pathMap == Collections.EMPTY_MAP) {
      pathMap = new HashMap<>();
    }
    return pathMap;
  }

  public static final class TaskFuture {
    private final PluginTask plugin;
    private final Future<PluginTask> future;

    public TaskFuture(PluginTask plugin, Future<PluginTask> future) {
      this.plugin = plugin;
      this.future = future;
    }

    /**
     * Cancels the task and its pending future.
     */
    public final void cancel() {
      // The task flag is what load checks at its two cancel points; cancel(true) also interrupts
      // the worker if it is already running.
      plugin.cancel();
      future.cancel(true);
    }
  }

  public final void cancelTask(@NonNull PluginTask task) {
    TaskFuture taskFuture = getTask(task.getPluginName());
    if (taskFuture != null) {
      taskFuture.cancel();
    }
    // Leaves a null value under the name, so a later getTask for it returns null.
    putTask(task.getPluginName(), null);
  }

  public abstract static class Dispatcher {
    public final PluginEnvironment manager;

    public Dispatcher(PluginEnvironment manager) {
      this.manager = manager;
    }

    public static Dispatcher create(PluginEnvironment manager, int taskType) {
      Dispatcher dispatcher = null;
      switch (taskType) {
        case 0:
          dispatcher = new LoaderDispatcher(manager);
          break;
        // Only type 1 selects the installer; every other type, including unknown ones, selects the
        // loader.
        case 1:
          dispatcher = new InstallDispatcher(manager);
          break;
        case 2:
          dispatcher = new LoaderDispatcher(manager);
          break;
        case 3:
          dispatcher = new LoaderDispatcher(manager);
          break;
        default:
          dispatcher = new LoaderDispatcher(manager);
          break;
      }
      return dispatcher;
    }

    public abstract void dispatch(PluginTask pluginTask);

    public static final class InstallDispatcher extends Dispatcher {
      public InstallDispatcher(PluginEnvironment manager) {
        super(manager);
      }

      @Override
      public final void dispatch(PluginTask pluginTask) {
        // Calls the installer's installTask and drops its boolean result.
        this.manager.getInstaller().installTask(pluginTask);
      }
    }

    public static final class LoaderDispatcher extends Dispatcher {
      public LoaderDispatcher(PluginEnvironment manager) {
        super(manager);
      }

      @Override
      public final void dispatch(PluginTask pluginTask) {
        // Hands the task to the configured PluginLoader, such as DefaultPluginLoader.load.
        this.manager.getLoader().load(pluginTask);
      }
    }
  }
}

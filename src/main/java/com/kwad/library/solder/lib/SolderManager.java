/*
 * Lazily builds a single plugin engine and shares it through a singleton. The first call to
 * preparePlugin, getPlugin or loadPlugin that has a context runs init. Init reads the static
 * SolderConfig hooks into a PluginConfig, creates the thread pool, loader, storage and installer,
 * and wires them into a PluginManagerImpl. Later calls reuse that engine, and getConfig throws
 * until init has run. loadPlugin submits a task whose failure handler cancels it and resubmits it
 * on the UI thread while retries remain. Pool threads are recorded under their names from before
 * renaming, so containsThreadName can recognize them.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.tagged.LogManager;
import app.util.text.codec.bytes.StringDecoder;
import com.strings.codec.bytes.ByteStringDecoder;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener2;
import com.kwad.library.solder.lib.plugin.Plugin2;
import com.kwad.library.solder.lib.plugin.PluginInstaller;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.sdk.utils.HandlerUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 插件的管理接口，提供插件初始化、加载等一系列能力
 */
public final class SolderManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private volatile static SolderManager sInstance;

    /**
     * Keys are the names threads had before the pool's factory renamed them; the factory always
     * stores 1, and only key presence is queried.
     */
    private static Map<String, Integer> sThreadNames = new ConcurrentHashMap<>(8);
    /**
     * Host hooks read by init for pool size, preload and retry limit, and by the installer
     * callback for each ready file; set it before the first init, because the pool settings are
     * read only then.
     */
    @Nullable
    private static SolderConfig sCallback;
    /**
     * Null until init completes; every engine operation in this class goes through it.
     */
    private PluginManagerImpl mTaskManager;
    /**
     * Assigned last in init, after mTaskManager, so a thread that sees true through this volatile
     * field also sees the engine.
     */
    private volatile boolean mHasInit = false;

    private SolderManager() {
    }

    public static PluginManagerImpl getEngine(SolderManager manager) {
        return manager.mTaskManager;
    }

    /**
     * Returns false instead of throwing, also when the map is absent.
     */
    public static boolean containsThreadName(String name) {
        try {
            if (sThreadNames != null) {
                return sThreadNames.containsKey(name);
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Because the queue is unbounded, tasks wait in the queue rather than start threads beyond
     * corePoolSize; at a core size of 0 the executor still starts a worker when a task is queued,
     * so tasks run one at a time. A core size above 3 or below 0 makes the constructor throw
     * IllegalArgumentException out of init.
     */
    private static ExecutorService createExecutor(int corePoolSize) {
        return new ThreadPoolExecutor(corePoolSize, 3,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger poolNumber = new AtomicInteger(1);

            @Override
            public final Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                try {
                    String name = t.getName();
                    // Renaming and recording are best effort: any throwable is logged and the
                    // thread is still returned.
                    t.setName(name + StringDecoder.decode(new byte[]{}, 206));
                    // 记录线程改名前的原始名字
                    getThreadNames().put(name, 1);
                } catch (Throwable th) {
                    SolderLog.e(StringDecoder.decode(new byte[]{}, 147), LogManager.getStackTraceString(th));
                }
                return t;
            }
        });
    }

    /**
     * 初始化插件管理器
     */
    private synchronized void init(Context context) {
        // Together with synchronized, this check makes repeated or concurrent calls build the
        // engine only once.
        if (mHasInit) {
            return;
        }
        // Without a SolderConfig the defaults are one retry, preload off and a core pool size of
        // 0; the same core size feeds both the executor and the recorded config.
        PluginConfig config = new PluginConfig.OptionsBuilder()
                .setName(ByteStringDecoder.decode(new byte[]{-39, -74, -48, -79, -36, -112}, 205))
                .setRetryCount(sCallback != null ? sCallback.getMaxRetryCount() : 1)
                .setEnabled(false)
                .setPreloadEnabled(sCallback != null && sCallback.isPreloadEnabled())

                .setExecutor(createExecutor(sCallback != null ? sCallback.getCorePoolSize() : 0))

                .setCorePoolSize(sCallback != null ? sCallback.getCorePoolSize() : 0)
                .build();

        DefaultPluginLoader loader = new DefaultPluginLoader(context);
        PluginStorageImpl storage = new PluginStorageImpl(context, config);
        PluginInstaller installer = new DefaultPluginInstaller(context);
        // When a file is ready, the host's onDownloaded gets the URL and path; if that throws,
        // onDownloadFailed is called and the failure becomes an UpdateError with code 2010. The
        // callback is looked up on every file, so a later setCallback affects this step but not
        // the pool settings.
        installer.setUpdateCallback(new PluginInstaller.UpdateCallback() {
            @Override
            public final void onFileReady(PluginTask task, File outputPath) throws PluginError.UpdateError {
                if (getCallback() != null) {
                    try {
                        getCallback().onDownloaded(task.getDownloadUrl(), outputPath);
                    } catch (Throwable th) {
                        getCallback().onDownloadFailed(task.getDownloadUrl(), th);
                        throw new PluginError.UpdateError(th.getMessage(), 2010);
                    }
                }
            }
        });
        mTaskManager = new PluginManagerImpl(loader, installer, storage, config, new com.kwad.library.solder.lib.ext.PluginDispatcher());
        mHasInit = true;
    }

    /**
     * Only creates the holder; the engine itself is built by the first call that runs init.
     */
    public static SolderManager getInstance() {
        if (sInstance == null) {
            synchronized (SolderManager.class) {
                if (sInstance == null) {
                    sInstance = new SolderManager();
                }
            }
        }
        return sInstance;
    }

    public static Map getThreadNames() {
        return sThreadNames;
    }

    @Nullable
    public static SolderConfig getCallback() {
        return sCallback;
    }

    /**
     * 在插件线程池中按名字清理插件文件，必要时先初始化。
     *
     * @param context    调用环境，可以传入Application
     * @param pluginName 插件名字
     */
    public final void preparePlugin(Context context, final String pluginName) {
        // With a null context before init, init is skipped and getConfig below throws
        // RuntimeException rather than returning null, so the null check only covers a config
        // without an executor.
        if (!mHasInit && context != null) {
            init(context);
        }

        if (getConfig() == null || getConfig().getExecutor() == null) {
            return;
        }

        // Deletion runs on the plugin pool, so this returns before any file is removed; a failure
        // is caught and not rethrown.
        getConfig().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getEngine(SolderManager.this).getDownloader().deleteFileByName(pluginName);
                } catch (Throwable t) {
                    LogManager.getStackTraceString(t);
                }

            }
        });
    }

    /**
     * 获取已加载的插件，必要时先初始化。
     *
     * @param pluginName 插件名字
     * @param context    调用环境，可以传入Application
     */
    @Nullable
    public final Plugin2 getPlugin(Context context, String pluginName) {
        // Unlike getConfig, this returns null rather than throwing when there is no context and no
        // engine yet.
        if (!mHasInit && context != null) {
            init(context);
        }
        if (mTaskManager != null) {
            return mTaskManager.getLoader().getLoadedPlugin(pluginName);
        }
        return null;
    }

    /**
     * Throws until init has run; the Plugin2 constructor depends on this ordering.
     */
    public final PluginConfig getConfig() {
        if (!mHasInit) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 43));
        } else {
            return mTaskManager.getConfig();
        }
    }

    public static void setCallback(SolderConfig callback) {
        sCallback = callback;
    }

    /**
     * 触发插件的加载或者下载检查
     */
    public final <P extends Plugin2, R extends PluginTask<P>> void loadPlugin(Context context, @NonNull final R task, PluginListener2<P, R> listener) {
        // Called unconditionally; init returns at once when the engine already exists.
        init(context);
        // setMaxRetryCount ignores a configured count of 0 or less and leaves the task's own
        // limit.
        task.setMaxRetryCount(mTaskManager.getConfig().getRetryCount());
        //设置监听回调
        task.setListener(new PluginCallback<P, R>(listener, new PluginListener2.SimpleListener<P, R>()) {
            // Cancels the task, then schedules on the UI thread a retry that resubmits with the
            // same flag 16 while retry() allows it. Example with a max retry count of 1: the first
            // failure moves retryCount to 1, and 1 <= 1 resubmits; the second moves it to 2 and
            // stops.
            @Override
            public final void onFail(PluginTask task, PluginError error) {
                super.onFail(task, error);
                SolderLog.e(ByteStringDecoder.decode(new byte[]{}, 208),
                        ByteStringDecoder.decode(new byte[]{}, 36) + error.getCode() + StringDecoder.decode(new byte[]{}, 83) + error.getMessage());
                getEngine(SolderManager.this).cancelTask(task);
                // Reads the error stored on the task, not the error argument; only an UpdateError
                // gets the 1000 ms delay, anything else retries with no delay.
                boolean reSubmit = task.getError() instanceof PluginError.UpdateError;
                HandlerUtils.runOnUiThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (task.retry()) {
                            //重新提交任务
                            getEngine(SolderManager.this).submitTask(task, 16);
                        }
                    }
                }, reSubmit ? 1000 : 0);

            }
        });
        //提交任务
        mTaskManager.submitTask(task, 16);
    }

    /**
     * Host hooks: download outcomes are reported per file, while pool size, preload and retry
     * limit are read once during init.
     */
    public interface SolderConfig {
        void onDownloaded(String url, File filePath);

        void onDownloadFailed(String url, Throwable error);

        int getCorePoolSize();

        boolean isPreloadEnabled();

        int getMaxRetryCount();
    }
}

/*
 * Keeps one process-wide template in step with the template held by the cache database manager.
 * The constructor schedules a delayed task that loads the saved template from disk through
 * TemplateHolder, opens the ready gate, checks the loaded template, then refreshes. Until that
 * task runs, refresh does nothing. refresh compares the database template with the current one,
 * downloads or diffs its resources, saves the manifest and removes stale files. The loading flag
 * stops two runs from overlapping and counts callers that arrive while a run is in progress.
 */
package com.bytedance.sdk.component.adexpress.cache;

import stringprotect.runtime.codec.core.impl.ByteStringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.adexpress.util.TaskUtils;
import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.stringguard.runtime.text.StringDecoder;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class TemplateCache extends ResourceCache {

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile TemplateCache instance;
    /**
     * Starts true, so refresh returns at once until the load task has read the saved template and
     * set this to false.
     */
    private AtomicBoolean ready = new AtomicBoolean(true);
    /**
     * True while refresh is running, so a second caller returns early instead of running alongside
     * it.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private static File cacheDir;
    /**
     * Set only by syncCache, and only when the current template is valid; otherwise the previous
     * value is kept.
     */
    private boolean cached = false;
    private AtomicBoolean updating = new AtomicBoolean(false);
    /**
     * Counts refresh(true) calls turned away by a run in progress; checkStale drains it.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Time in ms of the last completed or no-change refresh, read by checkStale.
     */
    private AtomicLong lastUpdate = new AtomicLong();

    private TemplateCache() {

        this.scheduleLoad();

    }

    /**
     * The steps in the task run in a set order. The saved template must be loaded before the gate
     * opens. syncCache runs before reset so that a loaded template whose checks fail is cleared
     * before the database template is compared.
     */
    private void scheduleLoad() {
        TaskUtils.postDelayed(new NamedRunnable(StringDecoder.decode(new byte[]{}, 78)) {
            @Override
            public void run() {
                TemplateHolder.load();
                TemplateCache.getReady(TemplateCache.this).set(false);
                syncCache();
                reset();

                if (CacheDbHolder.getInstance().getManager() != null && ProcessUtils.isMainProcess(CacheDbHolder.getInstance().getManager().getContext())) {
                    CacheDbHolder.getInstance().getManager().getHandler().post(new Runnable() {
                        @Override
                        public void run() {

                            if (CacheDbHolder.getInstance().getManager() != null) {
                                CacheDbHolder.getInstance();
                            }
                        }
                    });
                }

            }
        }, 10);

    }

    /**
     * The second null test inside the lock stops two threads that both saw null from each building
     * an instance, which would schedule the load task twice.
     */
    public static TemplateCache getInstance() {
        if (instance == null) {
            synchronized (TemplateCache.class) {
                if (instance == null) {
                    instance = new TemplateCache();
                }
            }
        }
        return instance;
    }


    /**
     * Creates the nested cache folder on first use and remembers it. On failure it logs and
     * returns null, and because cacheDir stays null the next call tries again.
     */
    public static File ensureCacheDir() {
        if (cacheDir == null) {
            try {
                File root = FileUtils.getCacheRoot();
                File parentDir = new File(root, StringDecoder.decode(new byte[]{}, 100));
                File dir = new File(parentDir, ByteStringDecoder.decode(new byte[]{}, 15));
                dir.mkdirs();
                cacheDir = dir;
            } catch (Throwable e) {
                LogUtils.error(ByteStringDecoder.decode(new byte[]{}, 175), ByteStringDecoder.decode(new byte[]{}, 177), e);
            }
        }
        return cacheDir;
    }


    /**
     * getAndSet(0) empties the counter on every call. A new refresh runs only if at least one
     * caller was turned away and more than 600,000 ms (10 × 60 × 1000) have passed since
     * lastUpdate.
     */
    private void checkStale() {
        if (pendingCount.getAndSet(0) > 0
                && System.currentTimeMillis() - lastUpdate.get() > 10 * 60 * 1000) {
            reset();
        }
    }

    /**
     * Static access to the gate, used by the anonymous load task.
     */
    public static AtomicBoolean getReady(TemplateCache cache) {
        return cache.ready;
    }

    public TemplateData getTemplate() {
        return TemplateHolder.getCurrent();
    }

    /**
     * Only a non-null, valid current template is judged. If it fails hasChanges, the holder
     * deletes its files and drops it, and cached becomes false.
     */
    public void syncCache() {
        TemplateData current = TemplateHolder.getCurrent();
        if (current != null && current.isValid()) {
            boolean valid = hasChanges(current);
            if (!valid) {
                TemplateHolder.clear();
            }
            cached = valid;
        }
    }

    public boolean isCached() {
        return cached;
    }

    public void reset() {
        refresh(false);
    }

    /**
     * Returns true as soon as one of the three checks passes: children first, then attributes,
     * then resources. Later checks are skipped, and a null template gives false.
     */
    public boolean hasChanges(TemplateData template) {
        if (template == null) return false;
        return areAllResourcesValid(template.getChildren()) || areFilesValid(template.getAttributes()) || areResourcesValid(template.getResources());
    }

    @Override
    public File getCacheDir() {
        return ensureCacheDir();
    }

    /**
     * countPending decides whether a turned-away call is remembered for checkStale; reset passes
     * false.
     */
    public void refresh(boolean countPending) {

        if (this.ready.get()) return;

        try {
            if (loading.get()) {
                if (countPending) {
                    this.pendingCount.getAndIncrement();
                }
                return;
            }
            loading.set(true);

            TemplateData template = CacheDbHolder.getInstance().getManager().getTemplate();
            TemplateData lastTemplate = TemplateHolder.getCurrent();

            // A template missing its name, version or url is treated as absent. The loading guard
            // is released before returning.
            if (template == null || !template.isValid()) {
                // 模板无效或不存在
                loading.set(false);
                setCacheSize(109);
                return;
            }

            // 检查是否有变化
            if (!TemplateHolder.isChanged(template)) {
                // lastUpdate is stamped even when nothing changed, so checkStale measures age from
                // this check.
                loading.set(false);
                this.lastUpdate.set(System.currentTimeMillis());
                return; // 无变化，直接返回
            }

            if (CacheDbHolder.getInstance().getManager() != null) {
                // Clears the WebView pool on the manager's handler thread, not inline.
                CacheDbHolder.getInstance().getManager().getHandler().post(new Runnable() {
                    @Override
                    public void run() {

                        WebViewPool.getInstance().clearAll();

                    }
                });
            }

            TemplateHolder.setCurrent(template);

            boolean downloaded;
            // A download is tried only when the attributes carry a non-empty label; otherwise it
            // counts as not downloaded.
            if (template.getAttributes() != null && !TextUtils.isEmpty(template.getAttributes().getLabel())) {
                downloaded = downloadAndExtract(template.getAttributes().getLabel());
            } else {
                downloaded = false;
            }

            List<TemplateData.Resource> changedResources = null;
            boolean success;
            // With children, success depends on getUpdatedResources returning a list. Without
            // children, it depends on the download.
            if (template.getChildren().size() != 0) {
                changedResources = getUpdatedResources(template, lastTemplate);
                success = changedResources != null;
            } else {
                success = downloaded;
            }

            // When nothing was downloaded, the diff decides the outcome. If the children step gave
            // 2 entries and the diff gives 1, the merged list has 3 and success is true. If the
            // diff is null, changedResources becomes null and success is false.
            if (!downloaded) {
                List<TemplateData.Resource> diff = diffResources(template, lastTemplate);
                if (changedResources != null && diff != null) {
                    changedResources.addAll(diff);
                } else {
                    changedResources = diff;
                }

                success = diff != null;
                if (diff == null) {
                    loading.set(false);
                }
            }

            // The manifest is saved and stale files are removed only when the steps succeeded and
            // the template passes hasChanges.
            if (success && hasChanges(template)) {
                TemplateHolder.setCurrent(template);
                TemplateHolder.save();
                removeStaleFiles(changedResources);
            }

            syncCache();
            loading.set(false);

            this.lastUpdate.set(System.currentTimeMillis());

            this.checkStale();
        } catch (Throwable e) {
            return;
        }


    }
}

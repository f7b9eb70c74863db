/*
 * Keeps a stack of ad templates whose APK downloads are on disk, and saves the whole stack by Java
 * serialization to one file in the StorageUtils directory. loadTemplates runs once, on a
 * TaskExecutor thread. It reads the file, drops templates whose download is missing or too old,
 * writes the filtered stack back and then notifies a CacheCallback. addTemplateAsync and
 * removeTemplateAsync change the in-memory stack off the caller's thread and rewrite the file.
 * getValidTemplate scans a copy from newest to oldest for a fresh download whose app is not yet
 * installed. The synchronized methods share the instance lock over templateStack and cacheFile.
 */
package com.kwad.sdk.install;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;

import com.OOOo.o.O.ooO;
import com.kwad.components.core.report.CrashReporter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.download.DownloadPathHelper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.install.stats.CacheStats;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.StorageUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public class AdTemplateCache {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile AdTemplateCache instance;

    /**
     * Set once by ensureCacheFile and then reused by later writes.
     */
    private File cacheFile;
    /**
     * The top of the stack is the most recently added template; the stack is serialized as a
     * single object, so every change rewrites the whole file.
     */
    private Stack<AdTemplate> templateStack = new Stack<>();
    /**
     * Set before the load task runs, so loadTemplates starts at most one load per instance, even
     * when that load fails or ends early.
     */
    private boolean mHasInit;

    private AdTemplateCache() {
    }

    public static AdTemplateCache getInstance() {
        if (instance == null) {
            synchronized (AdTemplateCache.class) {
                if (instance == null) {
                    instance = new AdTemplateCache();
                }
            }
        }
        return instance;
    }

    /**
     * Creates only one directory level, via mkdir, and an empty file on the first call; a failed
     * createNewFile is only printed, and the File is still cached and returned.
     */
    private synchronized File ensureCacheFile() {
        if (cacheFile != null) {
            return cacheFile;
        }
        String installDirectory = StorageUtils.getDirPath(ServiceProvider.getContext());
        File dir = new File(installDirectory);
        if (!dir.exists()) {
            dir.mkdir();
        }
        cacheFile = new File(installDirectory + File.separator + ooO.iLiLLi1I(new byte[]{}, 215));
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cacheFile;
    }

    /**
     * Works on a clone, so popping leaves the stored stack intact. Returns the first template,
     * newest first, whose download exists, is younger than 604,800,000 ms (7 × 86,400,000) and
     * whose package is not installed; returns null when none qualifies.
     */
    public final synchronized AdTemplate getValidTemplate() {
        Stack<AdTemplate> templateStack = (Stack<AdTemplate>) this.templateStack.clone();
        while (!templateStack.isEmpty()) {
            AdTemplate template = templateStack.pop();
            if (template == null) {
                continue;
            }
            String packageName = AdTemplateHelper.getAdInfo(template).adBaseInfo.appPackageName;
            Context context = ServiceProvider.getContext();
            File file = getTemplateFile(template);
            // downloaded file is younger than seven days and the app is not installed yet
            if (file != null && file.exists() && file.lastModified() + 604800000L > System.currentTimeMillis() && !AppUtils.isAppInstalled(context, packageName)) {
                return template;
            }
        }
        return null;
    }

    /**
     * Returns null when FileUtils reports the download path missing, so callers treat null and an
     * absent file alike.
     */
    private static File getTemplateFile(AdTemplate adTemplate) {
        String adPath = DownloadPathHelper.getDownloadFilePath(AdTemplateHelper.getAdInfo(adTemplate));
        File file = new File(adPath);
        if (FileUtils.isFileExist(file)) {
            return file;
        }
        return null;
    }

    /**
     * A null template is ignored; the push and the file rewrite run on a TaskExecutor thread under
     * the instance lock.
     */
    public final void addTemplateAsync(final AdTemplate template) {
        if (template == null) {
            return;
        }
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                addTemplate(template);
            }
        });
    }

    /**
     * Works like addTemplateAsync: null is ignored, and removal by ad id runs off the caller's
     * thread.
     */
    public final void removeTemplateAsync(final AdTemplate template) {
        if (template == null) {
            return;
        }
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                removeTemplate(template);
            }
        });
    }

    /**
     * Only the first call schedules work, and later calls return without touching the listener.
     * The scheduled task does not take the instance lock.
     */
    public final synchronized void loadTemplates(CacheCallback listener) {
        if (mHasInit) {
            return;
        }
        mHasInit = true;
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                try {
                    // When the install tips switch is off or CacheStats counts more than zero, the
                    // task ends without reading the file or calling the listener.
                    if (SdkConfig.getInstallTipsSwitch() == 0) {
                        return;
                    }
                    if (CacheStats.getCount() > 0) {
                        return;
                    }
                    Map<String, Boolean> remove = new HashMap<>();
                    ObjectInputStream objectInputStream = null;
                    File file = ensureCacheFile();
                    try {
                        if (!file.exists()) {
                            Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 46), ooO.iLiLLi1I(new byte[]{}, 81));
                        }
                        // Clearing first means a failed read leaves the in-memory stack empty
                        // rather than stale.
                        templateStack.clear();
                        objectInputStream = new ObjectInputStream(new FileInputStream(file));
                        templateStack = (Stack<AdTemplate>) objectInputStream.readObject();
                        // Popping moves the surviving templates into newStack in reverse, and
                        // popping newStack restores the order. For a stored stack A,B,C with C on
                        // top, newStack becomes C,B,A with A on top, and the refilled stack is
                        // A,B,C again.
                        if (!templateStack.isEmpty()) {
                            Stack<AdTemplate> newStack = new Stack<>();
                            while (!templateStack.isEmpty()) {
                                AdTemplate template = templateStack.pop();
                                if (template != null) {
                                    String aid = String.valueOf(AdTemplateHelper.getAdId(template));
                                    File templateFile = getTemplateFile(template);
                                    // drop templates whose download is missing or older than seven days
                                    if (templateFile == null || !templateFile.exists() || templateFile.lastModified() + 604800000L <= System.currentTimeMillis()) {
                                        // An age of exactly 604,800,000 ms counts as expired here,
                                        // which matches the strict greater-than test in
                                        // getValidTemplate.
                                        remove.put(aid, true);
                                    } else {
                                        newStack.push(template);
                                    }
                                }
                            }
                            while (!newStack.isEmpty()) {
                                AdTemplate template = newStack.pop();
                                templateStack.push(template);
                            }
                        }
                    } catch (Exception e) {
                        // With a listener, a read failure calls onError and skips the rewrite.
                        // Without one, execution falls through and the current stack, possibly
                        // cleared, is written back.
                        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 249), ooO.iLiLLi1I(new byte[]{}, 142) + e);
                        if (listener != null) {
                            listener.onError();
                            return;
                        }
                    } finally {
                        IoUtils.closeQuietly(objectInputStream);
                    }
                    // Rewriting with the filtered stack keeps expired entries from coming back on
                    // the next load.
                    ObjectOutputStream objectOutputStream = null;
                    try {
                        objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                        objectOutputStream.writeObject(templateStack);
                    } catch (Exception e) {
                        Logger2.printStackTrace(e);
                        if (listener != null) {
                            listener.onError();
                            return;
                        }
                    } finally {
                        IoUtils.closeQuietly(objectOutputStream);
                    }
                    // With a listener, onFinished is reached only when neither the read nor the
                    // write failed.
                    if (listener != null) {
                        listener.onFinished();
                    }
                } catch (Throwable t) {
                    // Anything else thrown inside the task is reported here instead of reaching
                    // the executor thread.
                    CrashReporter.reportSdkCaughtException(t);
                }
            }
        });
    }

    /**
     * Removes every entry whose ad id equals the given template's, so a template added twice goes
     * away in one call; when nothing matched, the file is not rewritten.
     */
    private synchronized void removeTemplate(AdTemplate template) {
        boolean findTemplate = false;
        Iterator<AdTemplate> iterator = templateStack.iterator();
        while (iterator.hasNext()) {
            AdTemplate stackTemplate = iterator.next();
            if (AdTemplateHelper.getAdId(stackTemplate) == AdTemplateHelper.getAdId(template)) {
                iterator.remove();
                findTemplate = true;
            }
        }
        if (!findTemplate) {
            return;
        }
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(cacheFile));
            objectOutputStream.writeObject(templateStack);
        } catch (Exception e) {
            Logger2.d(ooO.iLiLLi1I(new byte[]{}, 8), ooO.iLiLLi1I(new byte[]{}, 87) + e);
        } finally {
            IoUtils.closeQuietly(objectOutputStream);
        }
    }

    /**
     * There is no duplicate check, so adding the same ad twice stores two entries. The new
     * template goes on top, so getValidTemplate tries it first, and the whole stack is rewritten
     * to the file.
     */
    private synchronized void addTemplate(AdTemplate template) {
        templateStack.add(template);
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(new FileOutputStream(ensureCacheFile()));
            objectOutputStream.writeObject(templateStack);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        } finally {
            IoUtils.closeQuietly(objectOutputStream);
        }
    }

    /**
     * onFinished follows a successful load and rewrite; onError follows a failed read or write.
     */
    public interface CacheCallback {

        void onFinished();

        void onError();
    }
}

/*
 * Trims a cache folder in the background by deleting files chosen by a subclass. scheduleTrim
 * wraps a CleanTask in a FutureTaskWrapper and hands it to AdLogConfig.execute. The task's call
 * reaches trimDirectory through the static trimFile. trimDirectory touches the given entry, lists
 * the entries of its parent folder and passes that list to the subclass's clean. Subclasses set
 * the limits through isWithinLimit and isWithinFileLimit and the deletion order through clean,
 * while totalSize adds up the listed files' lengths for them.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import app.strings.app.decoder.decoder.StringDecoder;

import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.FutureTaskWrapper;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CacheFileUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 文件缓存清除抽象类
 */
public abstract class AbstractFileCleaner {

    /**
     * Any failure while touching is swallowed, so listing and cleaning still run. The list comes
     * from the argument's parent, so the argument is treated as one entry inside the folder being
     * trimmed.
     */
    private void trimDirectory(File directory) throws IOException {

        try {
            CacheFileUtils.touch(directory);
        } catch (Throwable e) {
            //ignore
        }

        List<File> filesExceptX = CacheFileUtils.listFiles(directory.getParentFile());
        LogUtils.info(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 186), (StringDecoder.decode(new byte[]{ }, 158) + filesExceptX.size()));

        clean(filesExceptX);
    }

    /**
     * Static entry point that CleanTask uses to reach the private trimDirectory of its enclosing
     * cleaner.
     */
    public static void trimFile(AbstractFileCleaner abstractFileCleaner, File file) throws IOException {
        abstractFileCleaner.trimDirectory(file);
    }

    /**
     * Returns as soon as the work is handed to the executor, so trimming happens later and off the
     * caller's thread. The NamedRunnable takes its priority from the wrapper.
     */
    public void scheduleTrim(File directory) throws IOException {
        FutureTaskWrapper<Void> task = new FutureTaskWrapper<>(new CleanTask(directory), 1, 2);
        AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[]{ }, 64), task.getPriority()) {
            @Override
            public void run() {
                task.run();
            }
        });
    }

    /**
     * Inner, not static, so each task is bound to the cleaner that created it. Only code inside
     * AbstractFileCleaner can reach the private constructor.
     */
    public class CleanTask implements Callable<Void> {
        private final File directory;

        private CleanTask(File directory) {
            this.directory = directory;
        }

        @Override
        public Void call() throws Exception {
            trimFile(AbstractFileCleaner.this, directory);
            return null;
        }
    }

    /**
     * 刷新总缓存大小，是否符合要求
     */
    public abstract boolean isWithinLimit(long totalSize, int fileCount);


    /**
     * 刷新文件大小，单个缓存文件需要控制最小缓存
     */
    public abstract boolean isWithinFileLimit(File file, long totalSize, int fileCount);

    /**
     * 文件清理顺序
     */
    public abstract void clean(List<File> filesExceptX);

    /**
     * 获取最新文件夹大小
     */
    public long totalSize(List<File> filesExceptX) {
        // An empty list gives 0. File.length() also counts a missing file as 0.
        long size = 0;
        for (File file : filesExceptX) {
            size += file.length();
        }
        return size;
    }
}

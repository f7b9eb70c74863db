/*
 * Limits a cache by file count. Cleaning starts only when the count is above maxCount, then
 * deletes until the count is at or below minCount. clean runs deleteFiles, which goes in list
 * order, unless sortOnNext is set. In that case it runs deleteOldestFirst, which goes by
 * modification time, once, and then clears the flag. Sizes are tracked alongside counts, but the
 * limit checks here look only at counts.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import app.strings.app.decoder.decoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 根据文件个数做有限缓存
 */
public class FileCountCleaner extends AbstractFileCleaner {

    /**
     * 缓存最大个数
     */
    private int maxCount = 15;

    /**
     * Lower mark that deletion aims for. The constructor does not compare it with maxCount. If it
     * is not below maxCount, a single deletion already ends the pass.
     */
    private int minCount = 3;

    /**
     * volatile, so a value written on another thread is seen when clean runs on the worker.
     */
    private volatile boolean sortOnNext;

    /**
     * Only maxCount is checked, so zero or a negative value throws. The field defaults are always
     * replaced here.
     */
    public FileCountCleaner(int maxCount, int minCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException(app.strings.app.decoder.decoder.StringDecoder.decode(new byte[]{ }, 70));
        }
        this.maxCount = maxCount;
        this.minCount = minCount;
    }

    /**
     * With maxCount 15 and minCount 3, a list of 16 files passes the check at 16 > 15. Deletion
     * then stops once 13 deletions have succeeded and the count reaches 3.
     */
    private void deleteFiles(List<File> filesExceptX) {
        long size = totalSize(filesExceptX);
        int count = filesExceptX.size();
        if (isWithinLimit(size, count)) {
            return;
        }
        for (File file : filesExceptX) {
            long fileSize = file.length();
            if (file.delete()) {
                count--;
                size -= fileSize;
                LogUtils.debug(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 76), (StringDecoder.decode(new byte[]{ }, 82) + file + StringDecoder.decode(new byte[]{ }, 18)));
            } else {
                LogUtils.debug(StringDecoder.decode(new byte[]{ }, 198), (StringDecoder.decode(new byte[]{ }, 91) + file + StringDecoder.decode(new byte[]{ }, 77)));
            }

            // The limit is checked after every file, including ones whose delete failed. A failed
            // delete leaves count and size unchanged, so deletion moves on to the next file.
            if (isWithinFileLimit(file, size, count)) {
                return;
            }
        }
    }


    /**
     * 按照修改时间删除
     */
    private void deleteOldestFirst(List<File> filesExceptX) {
        // Everything is wrapped in a catch of Throwable, so any failure simply ends this pass
        // without deleting more.
        try {
            if (filesExceptX == null || filesExceptX.size() == 0) {
                return;
            }

            long size = totalSize(filesExceptX);
            int count = filesExceptX.size();
            boolean result = isWithinLimit(size, count);
            if (result) {
                LogUtils.debug(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 37), (com.util.text.codec.TextDecoder.decode(new byte[]{ }, 123) + String.valueOf(result)));
                return;
            }

            // The TreeMap orders files by ascending lastModified, so the oldest are deleted first.
            // Files sharing a timestamp overwrite each other, so only the last one listed with
            // that time can be deleted in this pass.
            TreeMap<Long, File> treeMap = new TreeMap<>();

            for (File file : filesExceptX) {
                treeMap.put(file.lastModified(), file);
            }

            Set<Map.Entry<Long, File>> entries = treeMap.entrySet();
            for (Map.Entry<Long, File> en : entries) {

                if (en == null) {
                    continue;
                }

                if (result) {
                    break;
                }


                long key = en.getKey();

                LogUtils.info(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 170), (StringDecoder.decode(new byte[]{ }, 235) + key));

                File file = en.getValue();

                long fileSize = file.length();
                if (file.delete()) {
                    count--;
                    size -= fileSize;
                    LogUtils.debug(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 18), (StringDecoder.decode(new byte[]{ }, 68) + count));
                } else {
                    LogUtils.info(StringDecoder.decode(new byte[]{ }, 138), (com.util.text.codec.TextDecoder.decode(new byte[]{ }, 65) + file + StringDecoder.decode(new byte[]{ }, 200)));
                }


                // result is recomputed after each attempt and decides whether the loop stops.
                result = isWithinFileLimit(file, size, count);

                if (result) {
                    LogUtils.debug(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 85), (com.util.text.codec.TextDecoder.decode(new byte[]{ }, 72) + count + com.util.text.codec.TextDecoder.decode(new byte[]{ }, 18) + maxCount + StringDecoder.decode(new byte[]{ }, 222) + minCount));
                    break;
                }
            }


        } catch (Throwable e) {
            //ignore
        }
    }


    /**
     * Example: with maxCount 15, a count of 15 passes and 16 triggers cleaning.
     */
    @Override
    public boolean isWithinLimit(long totalSize, int fileCount) {
        return fileCount <= maxCount;
    }

    /**
     * Example: with minCount 3, deletion ends once the count reaches 3.
     */
    @Override
    public boolean isWithinFileLimit(File file, long totalSize, int fileCount) {
        return fileCount <= minCount;
    }

    /**
     * 清理文件，sortOnNext 为 true 时按照修改时间排序删除
     */
    @Override
    public void clean(List<File> filesExceptX) {


        // The flag applies to one run only and is cleared after a sorted pass, so later runs go
        // back to list order.
        if (sortOnNext) {
            deleteOldestFirst(filesExceptX);
            sortOnNext = false;
        } else {

            deleteFiles(filesExceptX);
        }
    }
}

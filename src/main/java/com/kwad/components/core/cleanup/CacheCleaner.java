/*
 * Removes stale cache files from a directory under the app's data directory, in the background.
 * scheduleCleanup records the current time and, 10 seconds later on TaskExecutor, runs
 * deleteOldFiles with that time, logging any throwable instead of letting it escape. One shared
 * instance is held by InstanceHolder and reached through getInstance.
 */
package com.kwad.components.core.cleanup;

import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;

import com.strdecode.core.impl.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.TimeUnit;

public final class CacheCleaner {
    private static File getCacheDir(Context context) {
        return new File(context.getApplicationInfo().dataDir, StringDecoder.decode(new byte[]{}, 71));
    }

    public static CacheCleaner getInstance() {
        return InstanceHolder.getInstance();
    }

    public final void scheduleCleanup(final Context context) {
        // Captured at scheduling time, so files written during the 10-second delay are newer than
        // this cutoff and survive.
        final long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.schedule(new Runnable() {
            @Override
            public final void run() {
                try {
                    CacheCleaner.this.deleteOldFiles(context, currentTimeMillis);
                } catch (Throwable th) {
                    Logger2.printStackTraceOnly(th);
                }
            }
        }, 10, TimeUnit.SECONDS);
    }

    public static final class InstanceHolder {
        private static final CacheCleaner INSTANCE = new CacheCleaner();

        public static CacheCleaner getInstance() {
            return INSTANCE;
        }
    }

    private CacheCleaner() {
    }

    // Deletes matching files older than both the newest of them and the given time.
    private void deleteOldFiles(Context context, long j) {
        // listFiles returns null when the directory is missing or cannot be read, and the check
        // below treats that like an empty match.
        File[] listFiles = getCacheDir(context).listFiles(new FileFilter() {
            @Override
            public final boolean accept(File file) {
                String name = file.getName();
                return name.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 178)) && name.endsWith(StringDecoder.decode(new byte[]{}, 238));
            }
        });
        if (listFiles != null && listFiles.length > 0) {
            long j2 = 0;
            for (File file : listFiles) {
                j2 = Math.max(j2, file.lastModified());
            }
            // The newest file's time is at least min, so that file is never deleted; with files at
            // 100, 200 and 300 and j at 250, min is 250 and the files at 100 and 200 are removed.
            long min = Math.min(j, j2);
            for (File file2 : listFiles) {
                // exists() skips files removed since the listing was taken; files exactly at the
                // cutoff are kept.
                if (file2.exists() && file2.lastModified() < min) {
                    file2.delete();
                }
            }
        }
    }
}

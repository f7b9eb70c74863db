package app.core.feature.download.system.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import app.core.feature.storage.records.DownloadRecords;
import app.platform.work.task.runtime.scheduling.handle.TaskHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadWatchTest {

    @Test
    public void receiverRecordsCompletedDownload() {
        Application app = RuntimeEnvironment.getApplication();
        TaskHandle watch = AdSceneSet.INSTANCE.watchCompletions();
        String url = "http://localhost/files/cal.apk";
        DownloadRecords.Entry started = AdSceneSet.INSTANCE.download(url).blockingGet();
        assertEquals(DownloadManager.STATUS_PENDING, started.getStatus());
        assertEquals("", AdSceneSet.INSTANCE.localUriOf(url));

        DownloadManager manager = app.getSystemService(DownloadManager.class);
        shadowOf(shadowOf(manager).getRequest(started.getId())).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, started.getId()));
        ShadowLooper.idleMainLooper();

        DownloadRecords.Entry done = DownloadRecords.INSTANCE.get(started.getId());
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, done.getStatus());
        assertEquals(url, done.getUrl());

        watch.cancel();
        assertEquals(0, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof LoadConfig).count());
    }
}

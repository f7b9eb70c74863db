package app.sense.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.core.feature.download.system.controller.LoadConfig;
import app.core.feature.storage.records.DownloadRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebPageDownloadTest {

    @Test
    public void aPageDownloadIsWatchedUntilItFinishesAndTheWatchEndsWithThePage() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        SenseWebFragment fragment = new SenseWebFragment();
        Bundle args = new Bundle();
        args.putString("url", "http://localhost:8089/files.html");
        fragment.setArguments(args);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(1, watchers(app));

        String file = "http://localhost:8089/files/almanac.pdf";
        WebView webView = fragment.binding.webView;
        shadowOf(webView).getDownloadListener().onDownloadStart(file, "", "", "application/pdf", 10L);
        ShadowLooper.idleMainLooper();
        DownloadRecords.Entry started = DownloadRecords.INSTANCE.findByUrl(file);
        assertEquals(DownloadManager.STATUS_PENDING, started.getStatus());

        DownloadManager manager = app.getSystemService(DownloadManager.class);
        shadowOf(shadowOf(manager).getRequest(started.getId())).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, started.getId()));
        ShadowLooper.idleMainLooper();
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, DownloadRecords.INSTANCE.get(started.getId()).getStatus());

        controller.pause().stop().destroy();
        assertEquals(0, watchers(app));
    }

    private static long watchers(Application app) {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof LoadConfig).count();
    }
}

package com.app.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.model3.WallpaperEntry;

import com.ljs.sbldtq.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import server.wallpaper.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = WallpaperServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsWallpaperAndSavesItToPictures() throws Exception {
        String base = WallpaperServer.baseUrl(server);
        WallpaperEntry entry = new WallpaperEntry(3L, "风景 3", base + "image/3.png?w=90&h=160", base + "image/3.png?w=9&h=16");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra(GalleryActivity.KEY_WALLPAPER, entry);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertEquals("风景 3", ((TextView) activity.iIl11ii1lII1(R.id.title_text)).getText().toString());
        ImageView shown = (ImageView) activity.iIl11ii1lII1(R.id.icon_image);
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(shown.getDrawable());

        activity.iIl11ii1lII1(R.id.save_button).performClick();
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] saved = new File[0];
        for (int i = 0; i < 100 && saved.length == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            File[] found = folder.listFiles();
            saved = found == null ? saved : found;
        }
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(image);
        assertEquals(90, image.getWidth());
        assertEquals(160, image.getHeight());
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(activity.getString(R.string.wallpaper_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(saved[0].getName().endsWith(".png"));
    }
}

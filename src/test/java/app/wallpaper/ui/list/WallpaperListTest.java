package app.wallpaper.ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model3.WallpaperEntry;
import app.wallpaper.ui.main.FragmentFactory;

import com.app.gallery.ui.GalleryActivity;
import com.ljs.wallpaper.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import server.wallpaper.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = WallpaperServer.start(0);
        System.setProperty("app.wallpaper.baseUrl", WallpaperServer.baseUrl(server));
    }

    @After
    public void stopServer() {
        System.clearProperty("app.wallpaper.baseUrl");
        server.stop(0);
    }

    @Test
    public void wallpaperPageListsTheServersWallpapersAndOpensOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperListFragment page = (WallpaperListFragment) FragmentFactory.instance.iLiLLi1I();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 100 && page.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(12, page.getAdapter().getItemCount());

        RecyclerView grid = (RecyclerView) page.requireView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View first = grid.getChildAt(0);
        assertEquals("精选 1", ((TextView) first.findViewById(R.id.title_text)).getText().toString());

        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());
        WallpaperEntry entry = (WallpaperEntry) opened.getSerializableExtra(GalleryActivity.KEY_WALLPAPER);
        assertEquals(1L, entry.getId());
    }
}

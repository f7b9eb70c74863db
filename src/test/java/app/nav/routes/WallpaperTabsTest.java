package app.nav.routes;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.ItemRepository;
import app.wallpaper.ui.list.WallpaperListFragment;

import com.google.android.material.tabs.TabLayout;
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
import java.util.function.BooleanSupplier;

import server.wallpaper.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTabsTest {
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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The title of the first wallpaper on tab's page (the pages belong to the activity's fragments). */
    private static String firstTitle(FragmentActivity activity, int tab) throws InterruptedException {
        WallpaperListFragment[] page = new WallpaperListFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof WallpaperListFragment && f.requireArguments().getInt("tab") == tab) {
                    page[0] = (WallpaperListFragment) f;
                }
            }
            return page[0] != null && page[0].getAdapter().getItemCount() > 0;
        });
        RecyclerView grid = (RecyclerView) page[0].requireView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return ((TextView) grid.getChildAt(0).findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void wallpaperScreenShowsTheServersTabsAndTheirLists() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WallpaperFragment()).commitNow();
        TabLayout tabs = activity.findViewById(com.ljs.sbldtq.R.id.tab_layout);
        await(() -> tabs.getTabCount() == 4);
        assertEquals(4, tabs.getTabCount());
        assertEquals("精选 1", firstTitle(activity, 0));

        ItemRepository.lookupKey().setValue(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("风景 1", firstTitle(activity, 1));
    }
}

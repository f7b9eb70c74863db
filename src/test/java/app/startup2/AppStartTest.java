package app.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.ads.bridge.LauncherActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.widget.splash.SplashFragment;
import com.obrelin.host.ViewHostActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapt.hook.AdaptPlugin;
import app.base2.AppGlobals;
import app.info.bridge.init.AppInitializer;
import app.plugin.impl.NativePlugin;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** A screen for a tab's route. */
    public static class TabPage extends Fragment {
    }

    @Test
    public void hooksRunByPriorityAndTheFirstPreparesTheApp() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<Class<?>> order = new ArrayList<>();
        for (AppInitializer hook : app.getHooks()) {
            order.add(hook.getClass());
        }
        assertEquals(List.of(app.startup2.AppInitializer.class, NativePlugin.class, AdaptPlugin.class), order);
        // what the highest hook sets up is there once the app is created
        assertSame(app, AppGlobals.appContext());
        MMKV.defaultMMKV().encode("started", 1L);
        assertEquals(1L, MMKV.defaultMMKV().getLong("started", 0L));
    }

    @Test
    public void launcherLeadsThroughSplashToTheMainScreenWithTheConfiguredTabs() throws Exception {
        RuntimeEnvironment.getApplication();
        // two of the three tabs of the tab config get a screen; the wallpaper tab has none
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/open/fragment/main", RouteMeta.build(RouteType.FRAGMENT, TabPage.class, "/open/fragment/main", "open", null, -1, Integer.MIN_VALUE));
            atlas.put("/open/fragment/setting", RouteMeta.build(RouteType.FRAGMENT, TabPage.class, "/open/fragment/setting", "open", null, -1, Integer.MIN_VALUE));
        });

        Activity launcher = start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        Intent splashIntent = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashFragment.class.getName(), splashIntent.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        Activity splash = start(splashIntent);
        Intent mainIntent = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(ViewHostActivity.class.getName(), mainIntent.getComponent().getClassName());

        ViewHostActivity main = (ViewHostActivity) start(mainIntent);
        Menu tabs = main.binding.bottomNav.getMenu();
        assertEquals(2, tabs.size());
        assertEquals("main", tabs.getItem(0).getTitle().toString());
        assertEquals("setting", tabs.getItem(1).getTitle().toString());
        assertEquals(2, main.binding.viewPager.getAdapter().getCount());

        main.binding.bottomNav.setSelectedItemId(1);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }
}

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapt.hook.AdaptPlugin;
import app.ads.config.model.AdTabConfig;
import app.base2.AppGlobals;
import app.core.data.remote.PageState;
import app.core.data.remote.SessionManager;
import app.core.lifecycle.ActivityTracker;
import app.info.bridge.init.AppInitializer;
import app.plugin.impl.NativePlugin;
import app.ui.tabs.manager.TabManager;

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
    public void theSessionIsAttachedAtStartAndCountsTheActivities() {
        RuntimeEnvironment.getApplication();
        assertTrue(ActivityTracker.getInstance().isRegistered());
        PageState tracker = SessionManager.INSTANCE.pageState();
        int live = tracker.createdActivities();
        int started = tracker.startedActivities();

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(live + 1, tracker.createdActivities());
        assertEquals(live + 1, (int) tracker.activityCount().getValue());
        assertEquals(started + 1, tracker.startedActivities());
        assertSame(screen.get(), tracker.currentActivity());
        assertTrue(tracker.isForeground());

        screen.pause().stop();
        assertEquals(started, tracker.startedActivities());
        assertTrue(started > 0 || tracker.backgroundedAt() > 0);
        screen.destroy();
        assertEquals(live, tracker.createdActivities());
    }

    @Test
    public void launcherLeadsThroughSplashToTheMainScreenWithTheConfiguredTabs() throws Exception {
        RuntimeEnvironment.getApplication();
        // every tab of the tab config gets a plain screen
        ARouter.getInstance().addRouteGroup(atlas -> {
            for (String path : new String[]{"/open/fragment/main", "/open/fragment/wallpaper", "/open/fragment/weather", "/open/fragment/setting"}) {
                atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, TabPage.class, path, "open", null, -1, Integer.MIN_VALUE));
            }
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
        assertEquals(4, tabs.size());
        assertEquals("main", tabs.getItem(0).getTitle().toString());
        assertEquals("wallpaper", tabs.getItem(1).getTitle().toString());
        assertEquals("weather", tabs.getItem(2).getTitle().toString());
        assertEquals("setting", tabs.getItem(3).getTitle().toString());
        assertEquals(4, main.binding.viewPager.getAdapter().getCount());

        main.binding.bottomNav.setSelectedItemId(2);
        assertEquals(2, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void aTabWithoutARoutedScreenGetsNoPage() {
        AdTabConfig.TabItem tab = new AdTabConfig.TabItem();
        tab.setType("/open/fragment/none");
        ViewHostActivity host = Robolectric.buildActivity(ViewHostActivity.class).setup().get();
        assertTrue(TabManager.INSTANCE.IxviRo(host, tab, false).toList().blockingGet().isEmpty());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // long enough for the splash ad's countdown to close it
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        return activity;
    }
}

package app.banner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.config.model.AdTabConfig;
import app.banner.pager.ui.binding.ListBinding;
import app.binding.lib.bridge.AppHolder;
import app.client.main.modules.weather.service.WeatherRepository;
import app.client.main.modules.weather.viewmodel.WeatherViewModel;
import app.weather.core.base.data.model.location.LocationInfo;
import app.data.remote.source.weather.api.model.daily.TemperatureDay;
import app.databinding.item.ItemDetailBinding;
import app.databinding.item.ItemSummaryBinding;
import app.list.decor.ListFragment;
import app.ui.base.BaseFragment;
import app.ui.binding5.AdSceneSet;
import app.ui.databinding.card.BannerRouteInfo;
import app.ui.tabs.manager.TabManager;

import com.ljs.sbldtq.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.weather.app.data.remote.model.realtime.response.RealtimeWeather;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import server.weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherScreenTest {
    private WeatherServer server;

    @Before
    public void setUp() {
        // The repository makes its client once a run, for the first address set: a later server
        // takes that address.
        String kept = System.getProperty(WeatherRepository.BASE_URL_KEY);
        server = WeatherServer.start(kept == null ? 0 : URI.create(kept).getPort());
        System.setProperty(WeatherRepository.BASE_URL_KEY, server.baseUrl());
        AppHolder.application = RuntimeEnvironment.getApplication();
        WeatherRepository.realtimeWeather.setValue(null);
        WeatherRepository.hourlyWeather.setValue(null);
        WeatherRepository.dailyWeather.setValue(null);
        WeatherRepository.locationInfo.setValue(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lets the screen's calls to the server (the address, then the weather) come back to the main thread. */
    private static void settle(WeatherViewModel viewModel) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 400 && (viewModel.loading.get() || viewModel.hourlyForecast.getValue() == null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The device is at a position (what the start command's setting does); the permission only if allowed. */
    private static void locate(double latitude, double longitude, boolean allowed) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        if (allowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }

    /** Opens the weather tab of the main screen's tab config. */
    private static LoadConfig open(FragmentActivity activity) {
        AdTabConfig.TabItem tab = TabManager.INSTANCE.iIl1111liili1().get(2);
        LoadConfig screen = (LoadConfig) TabManager.INSTANCE.IxviRo(activity, tab, false).blockingFirst();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    private static <T extends Fragment> T page(LoadConfig screen, Class<T> type) {
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void firstStartShowsTheWeatherWhereTheDeviceIs() throws Exception {
        // No city kept; the device is a few kilometres out of Hangzhou's centre.
        locate(30.32, 120.09, true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadConfig screen = open(activity);
        WeatherViewModel viewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
        settle(viewModel);

        BannerRouteInfo binding = screen.getBinding();
        assertEquals("杭州", binding.titleView.getText().toString());
        LocationInfo kept = WeatherRepository.keptLocation();
        assertEquals("330100", kept.getCode());
        assertEquals("浙江", kept.getRegion());

        // The first page: realtime temperature and the daily list.
        ListBinding list = page(screen, ListFragment.class).getBinding();
        float temperature = viewModel.currentWeather.getValue().iLiLLi1I().IIilll1L1I();
        assertEquals(Math.round(temperature) + "°", list.temperatureText.getText().toString());
        RecyclerView daily = list.dailyList;
        assertEquals(5, daily.getAdapter().getItemCount());
        TemperatureDay today = viewModel.dailyForecast.getValue().getDaily().getTemperature().get(0);
        String firstDay = ((TextView) daily.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        assertTrue(firstDay, firstDay.endsWith(Math.round(today.getMin()) + "°/" + Math.round(today.getMax()) + "°"));

        // Swiping the banner to its next item shows the hourly page.
        ViewPager2 banner = binding.bannerView.getViewPager2();
        banner.beginFakeDrag();
        banner.fakeDragBy(-banner.getWidth() * 0.8f);
        banner.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.pager.getCurrentItem());

        ItemDetailBinding hourly = page(screen, AdSceneSet.class).getBinding();
        assertEquals(24, hourly.recyclerView.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = hourly.recyclerView.getChildViewHolder(hourly.recyclerView.getChildAt(0));
        @SuppressWarnings("unchecked")
        ItemSummaryBinding shown = ((BaseDataBindingHolder<ItemSummaryBinding>) row).getDataBinding();
        double hour = viewModel.hourlyForecast.getValue().iLiLLi1I().iIIiLll1i().get(row.getBindingAdapterPosition()).iLiLLi1I();
        assertEquals(Math.round(hour) + "°", shown.countText.getText().toString());
    }

    @Test
    public void withoutTheLocationPermissionTheScreenStaysEmpty() throws Exception {
        locate(30.32, 120.09, false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadConfig screen = open(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", screen.getBinding().titleView.getText().toString());
        assertNull(WeatherRepository.keptLocation());
        assertNull(WeatherRepository.locationInfo.getValue());
    }

    @Test
    public void clickingTheCityReadsItsWeatherAloud() throws Exception {
        WeatherRepository.keep(new LocationInfo("哈尔滨", "230100", "", "黑龙江", 45.8038, 126.5350));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadConfig screen = open(activity);
        WeatherViewModel viewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
        settle(viewModel);

        screen.getBinding().titleView.performClick();
        ShadowTextToSpeech tts = shadowOf(viewModel.speechController.textToSpeech);
        shadowOf(Looper.getMainLooper()).idle();
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        RealtimeWeather now = viewModel.currentWeather.getValue().iLiLLi1I();
        String spoken = tts.getLastSpokenText();
        assertTrue(spoken, spoken.startsWith("哈尔滨，现在气温" + Math.round(now.IIilll1L1I()) + "度，体感"));
    }

    @Test
    public void aBannerItemBackFromTheViewCacheStillOpensItsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadConfig screen = open(activity);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = (RecyclerView) screen.getBinding().bannerView.getViewPager2().getChildAt(0);
        BannerPagerAdapter adapter = (BannerPagerAdapter) items.getAdapter();
        // the hourly item (position 2 of the looping banner) scrolls off and back without a new bind
        BannerPagerAdapter.BannerViewHolder item = adapter.createViewHolder(items, 0);
        adapter.bindViewHolder(item, 2);
        adapter.onViewDetachedFromWindow(item);
        adapter.onViewAttachedToWindow(item);
        item.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.getBinding().pager.getCurrentItem());
    }

    @Test
    public void aScreenMayReadItsViewsWhenItBindsItsEvents() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EventScreen screen = new EventScreen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        assertSame(screen.getBinding().titleView, screen.title);
    }

    /** A screen that reads a view of its binding as it binds its events. */
    public static class EventScreen extends BaseFragment<BannerRouteInfo, WeatherViewModel> {
        TextView title;

        public EventScreen() {
            super(R.layout.ldi);
        }

        @Override
        public void setupViews() {
        }

        @Override
        public WeatherViewModel createViewModel() {
            return new ViewModelProvider(requireActivity()).get(WeatherViewModel.class);
        }

        @Override
        public void bindEvents() {
            title = getBinding().titleView;
        }
    }
}

package app.banner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.config.model.AdTabConfig;
import app.banner.pager.ui.binding.ListBinding;
import app.binding.lib.bridge.AppHolder;
import app.city.model.City;
import app.city.task.CityCache;
import app.client.main.modules.weather.service.WeatherRepository;
import app.client.main.modules.weather.viewmodel.WeatherViewModel;
import app.data.remote.source.weather.api.model.daily.TemperatureDay;
import app.databinding.item.ItemDetailBinding;
import app.databinding.item.ItemSummaryBinding;
import app.list.decor.ListFragment;
import app.ui.binding5.AdSceneSet;
import app.ui.databinding.card.BannerRouteInfo;
import app.ui.tabs.manager.TabManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static void settle(WeatherViewModel viewModel) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 400 && (viewModel.loading.get() || viewModel.hourlyForecast.getValue() == null); i++) {
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
    public void screenShowsTheCitysWeatherFromTheServer() throws Exception {
        CityCache.pick(new City("230100", "哈尔滨", "黑龙江", 45.8038, 126.5350));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the weather tab of the main screen's tab config
        AdTabConfig.TabItem tab = TabManager.INSTANCE.iIl1111liili1().get(2);
        LoadConfig screen = (LoadConfig) TabManager.INSTANCE.IxviRo(activity, tab, false).blockingFirst();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        WeatherViewModel viewModel = new ViewModelProvider(activity).get(WeatherViewModel.class);
        settle(viewModel);

        BannerRouteInfo binding = screen.getBinding();
        assertEquals("哈尔滨", binding.titleView.getText().toString());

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
}

package app.city.task;

import com.app.data.CacheDatabase;

import app.city.model.City;

import app.client.main.modules.weather.service.WeatherRepository;
import app.weather.core.base.data.model.location.LocationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

public final class CityCache {
    public static final CityCache instance = new CityCache();
    public static final CityDao dao;
    public static AtomicBoolean loading;
    public static final ArrayList<City> cities;
    public static final ArrayList<City> pendingCities;
    static {
        dao = CacheDatabase.Companion.getDatabase().getDao();
        loading = new AtomicBoolean(false);
        cities = CollectionsKt.arrayListOf(new City[]{});
        pendingCities = new ArrayList<>();
    }

    /**
     * Finds the cities whose name or province contains the query, or whose code starts with it,
     * loading the table first if needed; they are kept in pendingCities for the pick. Runs off the
     * main thread, as Room queries do. A query that matches nothing gives an empty list.
     */
    public static List<City> search(String query) {
        if (cities.isEmpty() && loading.compareAndSet(false, true)) {
            CityQueryCallable.instance.call();
        }
        String text = query == null ? "" : query.trim();
        synchronized (cities) {
            pendingCities.clear();
            if (!text.isEmpty()) {
                for (City city : cities) {
                    if (city.name.contains(text) || city.province.contains(text) || city.code.startsWith(text)) {
                        pendingCities.add(city);
                    }
                }
            }
            return new ArrayList<>(pendingCities);
        }
    }

    /** Makes the city the one the weather screen shows, and keeps it for the next start. */
    public static LocationInfo pick(City city) {
        LocationInfo location = new LocationInfo(city.name, city.code, "Asia/Shanghai", city.province,
                city.latitude, city.longitude);
        WeatherRepository.keep(location);
        return location;
    }
}

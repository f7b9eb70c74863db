/*
 * Process-wide city cache state, created once at class initialization: a DAO from the cache
 * database, a loading flag, the loaded city list and a pending list.
 */
package app.city.task;

import com.app.data.CacheDatabase;

import app.city.model.City;

import java.util.ArrayList;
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
        // Starts empty; CityQueryCallable replaces its whole contents while holding this list's
        // lock.
        cities = CollectionsKt.arrayListOf(new City[]{});
        pendingCities = new ArrayList<>();
    }
}

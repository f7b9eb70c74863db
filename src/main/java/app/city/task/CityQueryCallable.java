/*
 * Reloads the shared city cache from the DAO and clears the loading flag, returning the loaded
 * list.
 */
package app.city.task;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

public final class CityQueryCallable implements Callable {
    public static final CityQueryCallable instance;
	
	static {j89QGnao.classesInit0(108);
        instance = new CityQueryCallable();
    }
    @Override
    public final Object call() {
        java.util.List<app.city.model.City> all = CityCache.dao.iLiLLi1I();
        synchronized (CityCache.cities) {
            CityCache.cities.clear();
            CityCache.cities.addAll(all);
        }
        // Reached only when the query succeeds; if it throws, the flag stays set.
        CityCache.loading.set(false);
        return all;
    }
}

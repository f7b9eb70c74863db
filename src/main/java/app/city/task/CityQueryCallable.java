package app.city.task;

import android.support.util.j89QGnao;

import java.util.concurrent.Callable;

public final class CityQueryCallable implements Callable {
    public static final CityQueryCallable instance;
	
	static {j89QGnao.classesInit0(108);
        instance = new CityQueryCallable();
    }
    @Override
    native public final Object call();
}

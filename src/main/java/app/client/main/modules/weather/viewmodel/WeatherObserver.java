package app.client.main.modules.weather.viewmodel;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

/**
 * Holds a strong reference to its view model, keeping it reachable while registered.
 */
public final class WeatherObserver implements Observer<Object> {
    public final WeatherViewModel viewModel;

    public WeatherObserver(WeatherViewModel weatherViewModel) {
        viewModel = weatherViewModel;
    }

    @Override
    public final native void onChanged(Object obj);

    static {
        j89QGnao.classes2Init0(121);
    }
}

/*
 * Starts a weather load whenever the observed LiveData delivers a LocationInfo, running it in the
 * view model's scope and sharing the view model's loading flag.
 */
package app.client.main.modules.weather.viewmodel;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

public final class WeatherObserver implements Observer<Object> {
    public final WeatherViewModel viewModel;

    public WeatherObserver(WeatherViewModel weatherViewModel) {
        viewModel = weatherViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values that are not a LocationInfo are ignored, and compareAndSet lets only one load
        // start while the flag is false.
        if (obj instanceof app.weather.core.base.data.model.location.LocationInfo && viewModel.loading.compareAndSet(false, true)) {
            // The same flag object is passed in, so later location changes start no new load until
            // something sets it back to false.
            app.client.main.modules.weather.service.WeatherRepository.load(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    (app.weather.core.base.data.model.location.LocationInfo) obj, viewModel.loading);
        }
    }

    static {
        j89QGnao.classes2Init0(121);
    }
}

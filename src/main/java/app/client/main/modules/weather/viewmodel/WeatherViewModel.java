/*
 * Lets a screen read the weather repository's shared LiveData and turns location changes into
 * weather loads. Its fields hold the repository's own LiveData objects, so every instance sees the
 * same values. Binding to a lifecycle owner observes the location LiveData held in
 * minutelyForecast through a WeatherObserver.
 */
package app.client.main.modules.weather.viewmodel;

import app.client.main.modules.weather.service.WeatherRepository;

import app.client.main.modules.weather.service.SpeechController;

import app.data.remote.source.weather.api.model.daily.DailyResult;

import app.data.network.weather.api.response.model.hourly.ForecastResult;

import com.weather.app.data.remote.model.realtime.response.RealtimeResult;

import app.data.remote.source.weather.api.model.minutely.MinutelyResult;

import app.weather.core.base.data.model.location.LocationInfo;

import app.viewmodel.BaseViewModel;

import android.support.util.j89QGnao;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WeatherViewModel extends BaseViewModel {

    public final MutableLiveData<RealtimeResult> currentWeather;
    public final MutableLiveData<ForecastResult> hourlyForecast;
    public final MutableLiveData<DailyResult> dailyForecast;
    public final MutableLiveData<LocationInfo> minutelyForecast;
    /**
     * Each view model starts with its own false flag, which WeatherObserver sets to true when a
     * load starts.
     */
    public AtomicBoolean loading;

    public SpeechController speechController;

    public WeatherViewModel() {
        currentWeather = WeatherRepository.realtimeWeather;

        MutableLiveData<Boolean> loadingState = WeatherRepository.loadingState;

        dailyForecast = WeatherRepository.dailyWeather;

        hourlyForecast = WeatherRepository.hourlyWeather;

        MutableLiveData<MinutelyResult> minutelyResult = WeatherRepository.minutelyWeather;

        minutelyForecast = WeatherRepository.locationInfo;

        loading = new AtomicBoolean(false);

    }

    /**
     * Starts showing the weather for the screen of the owner: restores the kept city if none is
     * shown yet, and loads the weather whenever the city changes.
     */
    public final void iLiLLi1I(LifecycleOwner owner) {
        // The kept location is restored only when no location is set yet, so a value already in
        // the shared LiveData is never replaced.
        if (minutelyForecast.getValue() == null) {
            LocationInfo kept = WeatherRepository.keptLocation();
            if (kept != null) {
                minutelyForecast.setValue(kept);
            }
        }
        // Once the owner is started, LiveData delivers the current or restored location to the new
        // observer, which starts the first load.
        minutelyForecast.observe(owner, new WeatherObserver(this));
    }

    static {
        j89QGnao.classes2Init0(73);
    }
}

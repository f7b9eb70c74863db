package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

public final class ForecastResult {
    @iIl11ii1lII1_2("hourly")
    private WeatherResult hourly;
    /**
     * primary is an int, so a value never assigned reads as 0, the same as a sent 0.
     */
    @iIl11ii1lII1_2("primary")
    private int primary;
    @iIl11ii1lII1_2("forecast_keypoint")
    private String forecastKeypoint;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(118);
    }

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);

    public final native WeatherResult iLiLLi1I();
}

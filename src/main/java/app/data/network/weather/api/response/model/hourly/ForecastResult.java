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
    public String toString() {
        return "ForecastResult(hourly=" + hourly + ", primary=" + primary + ", forecastKeypoint=" + forecastKeypoint + ")";
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(hourly, primary, forecastKeypoint);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastResult)) {
            return false;
        }
        ForecastResult that = (ForecastResult) obj;
        return java.util.Objects.equals(hourly, that.hourly)
                && primary == that.primary
                && java.util.Objects.equals(forecastKeypoint, that.forecastKeypoint);
    }

    public final WeatherResult iLiLLi1I() {
        return hourly;
    }
}

/*
 * Top-level hourly forecast payload as Gson reads it: the nested WeatherResult under "hourly", an
 * int "primary" and a keypoint string. iLiLLi1I hands out the WeatherResult, and the hourly series
 * lists are reached through it.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class ForecastResult {
    @SerializedName("hourly")
    private WeatherResult hourly;
    @SerializedName("primary")
    private int primary;
    @SerializedName("forecast_keypoint")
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
        // primary is autoboxed to Integer for hashing, so equal ints give equal hashes, which
        // matches the == test in equals.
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
        // primary is a primitive and is compared with ==. The reference fields use Objects.equals,
        // so two nulls count as equal.
        return java.util.Objects.equals(hourly, that.hourly)
                && primary == that.primary
                && java.util.Objects.equals(forecastKeypoint, that.forecastKeypoint);
    }

    /**
     * Returns the nested hourly data, or null when the response lacks the "hourly" object.
     */
    public final WeatherResult iLiLLi1I() {
        return hourly;
    }
}

/*
 * Holds the air-quality part of an hourly forecast as Gson maps it from JSON: a pm25 list of
 * untyped objects and an aqi list of TimedCountryValue entries, which iLiLLi1I returns. Equality,
 * hashing and toString are value-based over both lists.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AirQualityData {
    @SerializedName("pm25")
    private List<Object> pm25;
    @SerializedName("aqi")
    private List<TimedCountryValue> aqi;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(329);
    }

    @Override
    public String toString() {
        return "AirQualityData(pm25=" + pm25 + ", aqi=" + aqi + ")";
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null list as 0, so with both fields null the result is 31*(31+0)+0
        // = 961.
        return java.util.Objects.hash(pm25, aqi);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; since the class is final,
        // this also accepts only exact AirQualityData instances.
        if (!(obj instanceof AirQualityData)) {
            return false;
        }
        AirQualityData that = (AirQualityData) obj;
        return java.util.Objects.equals(pm25, that.pm25)
                && java.util.Objects.equals(aqi, that.aqi);
    }

    /**
     * Returns the aqi list as stored, which is null when the JSON had no aqi key.
     */
    public final List<TimedCountryValue> iLiLLi1I() {
        return aqi;
    }
}

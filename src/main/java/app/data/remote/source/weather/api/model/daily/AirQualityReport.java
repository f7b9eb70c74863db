/*
 * Daily-forecast counterpart of the hourly air-quality block: a pm25 list of untyped objects and
 * an aqi list of DailyRange elements, which iLiLLi1I returns. Value-based equals, hashCode and
 * toString cover both lists.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AirQualityReport {
    @SerializedName("pm25")
    private List<Object> pm25;
    @SerializedName("aqi")
    private List<DailyRange> aqi;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(246);
    }

    @Override
    public String toString() {
        return "AirQualityReport(pm25=" + pm25 + ", aqi=" + aqi + ")";
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pm25, aqi);
    }

    public final List<DailyRange> iLiLLi1I() {
        // Returns the aqi list as Gson left it, which is null when the key was missing.
        return aqi;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test works as an exact-type check, which
        // keeps equals symmetric.
        if (!(obj instanceof AirQualityReport)) {
            return false;
        }
        AirQualityReport that = (AirQualityReport) obj;
        return java.util.Objects.equals(pm25, that.pm25)
                && java.util.Objects.equals(aqi, that.aqi);
    }
}

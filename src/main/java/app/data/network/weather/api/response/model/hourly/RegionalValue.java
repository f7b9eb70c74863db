/*
 * A pair of doubles read from the "usa" and "chn" keys, used as the value inside each
 * TimedCountryValue of the hourly aqi list. iLiLLi1I returns chn; usa is used only in equality,
 * hashing and toString.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class RegionalValue {
    @SerializedName("usa")
    private double usa;
    @SerializedName("chn")
    private double chn;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(318);
    }

    @Override
    public String toString() {
        return "RegionalValue(usa=" + usa + ", chn=" + chn + ")";
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(usa, chn);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionalValue)) {
            return false;
        }
        RegionalValue that = (RegionalValue) obj;
        // Both doubles are compared with Double.compare, so a pair holding NaN still equals itself
        // and its hash stays consistent.
        return Double.compare(usa, that.usa) == 0
                && Double.compare(chn, that.chn) == 0;
    }

    public final double iLiLLi1I() {
        // Returns 0.0 when "chn" was absent from the JSON.
        return chn;
    }
}

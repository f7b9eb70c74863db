/*
 * One timestamped entry of the hourly aqi list, pairing a nested RegionalValue with a datetime
 * string. AirQualityData holds a list of these. iLiLLi1I gives access to the RegionalValue, from
 * which callers can read its chn figure.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class TimedCountryValue {
    @SerializedName("value")
    private RegionalValue value;
    @SerializedName("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(28);
    }

    @Override
    public String toString() {
        return "TimedCountryValue(value=" + value + ", datetime=" + datetime + ")";
    }

    public final RegionalValue iLiLLi1I() {
        // Null when the entry had no "value" object, so a caller going on to
        // RegionalValue.iLiLLi1I must check for null first.
        return value;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, datetime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedCountryValue)) {
            return false;
        }
        TimedCountryValue that = (TimedCountryValue) obj;
        // Uses RegionalValue.equals for the nested value, so two entries match when their usa, chn
        // and datetime all match.
        return java.util.Objects.equals(value, that.value)
                && java.util.Objects.equals(datetime, that.datetime);
    }
}

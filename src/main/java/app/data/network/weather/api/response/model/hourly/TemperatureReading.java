/*
 * One hourly temperature sample: a double value and its datetime string, read by Gson. iLiLLi1I
 * exposes the value. No method in this class returns the datetime; it shows up in equals, hashCode
 * and toString.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class TemperatureReading {
    @SerializedName("value")
    private double value;
    @SerializedName("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(114);
    }

    @Override
    public String toString() {
        return "TemperatureReading(value=" + value + ", datetime=" + datetime + ")";
    }

    public final double iLiLLi1I() {
        // Returns 0.0 when the JSON entry lacked "value", the same as a real reading of zero.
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
        if (!(obj instanceof TemperatureReading)) {
            return false;
        }
        TemperatureReading that = (TemperatureReading) obj;
        // Comparing the double with Double.compare keeps equals consistent with the Double-based
        // hash from Objects.hash.
        return Double.compare(value, that.value) == 0
                && java.util.Objects.equals(datetime, that.datetime);
    }
}

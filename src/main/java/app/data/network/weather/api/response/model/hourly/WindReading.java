/*
 * One hourly wind sample with a direction, a speed and a datetime, filled by Gson from the wind
 * array of WeatherResult. iLiLLi1I returns the speed. Direction and datetime are used in equality,
 * hashing and toString.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class WindReading {
    @SerializedName("direction")
    private double direction;
    @SerializedName("speed")
    private double speed;
    @SerializedName("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(49);
    }

    @Override
    public String toString() {
        return "WindReading(direction=" + direction + ", speed=" + speed + ", datetime=" + datetime + ")";
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(direction, speed, datetime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindReading)) {
            return false;
        }
        WindReading that = (WindReading) obj;
        // Both doubles go through Double.compare, so equality agrees with the Double hashes from
        // Objects.hash, NaN included.
        return Double.compare(direction, that.direction) == 0
                && Double.compare(speed, that.speed) == 0
                && java.util.Objects.equals(datetime, that.datetime);
    }

    public final double iLiLLi1I() {
        return speed;
    }
}

package app.client.main.modules.weather.api;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * A data class representing the parameters of a weather request.
 *
 * @property longitude The geographical longitude of the location.
 * @property latitude The geographical latitude of the location.
 * @property steps The number of steps. Defaults to 1.
 * @property force The force flag. Defaults to false.
 * @property begin The starting Unix timestamp in seconds. Defaults to the current time.
 */
public final class WeatherRequest {
    @SerializedName("longitude")
    private final double longitude;

    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("steps")
    private int steps;

    @SerializedName("force")
    private final boolean force;

    @SerializedName("begin")
    private long begin;

    /**
     * All five values are stored exactly as given, with no defaults applied.
     */
    public WeatherRequest(double longitude, double latitude, int steps, boolean force, long begin) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.steps = steps;
        this.force = force;
        this.begin = begin;
    }

    // Bits set in defaults replace the matching argument with its default value.
    public WeatherRequest(double longitude, double latitude, int steps, boolean force, long begin, int defaults) {
        // Bit 16 sets begin to the current Unix time in whole seconds, truncated: 1_234_567 ms
        // gives 1_234 s.
        if ((defaults & 16) != 0) {
            begin = System.currentTimeMillis() / 1000;
        }
        // Bit 4 sets steps to 1 and bit 8 clears force. The default is applied in place of the
        // given argument. Other bits, such as 1 or 2, leave their arguments as passed.
        if ((defaults & 4) != 0) {
            steps = 1;
        }
        if ((defaults & 8) != 0) {
            force = false;
        }
        this.longitude = longitude;
        this.latitude = latitude;
        this.steps = steps;
        this.force = force;
        this.begin = begin;
    }

    public final double iIIiLll1i() {
        return longitude;
    }

    public final double iIl11ii1lII1() {
        return latitude;
    }

    public final int IIilll1L1I() {
        return steps;
    }

    public final boolean IxviRo() {
        return force;
    }

    public final long iLiLLi1I() {
        return begin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherRequest)) {
            return false;
        }
        WeatherRequest that = (WeatherRequest) obj;
        return Double.compare(longitude, that.longitude) == 0
                && Double.compare(latitude, that.latitude) == 0
                && steps == that.steps
                && force == that.force
                && begin == that.begin;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(longitude, latitude, steps, force, begin);
    }

    @Override
    public String toString() {
        return "WeatherRequest(longitude=" + longitude + ", latitude=" + latitude + ", steps=" + steps
                + ", force=" + force + ", begin=" + begin + ")";
    }

    static {
        j89QGnao.classes2Init0(164);
    }
}

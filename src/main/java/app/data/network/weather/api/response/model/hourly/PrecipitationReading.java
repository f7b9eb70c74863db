/*
 * One timestamped precipitation sample from the hourly list: an int probability, a double value
 * and a datetime string. IxviRo reads the value and iLiLLi1I reads the probability, while equality
 * compares all three fields.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class PrecipitationReading {
    @SerializedName("probability")
    private int probability;
    @SerializedName("value")
    private double value;
    @SerializedName("datetime")
    private String datetime;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(178);
    }

    /**
     * iLiLLi1I returns int and IxviRo returns double; both are primitives, so neither result can
     * be null.
     */
    public final double IxviRo() {
        // A missing "value" in the JSON reads back as 0.0, which cannot be told apart from a real
        // zero.
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrecipitationReading)) {
            return false;
        }
        PrecipitationReading that = (PrecipitationReading) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode inside Objects.hash, so equal readings get equal hashes.
        return probability == that.probability
                && Double.compare(value, that.value) == 0
                && java.util.Objects.equals(datetime, that.datetime);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(probability, value, datetime);
    }

    public final int iLiLLi1I() {
        // A missing "probability" key yields 0 here.
        return probability;
    }

    @Override
    public String toString() {
        return "PrecipitationReading(probability=" + probability + ", value=" + value + ", datetime=" + datetime + ")";
    }
}

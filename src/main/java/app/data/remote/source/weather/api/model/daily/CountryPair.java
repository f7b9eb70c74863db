/*
 * A pair of doubles read from "usa" and "chn" in the daily model; IxviRo returns usa and iLiLLi1I
 * returns chn. Equality compares both with Double.compare and hashing boxes both, so the two
 * agree.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

public final class CountryPair {
    @SerializedName("usa")
    private double usa;
    @SerializedName("chn")
    private double chn;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(220);
    }

    public final double IxviRo() {
        // Returns 0.0 when "usa" was absent from the JSON.
        return usa;
    }

    @Override
    public String toString() {
        return "CountryPair(usa=" + usa + ", chn=" + chn + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryPair)) {
            return false;
        }
        CountryPair that = (CountryPair) obj;
        // Double.compare makes NaN equal to itself and tells 0.0 apart from -0.0, unlike ==.
        return Double.compare(usa, that.usa) == 0
                && Double.compare(chn, that.chn) == 0;
    }

    public final double iLiLLi1I() {
        // Returns 0.0 when "chn" was absent from the JSON.
        return chn;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(usa, chn);
    }
}
